/*
 * Hosts the home page fragment in the lobby container and looks up which customer-service provider
 * to use. Setup adds the home fragment only when the container is empty and keeps a reference to
 * it. It then fires an asynchronous request whose result overwrites the static
 * AppApplication.helpNo. Back presses use the same fragment reference: an open chat window is
 * hidden first, and back is handled as usual only when that window is hidden or absent.
 */
package sports.tianyu.com.sportslottery_android.ui.gamelobby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.livechatinc.inappchat.ChatWindowView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HttpResult;
import sports.tianyu.com.sportslottery_android.data.source.newModel.ServiceModel;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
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

    /**
     * Stays null when the container holds a fragment of another type; back then skips the chat
     * check.
     */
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
        // 客服用哪家（AppApplication.helpNo）由网站设置决定
        RestApiInterfaceFactory.getRestApiInstance().createRetrofitInterface(User.class)
                .getHelpNo(new HashMap<String, String>()).enqueue(new Callback<HttpResult<ServiceModel>>() {
            @Override
            public void onResponse(Call<HttpResult<ServiceModel>> call, Response<HttpResult<ServiceModel>> response) {
                // Retrofit leaves body null for an unsuccessful HTTP response, and a body without
                // data also leaves helpNo unchanged.
                if (response.body() != null && response.body().getData() != null) {
                    AppApplication.helpNo = response.body().getData().helpNo;
                }
            }

            @Override
            public void onFailure(Call<HttpResult<ServiceModel>> call, Throwable t) {
            }
        });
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
        // Reached when no chat window is showing, including when homeFragment is null.
        super.onBackPressed();
    }
}
