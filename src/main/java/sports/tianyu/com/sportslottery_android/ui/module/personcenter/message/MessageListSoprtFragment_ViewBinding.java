/*
 * Connects MessageListSoprtFragment's bound fields and its onClick handler to the inflated layout,
 * and undoes that in unbind. The constructor looks up each required view in source and assigns it
 * to the fragment. A lookup throws if the layout lacks that id. The read-all and delete-all views
 * are also kept in fields here, so that their listeners can be removed later. unbind must run
 * once, after binding, and clears the fragment's fields as well as those listeners.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class MessageListSoprtFragment_ViewBinding implements Unbinder {
  private MessageListSoprtFragment target;

  /**
   * Read-all view, held only so that unbind can remove its click listener.
   */
  private View view2131297386;

  /**
   * Delete-all view, held only so that unbind can remove its click listener.
   */
  private View view2131297365;

  @UiThread
  public MessageListSoprtFragment_ViewBinding(final MessageListSoprtFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReadFinish, "field 'tvReadFinish' and method 'onClick'");
    target.tvReadFinish = Utils.castView(view, R.id.tvReadFinish, "field 'tvReadFinish'", TextView.class);
    view2131297386 = view;
    // Debounced, so a second click arriving before the main thread re-enables the listener is
    // dropped instead of reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelFinish, "field 'tvDelFinish' and method 'onClick'");
    target.tvDelFinish = Utils.castView(view, R.id.tvDelFinish, "field 'tvDelFinish'", TextView.class);
    view2131297365 = view;
    // Both buttons share the fragment's one onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llayBottomToolLayout = Utils.findRequiredViewAsType(source, R.id.llayBottomToolLayout, "field 'llayBottomToolLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListSoprtFragment target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvReadFinish = null;
    target.tvDelFinish = null;
    target.llayBottomToolLayout = null;

    // Removing the listeners stops a late click from calling into a fragment whose fields are now
    // null.
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
  }
}
