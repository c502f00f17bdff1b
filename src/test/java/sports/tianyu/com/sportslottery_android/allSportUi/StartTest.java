package sports.tianyu.com.sportslottery_android.allSportUi;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.login.AllSportLoginActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sports.tianyu.com.sportslottery_android.AppDriver.awaitReplies;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.start;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensLogin() {
        start(SportMainActivity.class);
        idle(1000);
        AllSplashActivity guide = follow(AllSplashActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        LinearLayout dots = guide.findViewById(R.id.ll_dots);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        View login = guide.findViewById(R.id.tv_loginnow);
        assertEquals(View.GONE, login.getVisibility());
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, login.getVisibility());

        click(guide, R.id.tv_loginnow);
        LoginActivity loginActivity = follow(LoginActivity.class);
        assertTrue(texts(loginActivity), texts(loginActivity).contains("登录"));
        assertTrue(guide.isDestroyed());
        assertFalse(new SharedPreferencesUtil(guide, "splash").getBoolean("is_firstOpen", true));

        // The guide is not shown again: a later start opens the login screen.
        start(SportMainActivity.class);
        idle(1000);
        follow(AllSportLoginActivity.class);
    }

    @Test
    public void everyRegisteredScreenInflatesItsLayout() throws Exception {
        // The all-site home among them asks for its notices, whose scroll never ends: its replies come
        // from a stand-in and all land within this test, with frames that wait for the clock.
        startServer();
        ShadowChoreographer.setPaused(true);
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_ACTIVITIES).activities;
        StringBuilder failed = new StringBuilder();
        for (ActivityInfo info : screens) {
            ShadowLog.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).create();
            try {
                // Started without the extras their callers put in, some screens stop after
                // their layout is in; the layout is what this test looks at.
                controller.start().postCreate(null).resume();
            } catch (RuntimeException ignored) {
            }
            Activity activity = controller.get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg != null && item.msg.contains("Required view")) {
                    failed.append(info.name).append(": ").append(item.msg).append('\n');
                }
            }
            // LoginSettingActivity and LoginBeforeActivity declare no layout and no views of their
            // own (a float window another screen left behind may still sit in their content).
            if (content.getChildCount() == 0 && !info.name.endsWith(".LoginSettingActivity")
                    && !info.name.endsWith(".LoginBeforeActivity")) {
                failed.append(info.name).append(": no content\n");
            }
        }
        awaitReplies();
        assertEquals("", failed.toString());
    }
}
