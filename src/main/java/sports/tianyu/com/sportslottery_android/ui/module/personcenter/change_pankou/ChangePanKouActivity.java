/*
 * Hosts a ChangePanKouFragment in the window's content area and supplies no layout of its own.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.change_pankou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class ChangePanKouActivity extends BaseActivity{


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ChangePanKouActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        // No layout ID is supplied here, because the fragment is placed straight into
        // android.R.id.content.
        return 0;
    }

    @Override
    protected void initViewsAndEvents(final Bundle savedInstanceState) {

        // The fragment manager restores fragments when the activity is recreated, for example on
        // rotation, so this check stops a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            // Create the fragment
            ChangePanKouFragment fragment = ChangePanKouFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, android.R.id.content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



    }

}
