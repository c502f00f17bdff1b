/*
 * Wires ChangePanKouFragment to its layout. The constructor looks up the toolbar and the four
 * check images and assigns them to the fragment's fields. It also keeps the four row views and
 * gives each one a click listener that forwards to target.click. unbind reverses all of this,
 * clearing the fields and detaching the listeners. It can run only once per binder.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.change_pankou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChangePanKouFragment_ViewBinding implements Unbinder {
  private ChangePanKouFragment target;

  /**
   * Each row view is kept so that unbind can later remove its click listener.
   */
  private View view2131297139;

  private View view2131297144;

  private View view2131297149;

  private View view2131297145;

  @UiThread
  public ChangePanKouFragment_ViewBinding(final ChangePanKouFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the ID is not in the inflated layout. The quoted string names the
    // field or method in that failure message.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", CustomToolbar.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.right_img1 = Utils.findRequiredViewAsType(source, R.id.right_img1, "field 'right_img1'", ImageView.class);
    target.right_img2 = Utils.findRequiredViewAsType(source, R.id.right_img2, "field 'right_img2'", ImageView.class);
    target.right_img3 = Utils.findRequiredViewAsType(source, R.id.right_img3, "field 'right_img3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_euro, "method 'click'");
    view2131297139 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hk, "method 'click'");
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_malay, "method 'click'");
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_indopk, "method 'click'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePanKouFragment target = this.target;
    // target is cleared on the first call, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.right_img = null;
    target.right_img1 = null;
    target.right_img2 = null;
    target.right_img3 = null;

    // Listeners are detached before the references are dropped, so the row views no longer hold
    // the fragment through the anonymous listener objects.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
  }
}
