/*
 * Shows four trade record lists (deposit, withdrawal, transfer, bonus) in a ViewPager, with a
 * slide bar under the tab row that follows the pager's scroll position. A day-range filter panel
 * keeps two values: curSelectDaySort is the choice highlighted in the open panel and
 * realSelectDaySort is the one last applied. Opening the panel copies the applied value into the
 * pending one, and picking a range only moves the highlight. Confirming copies the pending value
 * back and asks every page fragment to refresh with it. Back closes the panel before leaving the
 * screen.
 */
package sports.tianyu.com.sportslottery_android.ui.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.feng.skin.manage.loader.SkinManager;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.BaseRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.BonusRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.DepositRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.TransferRecordListFragment;
import sports.tianyu.com.sportslottery_android.ui.record.fragment.WithDrawRecordListFragment;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class TradeRecordActivity extends BaseActivity {

    /**
     * Intent extra key that carries the index of the page to open first.
     */
    private static final String CHOSE_TAB = "CHOSE_TAB";
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_with_draw)
    TextView tvWithDraw;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.tv_bonus)
    TextView tvBonus;
    @BindView(R.id.view_slide_bar)
    View viewSlideBar;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_day1)
    TextView tvDay1;
    @BindView(R.id.tv_day3)
    TextView tvDay3;
    @BindView(R.id.tv_day7)
    TextView tvDay7;
    @BindView(R.id.tv_day30)
    TextView tvDay30;
    @BindView(R.id.cl_sort)
    ConstraintLayout clSort;
    /**
     * Pending day range highlighted in the filter panel; it becomes the applied range only in
     * onChoseDaySort.
     */
    private int curSelectDaySort = 1;
    /**
     * Applied day range, copied back into the pending value each time the panel opens.
     */
    private int realSelectDaySort = 1;
    private int choseTab = 0;//0 1 2 3

    /**
     * Width of one tab cell, a quarter of the screen, used as the slide bar's step per page.
     */
    private int mItemWidth;
    private int mSmoothWidth;
    private int mItemStartX;

    private View[] mTvTabs = new TextView[4];
    private ArrayList<BaseRecordListFragment> recordListFragments = new ArrayList<>();

    public static void startTradeRecordActivity(Context context) {
        Intent intent = new Intent(context, TradeRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * initViewsAndEvents reads this value with 0 as the default, so the one-argument starter opens
     * the deposit page.
     */
    public static void startTradeRecordActivity(Context context, int tab) {
        Intent intent = new Intent(context, TradeRecordActivity.class);
        intent.putExtra(CHOSE_TAB, tab);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        choseTab = getIntent().getIntExtra(CHOSE_TAB, 0);
        // Bar width and tab width are equal, each a quarter of the screen; with mItemStartX left
        // at 0, the bar sits flush with each tab.
        mSmoothWidth = ScreenUtils.getScreenW() / 4;
        mItemWidth = ScreenUtils.getScreenW() / 4;
        mTvTabs[0] = tvDeposit;
        mTvTabs[1] = tvWithDraw;
        mTvTabs[2] = tvTransfer;
        mTvTabs[3] = tvBonus;

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("交易记录");
        toolbar.setLeftBack();
        toolbar.setMainTitleRightText("筛选");
        toolbar.setMainTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the pending range to the applied one discards any highlight left from
                // a panel closed without confirming. Any value other than 1, 3 or 7 highlights the
                // 30-day view.
                curSelectDaySort = realSelectDaySort;
                clSort.setVisibility(View.VISIBLE);
                if (curSelectDaySort == 1) {
                    onChoseSort(tvDay1);
                } else if (curSelectDaySort == 3) {
                    onChoseSort(tvDay3);
                } else if (curSelectDaySort == 7) {
                    onChoseSort(tvDay7);
                } else {
                    onChoseSort(tvDay30);
                }
            }
        });
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        // With four pages, a limit of 3 keeps every page attached once it has been created, so
        // switching tabs does not recreate page views.
        vp.setOffscreenPageLimit(3);
        // This order fixes the page indices (0 deposit, 1 withdrawal, 2 transfer, 3 bonus),
        // matching mTvTabs and the CHOSE_TAB values.
        recordListFragments.add(new DepositRecordListFragment());
        recordListFragments.add(new WithDrawRecordListFragment());
        recordListFragments.add(new TransferRecordListFragment());
        recordListFragments.add(new BonusRecordListFragment());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                changeSmooth(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setAdapter(adapter);
        // Runs after setAdapter so the requested starting page exists.
        vp.setCurrentItem(choseTab);
    }


    public void onTabClick(View view) {
        // Expects the view's tag to be a numeric string page index; a missing or non-numeric tag
        // throws.
        int tag = Integer.valueOf((String) view.getTag());
        vp.setCurrentItem(tag, true);
    }

    private void changeSmooth(int position, float positionOffset) {
        // Recomputes the tab width only if it is still 0, and in that case also sets mItemStartX
        // from the spare width divided by 3.
        if (mItemWidth == 0) {
            mItemWidth = ScreenUtils.getScreenW() / 4;
            mItemStartX = (mItemWidth - mSmoothWidth) / 3;
        }
        // Left margin = start offset + the full tabs passed + the fraction of the next tab. On a
        // 1080-pixel screen, position 1 with offset 0.5 gives 0 + 270 + 135 = 405.
        int l = (int) (mItemStartX + position * mItemWidth + mItemWidth * positionOffset);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewSlideBar.getLayoutParams();
        layoutParams.leftMargin = l;
        viewSlideBar.setLayoutParams(layoutParams);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trade_record;
    }

    public class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return recordListFragments.get(i);
        }

        @Override
        public int getCount() {
            return recordListFragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager reuses restored fragments, so keep the list in step.
            Object fragment = super.instantiateItem(container, position);
            // The cast requires every page to be a BaseRecordListFragment.
            recordListFragments.set(position, (BaseRecordListFragment) fragment);
            return fragment;
        }
    }

    public void onChoseDaySort(View view) {
        // Commits the pending range and pushes it to each page fragment in the list before hiding
        // the panel.
        realSelectDaySort = curSelectDaySort;
        for (int i = 0; i < recordListFragments.size(); i++) {
            if (recordListFragments.get(i) != null) {
                recordListFragments.get(i).refresh(realSelectDaySort);
            }
        }
        clSort.setVisibility(View.GONE);
    }

    /**
     * Hides the panel without committing, so the pending choice is dropped the next time the panel
     * opens.
     */
    public void onCloseSort(View view) {
        clSort.setVisibility(View.GONE);
    }

    public void onChoseSort(View view) {
        // The tag's number becomes the pending day range. Clearing all four backgrounds first
        // leaves only the tapped view highlighted, in a color taken from the skin manager.
        curSelectDaySort = Integer.valueOf((String) view.getTag());
        tvDay1.setBackgroundResource(R.color.transparent);
        tvDay3.setBackgroundResource(R.color.transparent);
        tvDay7.setBackgroundResource(R.color.transparent);
        tvDay30.setBackgroundResource(R.color.transparent);
        view.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_F2F5FC_4D4D5B));
    }

    @Override
    public void onBackPressed() {

        // An open filter panel consumes the back press; only when the panel is hidden does the
        // press pass on to the default handling.
        if (clSort.getVisibility() == View.VISIBLE) {
            clSort.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
