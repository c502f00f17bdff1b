/*
 * Wires PaymentFragment's ButterKnife fields and tab clicks to a view tree and later undoes that
 * wiring. The constructor looks up each required view, failing if one is missing, and stores the
 * views in the fragment's fields. It attaches debouncing click listeners that call changeTab1,
 * changeTab2 and changeTab3, and keeps the clickable views so unbind can detach those listeners.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private PaymentFragment target;

  private View view2131297275;

  private View view2131297277;

  private View view2131297280;

  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    target.tab_24hour_line = Utils.findRequiredView(source, R.id.tab_24hour_line, "field 'tab_24hour_line'");
    target.tab_48hour_line = Utils.findRequiredView(source, R.id.tab_48hour_line, "field 'tab_48hour_line'");
    target.tab_week_line = Utils.findRequiredView(source, R.id.tab_week_line, "field 'tab_week_line'");
    target.fragment = Utils.findRequiredViewAsType(source, R.id.framlayout, "field 'fragment'", FrameLayout.class);
    target.check_day = Utils.findRequiredView(source, R.id.check_day, "field 'check_day'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    view = Utils.findRequiredView(source, R.id.tab_24hour, "method 'changeTab1'");
    view2131297275 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_48hour, "method 'changeTab2'");
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_week, "method 'changeTab3'");
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind fails here instead of clearing the target twice. The target is nulled first,
    // so this instance cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_24hour_line = null;
    target.tab_48hour_line = null;
    target.tab_week_line = null;
    target.fragment = null;
    target.check_day = null;
    target.toolbar = null;

    // Removing the listeners drops their references to the fragment, which they capture through
    // the final target parameter.
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
  }
}
