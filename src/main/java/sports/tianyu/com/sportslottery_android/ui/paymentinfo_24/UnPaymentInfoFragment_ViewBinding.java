/*
 * Connects an UnPaymentInfoFragment to the views of its layout. The constructor looks up fourteen
 * required views by id, checks each one's type and stores it in the fragment's fields, then wires
 * the copy view's click to the fragment's click method. unbind undoes this by clearing the fields
 * and the listener, and it may run only once per binding.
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

public class UnPaymentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private UnPaymentInfoFragment target;

  /**
   * The order-number copy view, held only so unbind can remove the listener it was given.
   */
  private View view94b7;

  @UiThread
  public UnPaymentInfoFragment_ViewBinding(final UnPaymentInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the id is absent from source or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.text_profit_cmount = Utils.findRequiredViewAsType(source, R.id.text_profit_cmount, "field 'text_profit_cmount'", TextView.class);
    target.profit_cmount = Utils.findRequiredViewAsType(source, R.id.profit_cmount, "field 'profit_cmount'", TextView.class);
    // The toolbar field is bound to the id spelled toobar, which must match the layout's id as
    // written.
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
    view94b7 = view;
    // The debouncing listener drops a click that arrives while another is still being dispatched,
    // so a fast double tap calls click only once.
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
    UnPaymentInfoFragment target = this.target;
    // A second call finds target already null and throws, because the first call cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener frees the anonymous callback, which holds the fragment, from the view.
    view94b7.setOnClickListener(null);
    view94b7 = null;
  }
}
