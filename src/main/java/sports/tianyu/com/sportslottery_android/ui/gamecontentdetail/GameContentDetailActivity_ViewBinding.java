/*
 * Connects the activity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches the given view.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.ScrollAbleViewPager.ScrollAbleViewPager;

public class GameContentDetailActivity_ViewBinding implements Unbinder {
  private GameContentDetailActivity target;

  @UiThread
  public GameContentDetailActivity_ViewBinding(GameContentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameContentDetailActivity_ViewBinding(GameContentDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.slideView = Utils.findRequiredView(source, R.id.slide_view, "field 'slideView'");
    target.mTvAllMatch = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAllMatch'", TextView.class);
    target.mTvHalf = Utils.findRequiredViewAsType(source, R.id.tv_up_half, "field 'mTvHalf'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ScrollAbleViewPager.class);
    target.webViewRoot = Utils.findRequiredViewAsType(source, R.id.webview_root, "field 'webViewRoot'", FrameLayout.class);
    target.liveChange = Utils.findRequiredViewAsType(source, R.id.sport_live_change, "field 'liveChange'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameContentDetailActivity target = this.target;
    // A second unbind throws because target was already cleared. Afterwards the activity's view
    // fields are null, which is what the activity's null checks on toolbar and liveChange detect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slideView = null;
    target.mTvAllMatch = null;
    target.mTvHalf = null;
    target.viewPager = null;
    target.webViewRoot = null;
    target.liveChange = null;
  }
}
