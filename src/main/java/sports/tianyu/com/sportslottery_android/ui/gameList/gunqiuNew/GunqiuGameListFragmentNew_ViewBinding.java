/*
 * Copies views out of an inflated layout into the fields of a GunqiuGameListFragmentNew, and later
 * clears those fields. The constructor looks up each layout id in the source view, casts the view
 * to the field's type and stores it on the target. unbind() sets the same nine fields back to
 * null. The constructor must run before the fragment touches any of these fields. unbind() works
 * once: after the first call the stored target is null, so a second call throws.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

public class GunqiuGameListFragmentNew_ViewBinding implements Unbinder {
  private GunqiuGameListFragmentNew target;

  @UiThread
  public GunqiuGameListFragmentNew_ViewBinding(GunqiuGameListFragmentNew target, View source) {
    this.target = target;

    // Each lookup is "required", so ButterKnife raises an error naming the field if the id is
    // missing from source or has another view type, instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.bettingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.bettingToolbarLayout, "field 'bettingToolbarLayout'", UIBettingToolBarLayout.class);
    target.mHsvBallType = Utils.findRequiredViewAsType(source, R.id.hsv_ball_type, "field 'mHsvBallType'", HorizontalScrollView.class);
    target.mLlBallType = Utils.findRequiredViewAsType(source, R.id.ll_ball_type, "field 'mLlBallType'", LinearLayout.class);
    target.mRlTmpTitle = Utils.findRequiredViewAsType(source, R.id.layout_tmp, "field 'mRlTmpTitle'", ConstraintLayout.class);
    target.mTvTmpTitle = Utils.findRequiredViewAsType(source, R.id.tmp_discount_item_title, "field 'mTvTmpTitle'", TextView.class);
    target.mImgTmpArrow = Utils.findRequiredViewAsType(source, R.id.tmp_image, "field 'mImgTmpArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GunqiuGameListFragmentNew target = this.target;
    // The target is cleared before its fields, so a repeated unbind fails right away here and
    // never walks the fragment a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view means the fragment holds no reference to the old view tree once its
    // views are gone.
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
    target.bettingToolbarLayout = null;
    target.mHsvBallType = null;
    target.mLlBallType = null;
    target.mRlTmpTitle = null;
    target.mTvTmpTitle = null;
    target.mImgTmpArrow = null;
  }
}
