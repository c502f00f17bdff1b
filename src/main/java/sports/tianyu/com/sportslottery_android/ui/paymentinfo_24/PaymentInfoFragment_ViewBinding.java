/*
 * Looks up the payment detail views by resource ID inside a given root view and stores them in the
 * fields of a PaymentInfoFragment, then wires the order-number copy control to that fragment's
 * click method. The constructor does all binding at once and keeps the fragment. unbind is the
 * only teardown step and must be called exactly once after binding: it clears every bound field
 * and the click listener so the views no longer reach the fragment.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class PaymentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private PaymentInfoFragment target;

  /**
   * Kept only so unbind can detach the click listener from the copy control.
   */
  private View view2131297035;

  @UiThread
  public PaymentInfoFragment_ViewBinding(PaymentInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the ID is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.text_profit_cmount = Utils.findRequiredViewAsType(source, R.id.text_profit_cmount, "field 'text_profit_cmount'", TextView.class);
    target.profit_cmount = Utils.findRequiredViewAsType(source, R.id.profit_cmount, "field 'profit_cmount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.team1_name = Utils.findRequiredViewAsType(source, R.id.team1_name, "field 'team1_name'", TextView.class);
    target.team2_name = Utils.findRequiredViewAsType(source, R.id.team2_name, "field 'team2_name'", TextView.class);
    target.betting_object = Utils.findRequiredViewAsType(source, R.id.betting_object, "field 'betting_object'", TextView.class);
    target.betting_type = Utils.findRequiredViewAsType(source, R.id.betting_type, "field 'betting_type'", TextView.class);
    target.betting_cmount = Utils.findRequiredViewAsType(source, R.id.betting_cmount, "field 'betting_cmount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.team1_fraction = Utils.findRequiredViewAsType(source, R.id.team1_fraction, "field 'team1_fraction'", TextView.class);
    target.team2_fraction = Utils.findRequiredViewAsType(source, R.id.team2_fraction, "field 'team2_fraction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_no_copy, "method 'click'");
    view2131297035 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a burst of
    // taps triggers target.click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind reaches the check above and throws instead
    // of running twice.
    this.target = null;

    target.text_profit_cmount = null;
    target.profit_cmount = null;
    target.toolbar = null;
    target.team1_name = null;
    target.team2_name = null;
    target.betting_object = null;
    target.betting_type = null;
    target.betting_cmount = null;
    target.status = null;
    target.order_no = null;
    target.order_create_time = null;
    target.title = null;
    target.team1_fraction = null;
    target.team2_fraction = null;

    // Removing the listener drops the reference to the fragment held by the anonymous listener, so
    // the view cannot keep the fragment alive.
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
