/*
 * Hosts the bet list fragment as the whole screen content. initViewsAndEvents attaches the
 * fragment in android.R.id.content or picks up the one already there. When the base class reports
 * a successful auth connection, the fragment is asked to refresh. The layout ID is 0 because the
 * fragment supplies the UI, and the user-money callbacks do nothing here.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_24;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseTryAuth188Activity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class UnPaymentActivity extends BaseTryAuth188Activity {
    private UnPaymentFragment unPaymentFragment;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such as
     * the application.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, UnPaymentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Adds the fragment only when none is attached. After recreation the restored fragment is
        // kept and unPaymentFragment points at it.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            // Create the fragment
            unPaymentFragment = UnPaymentFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),unPaymentFragment, android.R.id.content);
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof UnPaymentFragment) {
            unPaymentFragment = (UnPaymentFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }

    }

    @Override
    protected void tryAuchConnSuccess() {
        // The base auth handling runs first, and only then is the list reloaded through the
        // fragment.
        super.tryAuchConnSuccess();
        // Null only when another fragment holds the content, so no refresh happens then.
        if (unPaymentFragment != null) {
            unPaymentFragment.onRefresh();
        }
    }

    @Override
    public void getUserMoneyFailed(String error) {

    }

    @Override
    public void getUserMoneySuc(UserMoneyModel response) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }
}
