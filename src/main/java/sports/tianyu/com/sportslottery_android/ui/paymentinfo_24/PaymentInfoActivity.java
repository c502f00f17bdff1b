/*
 * Hosts either UnPaymentInfoFragment or PaymentInfoFragment in the window's content area, picked
 * by the int extra under "payment". Value 1 gives the former, and any other value gives the
 * latter, including the default 0 for a missing extra. When the back key is pressed, it sets a
 * fixed result code before finishing.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class PaymentInfoActivity extends BaseActivity {

    public static final String payment = "payment";

    public static final int UnPaymentInfo = 1;

    public static final int PaymentInfo = 2;

    int type;

    /**
     * Set only when this instance adds the fragment; after recreation both stay null, because the
     * restored fragment is kept instead.
     */
    UnPaymentInfoFragment unPaymentInfoFragment;

    PaymentInfoFragment paymentInfoFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PaymentInfoActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        if (null == getSupportFragmentManager().findFragmentById(android.R.id.content)) {
            type = getIntent().getIntExtra(payment, 0);
            try {
                if (type == UnPaymentInfo) {
                    unPaymentInfoFragment = UnPaymentInfoFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            unPaymentInfoFragment, android.R.id.content);
                } else {
                    paymentInfoFragment = PaymentInfoFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                            paymentInfoFragment, android.R.id.content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so the caller receives it. The toolbar back button in
        // PaymentInfoFragment calls finish() directly and so skips this.
        setResult(10014);
        super.onBackPressed();
    }
}
