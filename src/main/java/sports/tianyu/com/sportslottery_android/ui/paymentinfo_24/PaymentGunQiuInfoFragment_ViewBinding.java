/*
 * Binds PaymentGunQiuInfoFragment's view fields and its copy-button click to a given root view,
 * and undoes both on unbind. The constructor looks up each required view by id, casts it, and
 * wires the order_no_copy view to the fragment's click method. unbind nulls every field and
 * detaches that listener. Each instance serves one bind and unbind cycle.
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

public class PaymentGunQiuInfoFragment_ViewBinding implements Unbinder {
  private PaymentGunQiuInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view2131297035;

  @UiThread
  public PaymentGunQiuInfoFragment_ViewBinding(final PaymentGunQiuInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if a view is missing or has another type, naming the
    // field in the message.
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
    // The debouncing listener ignores repeat clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentGunQiuInfoFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_profit_cmount = null;
    target.profit_cmount = null;
    target.toolbar = null;
    target.betting_cmount = null;
    target.status = null;
    target.order_no = null;
    target.order_create_time = null;
    target.gunqiu_list = null;

    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
