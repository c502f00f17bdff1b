/*
 * Shows a list screen with a toolbar and three tabs. Each tab is a PaymentFragment_tab1 given the
 * day value 0, 1 or 8 and kept in the FrameLayout under the tag "tab1", "tab2" or "tab3". Tabs are
 * looked up by tag first, so after recreation the restored instances are reused and the tab that
 * was visible is selected again. Switching hides the current tab and shows or adds the chosen one,
 * and a coloured underline marks the selection. onRefresh is forwarded to each tab.
 */
package sports.tianyu.com.sportslottery_android.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.payment.fragment_tab1.PaymentFragment_tab1;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class PaymentFragment extends BaseFragment {
    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @BindView(R.id.framlayout)
    FrameLayout fragment;

    @BindView(R.id.tab_24hour_line)
    View tab_24hour_line;

    @BindView(R.id.tab_48hour_line)
    View tab_48hour_line;

    @BindView(R.id.tab_week_line)
    View tab_week_line;


    PaymentFragment_tab1 paymentFragment_tab1;
    PaymentFragment_tab1 paymentFragment_tab2;
    PaymentFragment_tab1 paymentFragment_tab3;
    private BaseFragment mFragment;
    /**
     * Read only in initViewsAndEvents, so setToolbar must be called before the view is created to
     * take effect.
     */
    private boolean toolbarVisible=true;

    public void setToolbar(boolean vis){
        toolbarVisible=vis;
    }
    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.payment_done_fragment;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        toolbar.setMainTitle(getActivity().getResources().getString(R.string.settlement_list));
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setLeftBack();
        if(toolbarVisible){
            toolbar.setVisibility(View.VISIBLE);
        }else{
            toolbar.setVisibility(View.GONE);
        }

        // All three tabs are looked up before mFragment is chosen, so the isAdded and isHidden
        // checks below see restored tabs. Only tab1 is added up front; tabs 2 and 3 are added on
        // their first switch.
        paymentFragment_tab1 = findOrCreateTab("tab1");
        paymentFragment_tab1.setDaysInout(0);
        paymentFragment_tab2 = findOrCreateTab("tab2");
        paymentFragment_tab2.setDaysInout(1);
        paymentFragment_tab3 = findOrCreateTab("tab3");
        paymentFragment_tab3.setDaysInout(8);

        // After recreation tab1 is already attached under its tag, so it is not added a second
        // time.
        if (!paymentFragment_tab1.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.framlayout, paymentFragment_tab1, "tab1").commit();
        }
        // tab1 is current by default. A restored tab2 that is not hidden takes over and is checked
        // before tab3, and its underline is highlighted.
        mFragment = paymentFragment_tab1;
        if (paymentFragment_tab2.isAdded() && !paymentFragment_tab2.isHidden()) {
            mFragment = paymentFragment_tab2;
            switchView(1);
        } else if (paymentFragment_tab3.isAdded() && !paymentFragment_tab3.isHidden()) {
            mFragment = paymentFragment_tab3;
            switchView(2);
        }
    }

    /**
     * Null checks cover calls made before initViewsAndEvents has assigned the tabs.
     */
    public void onRefresh(){
        if(paymentFragment_tab1!=null)
            paymentFragment_tab1.onRefresh();
        if(paymentFragment_tab2!=null)
             paymentFragment_tab2.onRefresh();
        if(paymentFragment_tab3!=null)
              paymentFragment_tab3.onRefresh();
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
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

    /**
     * All three underlines are reset to white, then the chosen index is marked yellow; an index
     * outside 0 to 2 leaves all three white.
     */
    private void switchView(int type) {
        tab_24hour_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_ui_bg_white));
        tab_48hour_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_ui_bg_white));
        tab_week_line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_ui_bg_white));
        switch (type) {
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


    /**
     * Does nothing when the chosen tab is already current. Otherwise one transaction hides the
     * current tab and adds or shows the chosen one. A newly added tab gets its tag so later
     * lookups by tag find it.
     */
    private void switchFragment(BaseFragment fragment) {
        if (mFragment != fragment) {
            if (!fragment.isAdded()) {
                getChildFragmentManager().beginTransaction().hide(mFragment).add(R.id.framlayout, fragment, tagOf(fragment)).commit();
            } else {
                getChildFragmentManager().beginTransaction().hide(mFragment).show(fragment).commit();
            }
            mFragment = fragment;
        }
    }

    private PaymentFragment_tab1 findOrCreateTab(String tag) {
        PaymentFragment_tab1 tab = (PaymentFragment_tab1) getChildFragmentManager().findFragmentByTag(tag);
        // A new tab is not attached here; adding happens in initViewsAndEvents or switchFragment.
        return tab != null ? tab : new PaymentFragment_tab1();
    }

    private String tagOf(BaseFragment f) {
        // Maps the held instances back to their tags; any fragment that is neither tab1 nor tab2
        // maps to "tab3".
        return f == paymentFragment_tab1 ? "tab1" : f == paymentFragment_tab2 ? "tab2" : "tab3";
    }
}
