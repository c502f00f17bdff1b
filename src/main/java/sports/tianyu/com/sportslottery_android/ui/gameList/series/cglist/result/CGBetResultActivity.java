/*
 * Hosts the parlay bet result screen by placing a CGBetResultFragment straight into the window's
 * content container. The fragment reads the bet from this activity's intent.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

/**
 * 投注结果
 */
public class CGBetResultActivity extends BaseActivity {
    /**
     * The returned intent carries no extras, so callers must put the result entity under "result"
     * themselves. NEW_TASK lets it be started from a non-activity context.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, CGBetResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // If a fragment is already in the container, as after recreation, a second copy is not
        // added.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            CGBetResultFragment fragment = CGBetResultFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, android.R.id.content);
            } catch (Exception e) {
                // A failure to add the fragment is printed and not rethrown.
                e.printStackTrace();
            }
        }
    }
}
