/*
 * Opens the message screen by placing a MessageFragment in android.R.id.content. The intent from
 * getCallingIntent carries no extras.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class MessageListActivity extends BaseActivity {


    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        return intent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        Fragment addFragment=getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Checking for an existing fragment keeps one restored after recreation from being joined
        // by a duplicate.
        if (addFragment == null) {
            MessageFragment fragmentHome = MessageFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        fragmentHome, android.R.id.content);
            }catch (Exception e){
                // A failure to add the fragment is only printed, and the activity is then left
                // with no content.
                e.printStackTrace();
            }

        }
    }

}
