/*
 * Activity that looks for a LoginFragment in its content container and forwards activity results
 * to it. It offers a calling intent that opens LoginActivity rather than itself, serves the audio
 * service from the application context, and can play a closing animation when it finishes.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginFragment;

public class LoginBeforeActivity extends BaseActivity {
    private LoginFragment loginFragment;

    public static Intent getCallingIntent(Context context) {
        // Delegates to LoginActivity, so the returned intent opens LoginActivity, not this class.
        return LoginActivity.getCallingIntent(context);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Only a LoginFragment already attached to android.R.id.content is kept; otherwise
        // loginFragment stays null and results are not forwarded.
        android.support.v4.app.Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof LoginFragment) {
            loginFragment = (LoginFragment) fragment;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Wraps the base context so AUDIO_SERVICE requests resolve against the application
        // context; every other service name goes to the wrapped context as usual.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to loginFragment only when it is set.
        if(loginFragment != null) {
            loginFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Callers that set isFinish to true get no enter animation and the activity_close exit
        // animation; it is applied right after super.finish(), as overridePendingTransition
        // requires.
        if (getIntent().getBooleanExtra("isFinish", false)) {
            overridePendingTransition(0, R.anim.activity_close);
        }
    }
}
