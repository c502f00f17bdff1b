/*
 * Connects AllSportWebHeadActivity's annotated fields and click handler to its layout, and
 * disconnects them in unbind. The constructor looks up each view by id, throwing if one is
 * missing. It assigns the two fields and routes clicks from all four buttons to onViewClicked. It
 * keeps the clicked views so unbind can detach their listeners later.
 */
package sports.tianyu.com.sportslottery_android.allSportUi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class AllSportWebHeadActivity_ViewBinding implements Unbinder {
  private AllSportWebHeadActivity target;

  private View showallView;
  private View leftBackView;
  private View refreshView;
  private View fullScreenView;

  @UiThread
  public AllSportWebHeadActivity_ViewBinding(AllSportWebHeadActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSportWebHeadActivity_ViewBinding(final AllSportWebHeadActivity target, View source) {
    this.target = target;

    View view;
    target.barLayour = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayour'", RelativeLayout.class);
    // The description string goes into the error message if the view is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.showall, "field 'showall' and method 'onViewClicked'");
    target.showall = Utils.castView(view, R.id.showall, "field 'showall'", ImageView.class);
    showallView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main loop, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen, "method 'onViewClicked'");
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSportWebHeadActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity
    // after unbinding.
    target.barLayour = null;
    target.showall = null;

    showallView.setOnClickListener(null);
    showallView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
  }
}
