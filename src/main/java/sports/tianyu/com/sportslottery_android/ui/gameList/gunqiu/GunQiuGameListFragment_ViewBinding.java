/*
 * Connects GunQiuGameListFragment's view fields to the views of its inflated layout and releases
 * them again. The constructor looks up each view by resource id in source and writes it into the
 * matching fragment field. unbind pairs with it, clearing those same fields, and may run only once
 * per binding.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.UIBettingToolBarLayout;

public class GunQiuGameListFragment_ViewBinding implements Unbinder {
    private GunQiuGameListFragment target;

    @UiThread
    public GunQiuGameListFragment_ViewBinding(GunQiuGameListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing from source or the view has another type, so a layout change that drops or
        // retypes one of these views fails here rather than later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.bettingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.bettingToolbarLayout, "field 'bettingToolbarLayout'", UIBettingToolBarLayout.class);
        target.mHsvBallType = Utils.findRequiredViewAsType(source, R.id.hsv_ball_type, "field 'mHsvBallType'", HorizontalScrollView.class);
        target.mLlBallType = Utils.findRequiredViewAsType(source, R.id.ll_ball_type, "field 'mLlBallType'", LinearLayout.class);
        target.mRlTmpTitle = Utils.findRequiredViewAsType(source, R.id.layout_tmp, "field 'mRlTmpTitle'", RelativeLayout.class);
        target.mTvTmpTitle = Utils.findRequiredViewAsType(source, R.id.tmp_discount_item_title, "field 'mTvTmpTitle'", TextView.class);
        target.mImgTmpArrow = Utils.findRequiredViewAsType(source, R.id.tmp_image, "field 'mImgTmpArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GunQiuGameListFragment target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of silently
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the old view hierarchy be collected while the fragment
        // object itself lives on.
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
