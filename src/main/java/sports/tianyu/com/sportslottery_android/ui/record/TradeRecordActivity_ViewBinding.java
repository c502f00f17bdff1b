/*
 * Binds a TradeRecordActivity to its layout. The constructor finds thirteen required views by id,
 * checks their types and stores them in the activity's fields, and unbind clears them again,
 * allowing one unbind per binding.
 */
package sports.tianyu.com.sportslottery_android.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class TradeRecordActivity_ViewBinding implements Unbinder {
  private TradeRecordActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the lookups fail.
   */
  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at bind time with a message naming the field;
    // toolbar uses the id spelled toobar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_with_draw, "field 'tvWithDraw'", TextView.class);
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    // The slide bar is kept as a plain View, so no type check is made for it.
    target.viewSlideBar = Utils.findRequiredView(source, R.id.view_slide_bar, "field 'viewSlideBar'");
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tvDay7'", TextView.class);
    target.tvDay30 = Utils.findRequiredViewAsType(source, R.id.tv_day30, "field 'tvDay30'", TextView.class);
    target.clSort = Utils.findRequiredViewAsType(source, R.id.cl_sort, "field 'clSort'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; no listeners were
    // set, so nothing else needs releasing.
    target.toolbar = null;
    target.tvDeposit = null;
    target.tvWithDraw = null;
    target.tvTransfer = null;
    target.tvBonus = null;
    target.viewSlideBar = null;
    target.clHead = null;
    target.vp = null;
    target.tvDay1 = null;
    target.tvDay3 = null;
    target.tvDay7 = null;
    target.tvDay30 = null;
    target.clSort = null;
  }
}
