/*
 * Attaches six views from a fragment's layout to that fragment's fields and detaches them again.
 * The constructor looks up each id under the given source view and checks it against the expected
 * class, so a missing or wrongly typed view fails at binding time rather than later. unbind nulls
 * those same fields and forgets the target, which makes this a one-shot bind and release that
 * belongs on the UI thread.
 */
package sports.tianyu.com.sportslottery_android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.AutoBannerView.AutoBannerView;
import sports.tianyu.com.sportslottery_android.view.DragImageView;
import sports.tianyu.com.sportslottery_android.view.HomeNestOutView.HomeNestOutView;

public class HomeFragmentNew2_ViewBinding implements Unbinder {
    private HomeFragmentNew2 target;

    @UiThread
    public HomeFragmentNew2_ViewBinding(HomeFragmentNew2 target, View source) {
        this.target = target;

        target.change_service = Utils.findRequiredViewAsType(source, R.id.change_service, "field 'change_service'", TextView.class);
        target.mViewSlideBar = Utils.findRequiredView(source, R.id.view_slide_bar, "field 'mViewSlideBar'");
        target.mImgRedBag = Utils.findRequiredViewAsType(source, R.id.img_red_bag, "field 'mImgRedBag'", DragImageView.class);
        target.homeNestOutView = Utils.findRequiredViewAsType(source, R.id.nest, "field 'homeNestOutView'", HomeNestOutView.class);
        target.mBannerVp = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mBannerVp'", AutoBannerView.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragmentNew2 target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.change_service = null;
        target.mViewSlideBar = null;
        target.mImgRedBag = null;
        target.homeNestOutView = null;
        target.mBannerVp = null;
        target.mVpContent = null;
    }
}
