/*
 * Binds MessageListSportNoiceFragment's toolbar, list and refresh layout from the inflated view,
 * and sets them back to null in unbind. Each lookup is required, so a layout without one of these
 * ids fails when binding. No click listeners are set, so unbind only clears the fields.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MessageListSportNoiceFragment_ViewBinding implements Unbinder {
  private MessageListSportNoiceFragment target;

  @UiThread
  public MessageListSportNoiceFragment_ViewBinding(MessageListSportNoiceFragment target,
      View source) {
    this.target = target;

    // Found by the same id the fragment's @BindView names, so both must change together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListSportNoiceFragment target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
