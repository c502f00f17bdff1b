/*
 * Switches one container between an unsettled-bets fragment and a settled-bets fragment through a
 * TabLayout. On start it reuses fragments that the fragment manager restored by tag, or makes new
 * ones. It then turns off their own toolbars, adds the two tabs and opens the tab named in the
 * intent. switchTab is the one place that changes the title and the visible fragment, and
 * mFragment records which fragment is shown so that repeated selections do nothing.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.payment.PaymentFragment;
import sports.tianyu.com.sportslottery_android.ui.unpayment_24.UnPaymentFragment;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 个人中心 未结算 / 已结算: two tabs over one container. Tab 0 is the unsettled list
 * (ui/unpayment_24, the getbets feed), tab 1 the settled list (ui/payment). Both fragments hide
 * their own toolbars, and this screen's toolbar is used instead.
 */
public class AllPaymentActivity extends BaseActivity {

    /**
     * Intent extra holding the tab to open. Its values, TAB_UNPAYMENT and TAB_PAYMENT, match the
     * positions of the tabs added in initViewsAndEvents.
     */
    public static final String TAB = "tab";
    public static final int TAB_UNPAYMENT = 0;
    public static final int TAB_PAYMENT = 1;

    /**
     * Tags given when the fragments are added, so they can be found again after the activity is
     * recreated.
     */
    private static final String TAG_UNPAYMENT = "unpayment";
    private static final String TAG_PAYMENT = "payment";

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private UnPaymentFragment unPaymentFragment;
    private PaymentFragment paymentFragment;
    /**
     * The fragment currently shown; null until the first switchTab call.
     */
    private Fragment mFragment;

    public static void startAllPayActivity(Context context, int tab) {
        Intent intent = new Intent(context, AllPaymentActivity.class);
        intent.putExtra(TAB, tab);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_payment;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setLeftBack();

        // After recreation the fragment manager has restored both tabs, so they are looked up
        // rather than added a second time.
        FragmentManager fm = getSupportFragmentManager();
        unPaymentFragment = (UnPaymentFragment) fm.findFragmentByTag(TAG_UNPAYMENT);
        if (unPaymentFragment == null) {
            unPaymentFragment = UnPaymentFragment.newInstance();
        }
        // Set on every start, whether the fragment was found or newly made.
        unPaymentFragment.setToolbar(false);
        paymentFragment = (PaymentFragment) fm.findFragmentByTag(TAG_PAYMENT);
        if (paymentFragment == null) {
            paymentFragment = PaymentFragment.newInstance();
        }
        paymentFragment.setToolbar(false);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.unsettlement_list));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.settlement_list));

        // Any value other than TAB_PAYMENT falls back to the unsettled tab, so a missing extra and
        // a value of 5 both give 0.
        int tab = getIntent().getIntExtra(TAB, TAB_UNPAYMENT) == TAB_PAYMENT ? TAB_PAYMENT : TAB_UNPAYMENT;
        tabLayout.getTabAt(tab).select();
        // The listener is added only after this point, so switchTab is called here directly and
        // runs once for the opening tab.
        switchTab(tab);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Hides the shown tab instead of replacing it, so each list keeps its rows. A tab is added on
     * its first selection.
     */
    private void switchTab(int position) {
        // The title is set before the early return, so it matches the tab even when that fragment
        // is already shown.
        toolbar.setMainTitle(getResources().getString(position == TAB_PAYMENT ? R.string.settlement_list : R.string.unsettlement_list));
        Fragment fragment = position == TAB_PAYMENT ? paymentFragment : unPaymentFragment;
        if (mFragment == fragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment other = position == TAB_PAYMENT ? unPaymentFragment : paymentFragment;
        // On the first call mFragment is null. After recreation the other fragment may already be
        // restored and visible, so it is hidden here.
        if (mFragment != null) {
            transaction.hide(mFragment);
        } else if (other.isAdded()) {
            transaction.hide(other);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag passed here is what findFragmentByTag looks for on recreation.
            transaction.add(R.id.framlayout, fragment, position == TAB_PAYMENT ? TAG_PAYMENT : TAG_UNPAYMENT);
        }
        transaction.commit();
        mFragment = fragment;
    }
}
