/*
 * Start screen with a blank view that, after a one-second delay, opens either the first-run guide
 * or the login screen. The choice reads the "is_firstOpen" flag in the "splash" preferences. The
 * flag defaults to true, and AllSplashActivity sets it to false when paused.
 */
package sports.tianyu.com.sportslottery_android.allSportUi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import sports.tianyu.com.sportslottery_android.allSportUi.login.AllSportLoginActivity;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class SportMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(getContext()));


        // The Handler is created on the main thread, so jumpActivity runs there 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpActivity();
            }
        }, 1000);
    }

    private void jumpActivity() {
        if (isFirstOpen()) {
            startSplash();
        } else {
            startHomeActivity();
        }
    }

    private void startSplash() {
        startActivity(new Intent(this, AllSplashActivity.class));
        // Finishing removes this screen, so back from the next screen does not return to the blank
        // view.
        finish();

    }

    private boolean isFirstOpen() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this, "splash");
        // A missing key reads as true, so a fresh install shows the guide.
        return sp.getBoolean("is_firstOpen", true);
    }


    private void startHomeActivity() {
        startActivity(new Intent(this, AllSportLoginActivity.class));
        finish();
    }
}
