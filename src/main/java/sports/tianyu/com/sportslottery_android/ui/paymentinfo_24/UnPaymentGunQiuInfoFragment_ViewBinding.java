/*
 * Binds the eight summary and list views of the multi-leg bet detail layout into an
 * UnPaymentGunQiuInfoFragment, and sends taps on the order-number copy control to its click
 * method. The constructor binds everything at once. unbind must follow exactly once: it clears the
 * fields and the listener so the views stop referring to the fragment.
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
import sports.tianyu.com.sportslottery_android.view.NoScrollRecyclerView;

public class UnPaymentGunQiuInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private UnPaymentGunQiuInfoFragment target;

  /**
   * Stored so that unbind can remove the click listener.
   */
  private View view2131297035;

  @UiThread
  public UnPaymentGunQiuInfoFragment_ViewBinding(UnPaymentGunQiuInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing ID or a view of another type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.text_profit_cmount = Utils.findRequiredViewAsType(source, R.id.text_profit_cmount, "field 'text_profit_cmount'", TextView.class);
    target.profit_cmount = Utils.findRequiredViewAsType(source, R.id.profit_cmount, "field 'profit_cmount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.betting_cmount = Utils.findRequiredViewAsType(source, R.id.betting_cmount, "field 'betting_cmount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.order_create_time = Utils.findRequiredViewAsType(source, R.id.order_create_time, "field 'order_create_time'", TextView.class);
    target.gunqiu_list = Utils.findRequiredViewAsType(source, R.id.gunqiu_list, "field 'gunqiu_list'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_no_copy, "method 'click'");
    view2131297035 = view;
    // Debouncing turns a rapid series of taps into one call of target.click().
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
    UnPaymentGunQiuInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call throws at the check above.
    this.target = null;

    target.text_profit_cmount = null;
    target.profit_cmount = null;
    target.toolbar = null;
    target.betting_cmount = null;
    target.status = null;
    target.order_no = null;
    target.order_create_time = null;
    target.gunqiu_list = null;

    // Detaching the listener releases the fragment that the listener captured.
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
