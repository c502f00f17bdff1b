/*
 * Hosts one of two bet-detail fragments in the window's content area, chosen by the int extra
 * under "payment". Intents from getCallingIntent carry no such extra, so callers add it
 * themselves. Value 1 picks UnPaymentGunQiuInfoFragment, and any other value picks
 * PaymentGunQiuInfoFragment, including the default 0 for a missing extra.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class PaymentGunQiuInfoActivity extends BaseActivity {

    public static final String payment = "payment";

    public static final int UnPaymentInfo = 1;

    public static final int PaymentInfo = 2;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PaymentGunQiuInfoActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        // There is no layout of its own; the fragment goes straight into android.R.id.content.
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // Skipped when a fragment is already there, such as after recreation restores it, so a
        // second copy is not stacked on top.
        if (null == getSupportFragmentManager().findFragmentById(android.R.id.content)) {
            int type = getIntent().getIntExtra(payment, 0);
            try {
                if (type == UnPaymentInfo) {
                    UnPaymentGunQiuInfoFragment gunQiuInfoFragment = UnPaymentGunQiuInfoFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            gunQiuInfoFragment, android.R.id.content);
                } else {
                    PaymentGunQiuInfoFragment gunQiuInfoFragment = PaymentGunQiuInfoFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            gunQiuInfoFragment, android.R.id.content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
