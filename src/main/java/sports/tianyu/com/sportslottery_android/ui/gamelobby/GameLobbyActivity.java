package sports.tianyu.com.sportslottery_android.ui.gamelobby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.livechatinc.inappchat.ChatWindowView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.home.HomeFragmentNew2;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

/**
 * 体育大厅：登录（账号密码、手势）成功后进入的主界面，内容是首页 HomeFragmentNew2
 * （四个球类标签、轮播图、红包、客服和个人中心入口）。
 */
public class GameLobbyActivity extends BaseActivity {

    /**
     * 大厅弹窗（如未读消息提示）取消时的回调。
     */
    public interface CallBack {
        void cancelCall();
    }

    private HomeFragmentNew2 homeFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GameLobbyActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_game_lobby;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // After recreation the fragment manager restores the home page itself, so a second one is
        // added only when the container is empty.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_lobby_content);
        if (fragment == null) {
            homeFragment = HomeFragmentNew2.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), homeFragment, R.id.fl_lobby_content);
        } else if (fragment instanceof HomeFragmentNew2) {
            homeFragment = (HomeFragmentNew2) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // The customer-service window opened from the home page covers this activity's content;
        // back closes that window first.
        ChatWindowView chatWindow = homeFragment != null ? homeFragment.getChatWindow() : null;
        if (chatWindow != null && chatWindow.getVisibility() == View.VISIBLE) {
            chatWindow.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
