/*
 * Hosts the in-site message screen: three pages (inbox list, outbox list, compose form) sit in a
 * ViewPager under a row of three text tabs with a sliding indicator bar. Page changes flow one
 * way, from the pager outward. Scrolling moves the bar through changeSmooth, and selecting a page
 * recolours the tabs through resetTabTextColor. Tapping a tab only asks the pager to switch, so
 * tab state always follows the pager rather than the click. The fragment list is filled before the
 * adapter is attached, and the adapter reads both its pages and its count from that list.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.feng.skin.manage.loader.SkinManager;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.inner_message.fragment.InBoxMsgListFragment;
import sports.tianyu.com.sportslottery_android.ui.inner_message.fragment.OutBoxMsgListFragment;
import sports.tianyu.com.sportslottery_android.ui.inner_message.fragment.WriteMsgFragment;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class InnerMessageActivity extends BaseActivity {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_with_draw)
    TextView tvWithDraw;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;

    @BindView(R.id.view_slide_bar)
    View viewSlideBar;
    @BindView(R.id.vp)
    ViewPager vp;
    private int choseTab = 0;
    /**
     * Tab labels in page order; index i here must match page i in recordListFragments for the
     * highlight to land on the right tab.
     */
    private TextView[] mTvTabs = new TextView[3];

    private int mItemStartX;
    /**
     * Width of the indicator bar, set to one third of the screen, the same as one tab, so the bar
     * spans a whole tab.
     */
    private int mSmoothWidth;
    /**
     * item宽度
     */
    private int mItemWidth;

    private ArrayList<BaseFragment> recordListFragments = new ArrayList<>();

    public InnerMessageActivity() {
    }


    public static void startInnerMsgActivity(Context context) {
        context.startActivity(new Intent(context, InnerMessageActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_inner_msg;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Each of the three tabs takes an equal third of the screen; on a 1080 px wide screen both
        // values come to 360.
        mSmoothWidth = ScreenUtils.getScreenW() / 3;
        mItemWidth = ScreenUtils.getScreenW() / 3;
        mTvTabs[0] = tvDeposit;
        mTvTabs[1] = tvWithDraw;
        mTvTabs[2] = tvTransfer;


        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("站内信");
        toolbar.setLeftBack();

        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // while switching.
        vp.setOffscreenPageLimit(3);
        recordListFragments.add(new InBoxMsgListFragment());
        recordListFragments.add(new OutBoxMsgListFragment());
        recordListFragments.add(new WriteMsgFragment());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                changeSmooth(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                resetTabTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Highlights the first tab directly because the pager reports no selection for the page it
        // starts on.
        resetTabTextColor(0);
        // Attached only after the three fragments are added, since getCount reads the list size.
        vp.setAdapter(adapter);
    }

    /**
     * 改变字体颜色
     *
     * @param selectedIndex
     */
    private void resetTabTextColor(int selectedIndex) {
        for (int i = 0; i < mTvTabs.length; i++) {

            mTvTabs[i].setTextColor((i == selectedIndex) ?
                    SkinManager.getInstance().getColor(R.color.color_text_ffffff_00D4DD) : Color.parseColor("#ffffff"));
            mTvTabs[i].setAlpha((i == selectedIndex) ? 1 : 0.8f);
        }
    }

    /**
     * 改变滑动指示条
     *
     * @param position
     * @param positionOffset
     */
    private void changeSmooth(int position, float positionOffset) {
        // Fallback for when the width was never set; mItemStartX is only computed here, otherwise
        // it keeps its default of 0.
        if (mItemWidth == 0) {
            mItemWidth = ScreenUtils.getScreenW() / 3;
            mItemStartX = (mItemWidth - mSmoothWidth) / 2;
        }

        ConstraintLayout.LayoutParams layoutParams
                = (ConstraintLayout.LayoutParams) viewSlideBar.getLayoutParams();

        // The bar's left edge follows the drag: with item width 360, position 1 and offset 0.5
        // give 360 + 0 + 180 = 540, halfway between the second and third tabs.
        int rightMargin = (int) (position * mItemWidth + mItemStartX + mItemWidth * positionOffset);
        layoutParams.leftMargin = rightMargin;
        // Setting the params again makes the view lay itself out at the new margin.
        viewSlideBar.setLayoutParams(layoutParams);
    }


    /**
     * Pages come straight from recordListFragments, so the fragments are created once by the
     * activity, not by the adapter.
     */
    public class VpAdapter extends FragmentPagerAdapter {


        public VpAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            return recordListFragments.get(position);
        }


        @Override
        public int getCount() {
            return recordListFragments.size();
        }

    }

    public void onTabClick(View view) {
        // The view's tag must be a numeric string holding the page index, or parsing throws
        // NumberFormatException; the pager then animates there and its listener updates the tabs.
        int i = Integer.valueOf((String) view.getTag());
        vp.setCurrentItem(i, true);
    }
}
