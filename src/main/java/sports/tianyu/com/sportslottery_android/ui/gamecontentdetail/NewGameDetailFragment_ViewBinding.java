/*
 * Butter Knife binding for NewGameDetailFragment: the constructor finds five views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears them.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout must
 * contain all five ids.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class NewGameDetailFragment_ViewBinding implements Unbinder {
  private NewGameDetailFragment target;

  @UiThread
  public NewGameDetailFragment_ViewBinding(NewGameDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
    target.rvItemSelect = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItemSelect'", RecyclerView.class);
    target.mClChose = Utils.findRequiredViewAsType(source, R.id.cl_chose, "field 'mClChose'", ConstraintLayout.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    target.mTvChose = Utils.findRequiredViewAsType(source, R.id.tv_chose, "field 'mTvChose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGameDetailFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rvItemSelect = null;
    target.mClChose = null;
    target.mImgArrow = null;
    target.mTvChose = null;
  }
}
