/*
 * Hosts the gesture-lock screen by adding a GestureFragment into the window's content container,
 * and handles Back itself in two modes. getCallingIntent builds the launch intent. The boolean
 * extras checked in onKeyDown use the same keys the fragment reads to pick its mode. In either of
 * those two modes, Back leads to the login screen instead of the previous screen.
 */
package sports.tianyu.com.sportslottery_android.ui.gensture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class GestureActivity extends BaseActivity {

    /**
     * REORDER_TO_FRONT brings an existing instance of this activity forward instead of stacking a
     * new one, and NEW_TASK lets callers start it from a non-activity context.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, GestureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected int getContentViewLayoutID() {
        // No layout ID is supplied, because the screen's content is the fragment placed into
        // android.R.id.content below.
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The fragment is only added while the container is empty, so when the activity is
        // recreated and the fragment manager restores the earlier fragment, no second copy is
        // stacked.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            GestureFragment gestureFragment = GestureFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), gestureFragment, android.R.id.content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In set-new-password mode, Back goes to login with IGNORE_GESTURE set. Returning true
        // consumes the event so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && getIntent().getBooleanExtra(GestureFragment.IS_SET_NEW_PSW, false)) {
            Intent intent = LoginActivity.getCallingIntent(GestureActivity.this);
            intent.putExtra("IGNORE_GESTURE", true);
            startActivity(intent);
            finish();
            return true;
        }
        // In unlock mode, Back first wipes the saved lock name, password and remember flag in
        // "userinfo", the same entries the fragment's logout path clears.
        if (keyCode == KeyEvent.KEYCODE_BACK && getIntent().getBooleanExtra(GestureFragment.IS_UNLOCK, false)) {
            SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
            util.setString("lock_name", "");
            util.setString("pass", "");
            util.setBoolean("remember_pwd", false);
            Intent intent = LoginActivity.getCallingIntent(GestureActivity.this);
            intent.putExtra("IGNORE_GESTURE", true);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
