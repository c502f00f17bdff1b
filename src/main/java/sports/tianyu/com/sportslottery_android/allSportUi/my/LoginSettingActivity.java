/*
 * Declares a BaseActivity subclass that adds no members of its own.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.my;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;

public class LoginSettingActivity extends BaseActivity {

}
