/*
 * Assigns SettingActivity's six view fields from views found by id, and nulls them in unbind, as a
 * butterknife Unbinder. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails when an id is absent or the view has another type, quoting the
 * field name in its message. onSkin, onGestureOpen and the skin callback use ivNightIcon,
 * ivGestureIcon and mRlGesture as assigned here. unbind nulls target first, so a second call
 * throws IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.ivNightIcon = Utils.findRequiredViewAsType(source, R.id.ivNightIcon, "field 'ivNightIcon'", ImageView.class);
    target.ivGestureIcon = Utils.findRequiredViewAsType(source, R.id.ivGestureIcon, "field 'ivGestureIcon'", ImageView.class);
    target.mRlGesture = Utils.findRequiredViewAsType(source, R.id.gesture_layout, "field 'mRlGesture'", RelativeLayout.class);
    target.pankou_name = Utils.findRequiredViewAsType(source, R.id.pankou_name, "field 'pankou_name'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivNightIcon = null;
    target.ivGestureIcon = null;
    target.mRlGesture = null;
    target.pankou_name = null;
    target.llContent = null;
  }
}
