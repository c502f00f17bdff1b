/*
 * Shows a swipeable first-run guide of full-screen images, with a row of page dots and, on the
 * last page, a button that opens the login screen. onCreate replaces pics with four drawables
 * before initView. Both the pager pages and the dots are built from its length, so they stay in
 * step. The page-change listener moves the selected dot through currentIndex and toggles the
 * button. Whenever the screen is paused, it records in the "splash" preferences that the guide has
 * been seen and finishes itself.
 */
package sports.tianyu.com.sportslottery_android.allSportUi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class AllSplashActivity extends BaseActivity implements View.OnClickListener {

    ViewPager viewpager;
    LinearLayout ll_dots;
    TextView tv_loginnow;
    /**
     * These three drawables are overwritten in onCreate before any use, so the guide has four
     * pages.
     */
    private int[] pics = {R.drawable.pic_1, R.drawable.pic_2, R.drawable.pic_3};
    private List<View> views;
    private final String ENTER = "ENTER";
    private GuideViewPagerAdapter adapter;
    private int dotSize;
    private int dotspace;
    /**
     * Index of the dot currently drawn as selected. It starts at 0 to match the pager's first
     * page.
     */
    private int currentIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which sizes the pages and dots from pics.length.
        pics = new int[4];
        pics[0] = R.drawable.sport_splash_0;
        pics[1] = R.drawable.sport_splash_1;
        pics[2] = R.drawable.sport_splash_2;
        pics[3] = R.drawable.sport_splash_3;

        setContentView(R.layout.all_activity_splash);
        initView();
    }

    private void initView() {

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
        tv_loginnow = (TextView) findViewById(R.id.tv_loginnow);

        tv_loginnow.setOnClickListener(this);
        views = new ArrayList<>();
        for (int i = 0; i < pics.length; i++) {
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(lp);
            iv.setImageResource(pics[i]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Only the last image, index 3 with four pictures, gets the ENTER tag.
            if (i == pics.length - 1) {
                iv.setTag(ENTER);
            }
            views.add(iv);
        }

        adapter = new GuideViewPagerAdapter(views);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new PageChangeListener());
        // Dot size and gap are converted from dp so they keep their physical size across screen
        // densities.
        dotSize = ScreenUtils.dp2px(this, 8);
        dotspace = ScreenUtils.dp2px(this, 5);
        initDots();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the login screen starts over this one, so the guide
        // is shown once. SportMainActivity reads this flag with a default of true. The finish call
        // means the guide never resumes after being left.
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this, "splash");
        sp.setBoolean("is_firstOpen", false);
        finish();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Pages are image views built up front, and this adapter only attaches them to and detaches
     * them from the pager.
     */
    class GuideViewPagerAdapter extends PagerAdapter {

        private List<View> views;

        public GuideViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        /**
         * Removes the page's prebuilt view so it can be added again when the user swipes back,
         * since a view may have only one parent.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        /**
         * instantiateItem returns the view itself as the page key, so an identity check matches a
         * page to its view.
         */
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Adds the prebuilt view for this position and returns that same view as the key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            setCurDot(position);
            // With four pictures the button appears only on page 3 and hides again if the user
            // swipes back.
            if (position == pics.length - 1) {
                tv_loginnow.setVisibility(View.VISIBLE);
            } else {
                tv_loginnow.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    }


    /**
     * Adds one dot per picture, each with half the gap on both sides. Integer division trims odd
     * gaps: for example, a 15 px gap gives 7 + 7 = 14 px between neighbours.
     */
    private void initDots() {
        for (int i = 0; i < pics.length; i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.dot_unselected);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.leftMargin = dotspace / 2;
            lp.rightMargin = dotspace / 2;
            ll_dots.addView(dot, lp);
        }
        currentIndex = 0;
        // Marks the first dot, matching the page the pager starts on.
        ll_dots.getChildAt(currentIndex).setBackgroundResource(R.drawable.dot_selected);
    }

    private void setCurView(int position) {
        // Ignores positions outside 0 to pics.length - 1 before moving the pager.
        if (position < 0 || position >= pics.length) {
            return;
        }
        viewpager.setCurrentItem(position);
    }

    private void setCurDot(int position) {
        // Returns early when the dot is already current. Without this, the same dot would be set
        // selected and then unselected.
        if (position < 0 || position > pics.length || currentIndex == position) {
            return;
        }

        // Selects the new dot before clearing the old one, then records it as current.
        ll_dots.getChildAt(position).setBackgroundResource(R.drawable.dot_selected);
        ll_dots.getChildAt(currentIndex).setBackgroundResource(R.drawable.dot_unselected);
        currentIndex = position;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_loginnow:
                startHomeActivity();
                break;
        }
    }


    private void startHomeActivity() {
        // Opens the login screen with toGlobby set to true and closes the guide so back does not
        // return to it.
        Intent intent = LoginActivity.getCallingIntent(this);
        intent.putExtra("toGlobby", true);
        startActivity(intent);
        finish();
    }

}
