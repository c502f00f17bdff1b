/*
 * Connects UserActivity's annotated view fields to views in a layout and clears them again later.
 * The one-argument constructor searches the window's decor view, the two-argument one any given
 * root; each lookup throws if the id is missing or the view has the wrong type.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message raised when the required view cannot
    // be found or cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCenterMoney = Utils.findRequiredViewAsType(source, R.id.tv_center_money, "field 'mTvCenterMoney'", TextView.class);
    target.mTvSportMoney = Utils.findRequiredViewAsType(source, R.id.tv_sport_money, "field 'mTvSportMoney'", TextView.class);
    target.userGroup = Utils.findRequiredViewAsType(source, R.id.tv_user_group, "field 'userGroup'", TextView.class);
    target.zneixin = Utils.findRequiredViewAsType(source, R.id.zneixin, "field 'zneixin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // Calling unbind a second time finds target already null and throws, so each binding may be
    // unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, which the null checks in
    // UserActivity's callbacks rely on.
    target.toolbar = null;
    target.mTvName = null;
    target.mTvCenterMoney = null;
    target.mTvSportMoney = null;
    target.userGroup = null;
    target.zneixin = null;
  }
}
