/*
 * Hosts the parlay bet screen: it inflates the bet_activity layout and places one
 * CGGameListFragment in its container, which does all the list, stake and submit work.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class CGGameListActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, CGGameListActivity.class);
        return intent;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Adds the fragment only when the container is empty; after recreation the fragment
        // manager restores the earlier one, and adding again would stack a second copy. Exceptions
        // while adding are printed and skipped.
        if (getSupportFragmentManager().findFragmentById(R.id.bet_activity) == null) {
            CGGameListFragment fragment = CGGameListFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.bet_activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.bet_activity;
    }

}
