/*
 * ButterKnife binding for GameDetailFragment. The constructor looks up the toolbar, swipe layout,
 * list and docking layout by id in the source view and stores them in the fragment's fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * contain all four ids. unbind nulls those fields and releases the fragment. A second unbind
 * throws IllegalStateException because target is already null.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class GameDetailFragment_ViewBinding implements Unbinder {
  private GameDetailFragment target;

  @UiThread
  public GameDetailFragment_ViewBinding(GameDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
    target.llayStopWebViewLayout = Utils.findRequiredViewAsType(source, R.id.llayStopWebViewLayout, "field 'llayStopWebViewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipe_layout = null;
    target.recyclerView = null;
    target.llayStopWebViewLayout = null;
  }
}
