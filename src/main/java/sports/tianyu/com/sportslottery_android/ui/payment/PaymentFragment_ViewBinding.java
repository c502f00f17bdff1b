/*
 * Wires the payment screen's views into PaymentFragment with ButterKnife. The constructor looks up
 * three tab underline views, the content FrameLayout and the toolbar by id and stores them in the
 * fragment's fields. It then attaches debounced click listeners to the three tab views, which call
 * changeTab1, changeTab2 and changeTab3. The tab views are kept in this object so that unbind can
 * detach their listeners later. unbind may run once after the constructor; a second call throws.
 */
package sports.tianyu.com.sportslottery_android.ui.payment;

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
  private PaymentFragment target;

  /**
   * Held only so that unbind can remove the click listeners, because the fragment has no fields
   * for these tab views.
   */
  private View tab24hourView;
  private View tab48hourView;
  private View tabWeekView;

  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, so the layout must contain every id
    // looked up here. The quoted text names the member in that error.
    target.tab_24hour_line = Utils.findRequiredView(source, R.id.tab_24hour_line, "field 'tab_24hour_line'");
    target.tab_48hour_line = Utils.findRequiredView(source, R.id.tab_48hour_line, "field 'tab_48hour_line'");
    target.tab_week_line = Utils.findRequiredView(source, R.id.tab_week_line, "field 'tab_week_line'");
    target.fragment = Utils.findRequiredViewAsType(source, R.id.framlayout, "field 'fragment'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_24hour, "method 'changeTab1'");
    tab24hourView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_48hour, "method 'changeTab2'");
    tab48hourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_week, "method 'changeTab3'");
    tabWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab3();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    PaymentFragment target = this.target;
    // target is cleared first, so a repeated unbind fails fast with this exception instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_24hour_line = null;
    target.tab_48hour_line = null;
    target.tab_week_line = null;
    target.fragment = null;
    target.toolbar = null;

    // The listeners are removed before the views are dropped, so the anonymous listeners, which
    // capture the fragment, stop holding it through the view tree.
    tab24hourView.setOnClickListener(null);
    tab24hourView = null;
    tab48hourView.setOnClickListener(null);
    tab48hourView = null;
    tabWeekView.setOnClickListener(null);
    tabWeekView = null;
  }
}
