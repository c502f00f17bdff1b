/*
 * Shows the personal-center screen: the user's name, two balances, a star label for the user group
 * and an unread-message badge, plus click handlers that open deposit, withdrawal, transfer,
 * record, message and logout flows. Data comes back through presenter callbacks:
 * UserCenterPresneter reports balances, UserInfoPresenter the group, GetWithDrawInfoPresenter
 * whether a cash password exists, and LogoutPresenter the logout result. getData asks again for
 * balances and user info at start, on each resume, after the transfer dialog closes and on each
 * GameDepositEvent from EventBus, so the figures follow changes made elsewhere. The message count
 * is fetched once at start with a raw OkHttp call whose callback runs off the main thread.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.QBadgeView;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.event.GameDepositEvent;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawInfoModel;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.PayListActivity;
import sports.tianyu.com.sportslottery_android.ui.inner_message.InnerMessageActivity;
import sports.tianyu.com.sportslottery_android.ui.message.MyMessageListActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.ui.transfer.dialog.TransferArrowDialog;
import sports.tianyu.com.sportslottery_android.ui.user.dialog.SetMoneyPswDialog;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.LogoutPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserCenterPresneter;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.ILogoutView;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserCenterView;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserInfoView;
import sports.tianyu.com.sportslottery_android.ui.withdraw.WithdrawNewActivity;
import sports.tianyu.com.sportslottery_android.ui.withdraw.presenter.GetWithDrawInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.withdraw.view.IGetWithDrawInfoView;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UserActivity extends BaseActivity implements IUserCenterView, IGetWithDrawInfoView, ILogoutView,IUserInfoView {
    /**
     * Fetches both balances and reports through getUserMoneySuc or getUserMoneyFailed.
     */
    private UserCenterPresneter presneter;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_center_money)
    TextView mTvCenterMoney;
    @BindView(R.id.tv_sport_money)
    TextView mTvSportMoney;
    @BindView(R.id.tv_user_group)
    TextView userGroup;
    /**
     * View that the unread-message badge is attached to in showBadge.
     */
    @BindView(R.id.zneixin)
    TextView zneixin;

    private GetWithDrawInfoPresenter getWithDrawInfoPresenter;
    private LogoutPresenter logoutPresenter;
    private UserInfoPresenter userInfoPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_new;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Paired with unregister in onDestroy; without this registration onGameDeposit never
        // receives any GameDepositEvent.
        EventBus.getDefault().register(this);
        mTvName.setText(getUserName());
        presneter = new UserCenterPresneter(this);
        getWithDrawInfoPresenter = new GetWithDrawInfoPresenter(this);
        logoutPresenter = new LogoutPresenter(this);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("个人中心");
        toolbar.setRightImg(R.drawable.ic_user_settings);
        toolbar.setRightImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.startSettingActivity(getContext());
            }
        });
        toolbar.setLeftBack();
        // userInfoPresenter is created just before getData, which calls it; calling getData any
        // earlier would reach a null presenter.
        userInfoPresenter = new UserInfoPresenter(this);
        getData();
        getMessageSum();
    }

    /**
     * Asks the server for the unread-message count and passes it to showBadge on success. enqueue
     * runs the request and its callback on OkHttp's threads, so nothing in the callback may touch
     * views directly.
     */
    public void getMessageSum() {
        OkHttpClient client = RestApiInterfaceFactory.getRestApiInstance().getRestClient();
//发起请求，传入callback
        Request request = new Request.Builder()
                .url("https://www.sportsapp.example/api/center/message/messageSum")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    // The body is parsed into a map. Only a code of "0000" leads to a badge; any
                    // other code, or any exception while reading, parsing or casting, leaves the
                    // badge unchanged.
                    Map<String, Object> map = JsonUtil.paserToListMap(str);
                    String code = (String) map.get("code");
                    if (!code.equals("0000")) {
                    } else {
                            // The data value is cast to Integer, so a count parsed as some other
                            // number type throws here and ends in the catch block without a badge.
                            Integer number = (Integer) map.get("data");
                            showBadge(number);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 显示角标
     *
     * @param number
     */
    public void showBadge(final int number) {
        // A count of zero draws nothing, so no empty badge appears next to the message entry.
        if (number == 0) {
            return;
        }

        // showBadge is called from the network callback thread, so the view work is moved to the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check skips the badge when the bound view has already been cleared, as
                // unbind does.
                if (zneixin != null) {
                    QBadgeView view = new QBadgeView(UserActivity.this);
                    view.bindTarget(zneixin).setBadgeBackgroundColor(Color.parseColor("#F44336")).setBadgeTextColor(Color.WHITE)
                            .setBadgeNumber(number);
                }
            }
        });
    }

    /**
     * Results arrive through getUserMoneySuc or getUserMoneyFailed and getUserInfoSuc or
     * getUserInfoFailed.
     */
    private void getData() {
        presneter.getUserMoney();
        userInfoPresenter.getUserInfo();
    }

   @Override
   protected void onResume() {
       super.onResume();
       // Reloading on every resume shows balances changed on the deposit, withdrawal or record
       // screens opened from here.
       getData();
   }

    public void onOpenUserInfo(View view) {
        UserInfoActivity.startUserInfoActivity(this);
    }

    public void onDepositeClick(View view) {
        PayListActivity.startPayTypeListActivity(this);
    }

    /**
     * The loader cannot be cancelled; getWithDrawInfoSuc or getWithDrawInfoFailed hides it and
     * decides what comes next.
     */
    public void onDrawingClick(View view) {
        showLoadingNoCancel();
        getWithDrawInfoPresenter.getWithDrawInfo();
    }

    public void onTransferClick(View view) {

        TransferArrowDialog dialog = new TransferArrowDialog(this);
        dialog.show();
        // Balances are reloaded once the transfer dialog closes, so amounts changed by a transfer
        // show at once.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getData();
            }
        });
    }


    public void onDeakRecordClick(View view) {
        TradeRecordActivity.startTradeRecordActivity(this);
    }

    public void onUnDealClick(View view) {
        // Both record buttons open AllPaymentActivity; only the index, 0 here and 1 in
        // onDealedClick, tells it which list to show.
        AllPaymentActivity.startAllPayActivity(this,0);
    }

    public void onDealedClick(View view) {
        AllPaymentActivity.startAllPayActivity(this,1);
    }

    public void onMatchInfosClick(View view) {
        startActivity(SportNoticeActivity.getCallingIntent(this));
    }

    public void onBenifitClick(View view) {
        startActivity(BenifitListActivity.getCallingIntent(this));
    }

    public void onAboutUsClick(View view) {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    public void onLogoutClick(View view) {
        // The loader stays until logoutSuc or logoutFailed hides it.
        showLoadingNoCancel();
        logoutPresenter.logout();
    }

    public void onPlamfotMsg(View view) {
        startActivity(new Intent(this, MyMessageListActivity.class));
    }

    public void onInnerMsg(View view) {
        InnerMessageActivity.startInnerMsgActivity(this);
    }


    @Override
    public void getUserMoneySuc(UserMoneyModel model) {
        // Both balances go into GlobalParams as strings before the views are checked, so other
        // screens get the new values even after this view has been unbound.
        GlobalParams.getSingleton().setSportBalance(String.valueOf(model.getGameCash()));
        GlobalParams.getSingleton().setCenterBalance(String.valueOf(model.getLocalCash()));
        if (mTvCenterMoney != null && mTvSportMoney != null) {
            mTvCenterMoney.setText(String.valueOf(model.getLocalCash()));
            mTvSportMoney.setText(String.valueOf(model.getGameCash()));
        }
    }

    @Override
    public void getUserMoneyFailed(String message) {
        ToastTool.show(getContext(), message);
    }

    /**
     * Any GameDepositEvent posted on the default EventBus reloads balances and user info.
     */
    @Subscribe
    public void onGameDeposit(GameDepositEvent event) {
        getData();
    }

    @Override
    public void getWithDrawInfoSuc(WithDrawInfoModel model) {
        hideLoading();
        // Without a cash password the user is asked to set one, and the withdrawal screen is not
        // opened.
        if (!model.isHaveCashPass()) {
            SetMoneyPswDialog.showSetMoneyDialog(this);
            return;
        }
        WithdrawNewActivity.startWithDrawActivity(this, model);
    }

    @Override
    public void getWithDrawInfoFailed(String message) {
        hideLoading();
        showError(message);
    }

    @Override
    public void logoutSuc() {
        // Empties the saved login name and password in the "userinfo" preferences, closes every
        // activity the application tracks, then opens the login screen; unlike
        // UserInfoActivity.doLogoutSuc it does not set lock_open.
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        util.setString("lock_name", "");
        util.setString("pass", "");
        AppApplication.getApplication().finishAllActivity();
        startActivity(LoginActivity.getCallingIntent(this));
        hideLoading();
        this.finish();
    }

    @Override
    public void logoutFailed(String message) {
        hideLoading();
        showError(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initViewsAndEvents.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getUserInfoSuc(UserInfoModel model) {
        // Nothing is stored or shown once the label view has been cleared.
        if (userGroup != null) {
            // The group name is stored on the application object even when groupId is null.
            AppApplication.getApplication().userGradeStr = model.getGroupName();
            if (model.getGroupId() != null) {
                // groupId 1 shows no stars and each step up adds one star, up to five for 6; for
                // example groupId 4 gives three stars. Any other id leaves the label's previous
                // text.
                switch (model.getGroupId()) {
                    case 1:
                        userGroup.setText("");
                        break;
                    case 2:
                        userGroup.setText("★");
                        break;
                    case 3:
                        userGroup.setText("★★");
                        break;
                    case 4:
                        userGroup.setText("★★★");
                        break;
                    case 5:
                        userGroup.setText("★★★★");
                        break;
                    case 6:
                        userGroup.setText("★★★★★");
                        break;
                }
            }
        }

    }

    @Override
    public void getUserInfoFailed(String message) {
        showError(message);
    }
}
