/*
 * Binds the views of a TouZhuRecordActivity layout to the activity's fields, and later clears
 * them. One constructor searches the window's decor view and the other searches any given root
 * view. Each lookup through ButterKnife's Utils throws if an id is absent or the view has another
 * type. unbind must follow binding exactly once: it nulls every bound field, and a second call
 * throws.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class TouZhuRecordActivity_ViewBinding implements Unbinder {
  private TouZhuRecordActivity target;

  @UiThread
  public TouZhuRecordActivity_ViewBinding(TouZhuRecordActivity target) {
    // Searching the whole decor view means the activity's content view must already be set before
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouZhuRecordActivity_ViewBinding(TouZhuRecordActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message for a missing view. The twelve
    // tv fields map one to one onto ids tv_1_1 through tv_4_3.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_1_3, "field 'tv13'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_2_3, "field 'tv23'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv33'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv_4_1, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'tv42'", TextView.class);
    target.tv43 = Utils.findRequiredViewAsType(source, R.id.tv_4_3, "field 'tv43'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tvDay7'", TextView.class);
    target.tvDay30 = Utils.findRequiredViewAsType(source, R.id.tv_day30, "field 'tvDay30'", TextView.class);
    target.clSort = Utils.findRequiredViewAsType(source, R.id.cl_sort, "field 'clSort'", ConstraintLayout.class);
    // The toolbar field is bound to the id toobar, so the layout must use exactly that id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local first, so the fields can still be nulled after this binding
    // drops its own reference.
    TouZhuRecordActivity target = this.target;
    // A null target means unbind already ran, so repeating it fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. The fields must not be
    // used after this.
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv43 = null;
    target.tvDay1 = null;
    target.tvDay3 = null;
    target.tvDay7 = null;
    target.tvDay30 = null;
    target.clSort = null;
    target.toolbar = null;
    target.refreshLayout = null;
  }
}
