/*
 * Checks the settings screen reached from the user centre: the night-mode switch and its persisted
 * state, and the entries that lead to the odds type, gesture password and bank card screens. The
 * switch's state is read back from the resource its icon was created from. The gesture entries are
 * checked through the extras of the screen they start and through the "userinfo" store's
 * `lock_open` flag.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.Intent;
import android.widget.ImageView;

import cn.feng.skin.manage.loader.SkinManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.change_pankou.ChangePanKouActivity;
import sports.tianyu.com.sportslottery_android.ui.withdraw.ChoseWithDrawBankActivity;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.clickRow;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.freshProcess;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.openSettings;
import static sports.tianyu.com.sportslottery_android.AppDriver.startServer;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The night skin, the odds type, the gesture and bank-card entries of the settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private StandInServer server;
    private UserActivity user;

    @Before
    public void setUp() {
        server = startServer();
        freshProcess();
        click(loginToLobby(), R.id.img_user);
        user = follow(UserActivity.class);
    }

    @Test
    public void theNightSkinSwitchKeepsItsChoice() {
        SettingActivity settings = openSettings(user);
        // The switch icon starts out as the off resource.
        assertEquals(R.drawable.switch_off_light, nightIcon(settings));

        clickRow(settings, "夜间模式");
        // The skin change is given two seconds of idle time before the global SkinManager and the
        // icon are checked.
        idle(2000);
        assertTrue(SkinManager.getInstance().isExternalSkin());
        assertEquals(R.drawable.switch_on_light, nightIcon(settings));

        // A newly opened settings screen must show the switch on, so the choice outlives the
        // screen that made it.
        SettingActivity again = openSettings(user);
        assertEquals(R.drawable.switch_on_light, nightIcon(again));
        // Switching back must restore the built-in skin, which `isExternalSkin` reports as false.
        clickRow(again, "夜间模式");
        idle(2000);
        assertFalse(SkinManager.getInstance().isExternalSkin());
        assertEquals(R.drawable.switch_off_light, nightIcon(again));
    }

    @Test
    public void entriesOpenOddsTypeGestureAndBankCardScreens() {
        SettingActivity settings = openSettings(user);
        // The odds type shown on the settings row is read first, so the odds type screen can be
        // checked against it.
        String oddsType = ((android.widget.TextView) settings.findViewById(R.id.pankou_name)).getText().toString();
        clickRow(settings, "盘口设置");
        assertTrue(texts(follow(ChangePanKouActivity.class)).contains(oddsType));

        clickRow(settings, "修改手势密码");
        // The change-gesture entry must start GestureActivity in reset mode.
        assertTrue(follow(GestureActivity.class).getIntent().getBooleanExtra("isResetPass", false));

        // The first tap on the gesture row turns the lock off without starting a screen.
        clickRow(settings, "手势密码");
        SharedPreferencesUtil prefs = new SharedPreferencesUtil(settings, "userinfo");
        // The default is true, so the check fails if the key is missing instead of set to false.
        assertFalse(prefs.getBoolean("lock_open", true));
        // A second tap turns the lock back on and starts GestureActivity to record a new pattern.
        clickRow(settings, "手势密码");
        Intent setGesture = follow(GestureActivity.class).getIntent();
        assertTrue(setGesture.getBooleanExtra("setNewPass", false));
        // Here the default is false, so only a stored true passes.
        assertTrue(prefs.getBoolean("lock_open", false));

        clickRow(settings, "银行卡管理");
        ChoseWithDrawBankActivity cards = follow(ChoseWithDrawBankActivity.class);
        // The seeded first card's bank name is what the card list must show.
        String card = server.account("test001").cards.get(0).bankName;
        waitUntil("bank cards", () -> texts(cards).contains(card));
    }

    /**
     * Robolectric's drawable shadow reports the resource id the drawable was created from, which
     * tells the on and off icons apart.
     */
    private static int nightIcon(SettingActivity settings) {
        return shadowOf(((ImageView) settings.findViewById(R.id.ivNightIcon)).getDrawable()).getCreatedFromResId();
    }
}
