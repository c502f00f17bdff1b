/*
 * Hosts an UnPaymentFragment directly in the window's content area. getCallingIntent builds the
 * launch intent. initViewsAndEvents adds the fragment only when none is already attached there, so
 * a re-created activity keeps the restored fragment instead of stacking a second one.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class UnPaymentActivity extends BaseActivity {
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, UnPaymentActivity.class);
        return intent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        UnPaymentFragment unPaymentFragment =
                (UnPaymentFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (unPaymentFragment == null) {
            unPaymentFragment = UnPaymentFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), unPaymentFragment, android.R.id.content);
        }
    }


}
