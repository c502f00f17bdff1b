/*
 * Hosts the settlement screen. The activity sets no layout of its own; it places a PaymentFragment
 * straight into android.R.id.content, and getCallingIntent builds the intent that starts it.
 */
package sports.tianyu.com.sportslottery_android.ui.paymen_24;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class PaymentActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // A fragment restored into the content area after recreation is kept, so a new one is
        // added only on a first start.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            PaymentFragment homeFragment = PaymentFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),homeFragment,android.R.id.content);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }
}
