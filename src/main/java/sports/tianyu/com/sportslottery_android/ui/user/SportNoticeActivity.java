/*
 * Hosts a single MessageListSportNoiceFragment directly in the window's content area.
 * getCallingIntent builds the plain launch intent, and initViewsAndEvents adds the fragment only
 * when none is attached there yet.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.message.MessageListSportNoiceFragment;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class SportNoticeActivity extends BaseActivity {


    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, SportNoticeActivity.class);
        return callingIntent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Checking for an existing fragment keeps a recreated activity, whose fragment manager
        // restores the old fragment, from stacking a second copy on top of it.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            MessageListSportNoiceFragment messageListFragment = MessageListSportNoiceFragment.newInstance();
                try {
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),messageListFragment, android.R.id.content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
