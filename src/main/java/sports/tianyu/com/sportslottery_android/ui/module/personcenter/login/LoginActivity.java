/*
 * Hosts LoginNewFragment in the content area and keeps a reference to it, through which new
 * intents and activity results are forwarded. The activity registers with EventBus in
 * initViewsAndEvents and unregisters in onDestroy. In between, a LoginSucEvent closes it, with a
 * close animation when the launching intent asks for one. Audio-service lookups go through the
 * application context, and any floating window is hidden whenever the screen resumes.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.yhao.floatwindow.FloatWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.event.LoginSucEvent;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.login.LoginNewFragment;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class LoginActivity extends BaseActivity {


    /**
     * This is set on first creation or recovered from the fragment manager after recreation. It
     * stays null if the add throws or the content holds some other fragment type.
     */
    private LoginNewFragment loginFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null check covers a fragment that was never created or recovered. Otherwise the new
        // intent's data is handed to it.
        if (loginFragment != null) {
            loginFragment.initData(intent);
        }
    }

    @Override
    protected void initViewsAndEvents(final Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy, so login-success events reach
        // this activity only while it exists.
        EventBus.getDefault().register(this);
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            // Create the fragment
            loginFragment = LoginNewFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), loginFragment, android.R.id.content);
            } catch (Exception e) {

                e.printStackTrace();

            }
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginNewFragment) {
            loginFragment = (LoginNewFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (loginFragment != null) {
            loginFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Delivery on the main thread lets finish() run safely whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuc(LoginSucEvent event) {

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();

        // The close animation is applied only when the launching intent set isFinish to true. The
        // 0 means the screen revealed underneath gets no enter animation.
        if (getIntent().getBooleanExtra("isFinish", false))
            overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Only AUDIO_SERVICE is rerouted to the application context, so the audio manager obtained
        // through this activity is tied to the application rather than the activity. All other
        // services resolve normally.
        Context context = new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };
        super.attachBaseContext(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FloatWindow.get() may return null when no floating window exists, hence the check before
        // hiding.
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide();
        }
    }
}
