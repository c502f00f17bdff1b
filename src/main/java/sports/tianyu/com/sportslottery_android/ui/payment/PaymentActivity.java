/*
 * Hosts the payment list screen. On first start it places a PaymentFragment into the window's
 * content container. After authorisation succeeds it asks that fragment to refresh. The calling
 * intent carries FLAG_ACTIVITY_NEW_TASK, and the two money callbacks do nothing.
 */
package sports.tianyu.com.sportslottery_android.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseTryAuth188Activity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class PaymentActivity extends BaseTryAuth188Activity {
    private PaymentFragment paymentFragment;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, PaymentActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an activity, such as
        // the application context.
        callingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return callingIntent;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the restored fragment is found here, so no second one is added. In that
        // case paymentFragment points at the restored one.
        Fragment fragment = fragmentManager.findFragmentById(android.R.id.content);
        if (fragment == null) {
            paymentFragment = PaymentFragment.newInstance();
            try {
                // A failure to add the fragment is only logged; paymentFragment stays set even
                // though it may not be attached.
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), paymentFragment, android.R.id.content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fragment instanceof PaymentFragment) {
            paymentFragment = (PaymentFragment) fragment;
        }
    }

    @Override
    protected void tryAuchConnSuccess() {
        super.tryAuchConnSuccess();
        // Null only when another fragment holds the content, so no refresh runs then.
        if(paymentFragment != null)
                paymentFragment.onRefresh();
    }

    @Override
    public void getUserMoneyFailed(String error) {

    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userInfo) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // No layout id is given; the screen's content is the fragment added to
        // android.R.id.content above.
        return 0;
    }

}
