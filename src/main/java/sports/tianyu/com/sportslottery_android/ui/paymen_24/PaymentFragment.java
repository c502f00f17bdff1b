/*
 * Shows the settlement list as three tabs, all PaymentFragment_tab1 instances, each given a
 * different value through setDaysInout. initViewsAndEvents sets up the toolbar, finds or creates
 * the tabs and adds the first one. Each click handler then calls switchView to move the yellow
 * underline and switchFragment to hide the current child and show or add the chosen one. mFragment
 * holds the child currently shown, and it is always one of the three tab fields.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.paymen_24.fragment_tab1.PaymentFragment_tab1;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class PaymentFragment extends BaseFragment {

    private BaseFragment mFragment;
    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_done_fragment;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
    }

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @BindView(R.id.tab_24hour_line)
    View tab_24hour_line;

    @BindView(R.id.tab_48hour_line)
    View tab_48hour_line;

    @BindView(R.id.tab_week_line)
    View tab_week_line;

    @BindView(R.id.framlayout)
    FrameLayout fragment;

    @BindView(R.id.check_day)
    View check_day;

    PaymentFragment_tab1 paymentFragment_tab1;
    PaymentFragment_tab1 paymentFragment_tab2;
    PaymentFragment_tab1 paymentFragment_tab3;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle(getActivity().getResources().getString(R.string.settlement_list));
        toolbar.setMainTitleLeftText("返回");
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        // Looking tabs up by tag reuses children that the child fragment manager restored after
        // recreation, so none is added twice. setDaysInout is applied again to restored tabs as
        // well.
        paymentFragment_tab1 = findOrCreateTab("tab1");
        paymentFragment_tab1.setDaysInout(0);
        paymentFragment_tab2 = findOrCreateTab("tab2");
        paymentFragment_tab2.setDaysInout(1);
        paymentFragment_tab3 = findOrCreateTab("tab3");
        paymentFragment_tab3.setDaysInout(8);

        // Only tab1 is added at start; the other tabs join the container on their first click.
        if (!paymentFragment_tab1.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.framlayout, paymentFragment_tab1, "tab1").commit();
        }
        mFragment = paymentFragment_tab1;
        // After recreation, the tab that was left visible stays selected. mFragment must point at
        // it so that the next switch hides the fragment actually on screen.
        if (paymentFragment_tab2.isAdded() && !paymentFragment_tab2.isHidden()) {
            mFragment = paymentFragment_tab2;
            switchView(1);
        } else if (paymentFragment_tab3.isAdded() && !paymentFragment_tab3.isHidden()) {
            mFragment = paymentFragment_tab3;
            switchView(2);
        }

        check_day.setVisibility(View.GONE);

    }

    @OnClick(R.id.tab_24hour)
    public void changeTab1() {
        switchView(0);
        switchFragment(paymentFragment_tab1);
    }

    @OnClick(R.id.tab_48hour)
    public void changeTab2() {
        switchView(1);
        switchFragment(paymentFragment_tab2);
    }

    @OnClick(R.id.tab_week)
    public void changeTab3() {
        switchView(2);
        switchFragment(paymentFragment_tab3);
    }

    private void switchView(int index) {
        // All three underlines are reset to the background colour first, so exactly one is
        // highlighted for index 0 to 2 and none for any other index.
        tab_24hour_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.background_ffffff));
        tab_48hour_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.background_ffffff));
        tab_week_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.background_ffffff));
        switch (index) {
            case 0:
                tab_24hour_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.yellow_ffcb4f));
                break;
            case 1:
                tab_48hour_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.yellow_ffcb4f));
                break;
            case 2:
                tab_week_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.yellow_ffcb4f));
                break;
        }
    }

    private void switchFragment(BaseFragment to) {
        // Clicking the current tab again does nothing. Otherwise the current child is hidden
        // rather than removed, so each tab keeps its state. A tab not yet added is added under its
        // tag so that findOrCreateTab can find it later.
        if (mFragment != to) {
            if (!to.isAdded()) {
                getChildFragmentManager().beginTransaction().hide(mFragment).add(R.id.framlayout, to, tagOf(to)).commit();
            } else {
                getChildFragmentManager().beginTransaction().hide(mFragment).show(to).commit();
            }
            mFragment = to;
        }
    }

    private PaymentFragment_tab1 findOrCreateTab(String tag) {
        PaymentFragment_tab1 tab = (PaymentFragment_tab1) getChildFragmentManager().findFragmentByTag(tag);
        // A newly created tab is returned unattached, and the caller adds it.
        return tab != null ? tab : new PaymentFragment_tab1();
    }

    private String tagOf(BaseFragment f) {
        // Matches by identity against the fields, so anything other than tab1 or tab2 gets "tab3".
        return f == paymentFragment_tab1 ? "tab1" : f == paymentFragment_tab2 ? "tab2" : "tab3";
    }
}
