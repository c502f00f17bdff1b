/*
 * Binds the activity's expandable list and custom toolbar fields to views found by ID, and clears
 * both fields again on unbind.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class LSSelectedListActivity_ViewBinding implements Unbinder {
  private LSSelectedListActivity target;

  @UiThread
  public LSSelectedListActivity_ViewBinding(LSSelectedListActivity target) {
    // Uses the window's decor view as the search root, so both IDs may sit anywhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSSelectedListActivity_ViewBinding(LSSelectedListActivity target, View source) {
    this.target = target;

    // Throws if the ID is absent or the view has another type; the quoted string names the field
    // in that error.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LSSelectedListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.toobar = null;
  }
}
