/*
 * Declares an empty class with no fields or methods.
 */
package sports.tianyu.com.sportslottery_android.ui.splash;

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

/**
 * 引导页
 */
public class SplashActivity extends BaseActivity implements View.OnClickListener {

    // 引导页图片
    private int[] pics = {R.drawable.pic_1, R.drawable.pic_2, R.drawable.pic_3};
    // 引导页面 ViewPage 的适配器
    private GuideViewPagerAdapter adapter;
    // 最后一页的标记
    private final String ENTER = "ENTER";
    // Dot 的大小和间隔
    private int dotSize;
    private int dotspace;

    LinearLayout ll_dots;
    ViewPager viewpager;
    TextView tv_loginnow;

    /**
     * Index of the dot currently drawn as selected; setCurDot compares against it to skip repeats
     * and uses it to know which dot to clear.
     */
    private int currentIndex;
    /**
     * Page views in pager order; the adapter receives this same list, so both index it by page
     * position.
     */
    private List<View> views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        initView();

    }

    private void initView() {
        viewpager = findViewById(R.id.viewpager);
        ll_dots = findViewById(R.id.ll_dots);
        tv_loginnow = findViewById(R.id.tv_loginnow);
        tv_loginnow.setOnClickListener(this);

        views = new ArrayList<>();

        // 初始化引导页面
        for (int i = 0; i < pics.length; i++) {

            ImageView img = new ImageView(this);
            img.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setImageResource(pics[i]);
            if (i == pics.length - 1) {
                img.setTag(ENTER);
            }

            views.add(img);
        }

        adapter = new GuideViewPagerAdapter(views);
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new PageChangeListener());

        // Dot diameter (8dp) and gap (5dp) converted to pixels; both must be set before initDots,
        // which reads them.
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
        // Runs on any pause, including the one caused by starting the login screen, so
        // is_firstOpen becomes false and the guide closes whenever it leaves the foreground.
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

    // 设置 Dot
    private void initDots() {
        for (int i = 0; i < pics.length; i++) {

            View view = new View(this);
            view.setBackgroundResource(R.drawable.dot_unselected);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Half the gap goes on each side, so neighbouring dots sit one full gap apart; integer
            // division drops odd pixels, e.g. 15px gives 7px + 7px = 14px between dots.
            params.leftMargin = dotspace / 2;
            params.rightMargin = dotspace / 2;
            ll_dots.addView(view, params);
        }

        // Dot 0 starts selected to match the pager's first page; this needs at least one picture,
        // or getChildAt returns null.
        currentIndex = 0;
        ll_dots.getChildAt(currentIndex).setBackgroundResource(R.drawable.dot_selected);
    }

    /**
     * 设置当前ViewPager View
     */
    private void setCurView(int position) {
        // Out-of-range positions are ignored rather than passed to the pager.
        if (position < 0 || position >= pics.length) {
            return;
        }

        viewpager.setCurrentItem(position);
    }

    /**
     * 设置当前Dot
     */
    private void setCurDot(int positon) {
        // Returning when the position is already current matters: otherwise the same dot would be
        // painted selected and then immediately unselected.
        if (positon < 0 || positon > pics.length || currentIndex == positon) {
            return;
        }

        // The new dot is selected first and the old one cleared second, and currentIndex is
        // updated last so the old index is still known here.
        ll_dots.getChildAt(positon).setBackgroundResource(R.drawable.dot_selected);
        ll_dots.getChildAt(currentIndex).setBackgroundResource(R.drawable.dot_unselected);

        currentIndex = positon;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_loginnow:
                //这里做操作，点击立即登陆
                startHomeActivity();
                break;
        }
    }

    private void startHomeActivity(){
        // Opens login with toGlobby set to true and finishes, so going back does not return to the
        // guide.
        startActivity(LoginActivity.getCallingIntent(this).putExtra("toGlobby",true));
        finish();
    }
    /**
     * 引导界面的 ViewPager Adapter
     */
    class GuideViewPagerAdapter extends PagerAdapter {

        private List<View> views;

        public GuideViewPagerAdapter(List<View> views) {
            // Keeps the activity's own list, so pages are the same ImageView objects that initView
            // built.
            this.views = views;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            if (views != null) {
                return views.size();
            } else {
                return 0;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

    }

    /**
     * ViewPage的换页监听处理
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // Moves the dot highlight, then shows the login button only on the last page; with
            // three pictures only position 2 shows it.
            setCurDot(position);

            if (position == pics.length - 1){
                tv_loginnow.setVisibility(View.VISIBLE);
            } else {
                tv_loginnow.setVisibility(View.GONE);
            }
        }

    }
}
