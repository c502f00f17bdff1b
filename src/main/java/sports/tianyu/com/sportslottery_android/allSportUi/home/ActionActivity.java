/*
 * Serves as a menu of account actions. Most handlers open another screen and finish this one.
 * Withdraw, money password and logout first show a non-cancelable loading indicator and ask a
 * presenter for data. The presenter answers through the view callbacks, which hide the loading and
 * then route on the result. The three presenters are created in initViewsAndEvents and must exist
 * before any of those three handlers runs.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawInfoModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.PayListActivity;
import sports.tianyu.com.sportslottery_android.ui.inner_message.InnerMessageActivity;
import sports.tianyu.com.sportslottery_android.ui.login.ForgetPswActivity;
import sports.tianyu.com.sportslottery_android.ui.message.MyMessageListActivity;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.ui.user.SendPhoneCodeActivity;
import sports.tianyu.com.sportslottery_android.ui.user.SetMoneyPswActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserInfoActivity;
import sports.tianyu.com.sportslottery_android.ui.user.dialog.SetMoneyPswDialog;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.LogoutPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.ILogoutView;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserInfoView;
import sports.tianyu.com.sportslottery_android.ui.withdraw.ChoseWithDrawBankActivity;
import sports.tianyu.com.sportslottery_android.ui.withdraw.WithdrawNewActivity;
import sports.tianyu.com.sportslottery_android.ui.withdraw.presenter.GetWithDrawInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.withdraw.view.IGetWithDrawInfoView;

public class ActionActivity extends BaseActivity implements IGetWithDrawInfoView, ILogoutView, IUserInfoView {
    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, ActionActivity.class));
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Sets the fade animations before the base class builds the screen.
        overridePendingTransition(R.anim.alpha_activity_in, R.anim.alpha_activity_close);
        super.initViewsAndEvents(savedInstanceState);
        // Each presenter receives this activity as its view, so its results come back through the
        // callback methods below.
        logoutPresenter = new LogoutPresenter(this);
        getWithDrawInfoPresenter = new GetWithDrawInfoPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
    }

    public void onCloseClick(View view) {
        overridePendingTransition(R.anim.alpha_activity_in, R.anim.alpha_activity_close);
        finish();
    }

    /**
     * Each navigation handler starts its target screen and then finishes this menu, so the menu is
     * not left underneath.
     */
    public void onMemberTransClick(View view) {
        MemberTransActivity.startMemberTransActivity(this);
        finish();
    }

    public void onNoticeClick(View view) {
        startActivity(MyMessageListActivity.getCallingIntent(getContext()));
        finish();
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.alpha_activity_in, R.anim.alpha_activity_close);
        super.onBackPressed();
    }

    public void onDepositClick(View view) {
        PayListActivity.startPayTypeListActivity(getContext());
        finish();
    }

    public void onWithDrawClick(View view) {
        // The loading indicator stays up, and cannot be cancelled, until getWithDrawInfoSuc or
        // getWithDrawInfoFailed hides it.
        showLoadingNoCancel();
        getWithDrawInfoPresenter.getWithDrawInfo();
    }

    public void onTransferClick(View view) {
        AllTransferActivity.startAllTransferActivity(getContext());
        finish();
    }

    public void onMsgClick(View view) {
        InnerMessageActivity.startInnerMsgActivity(getContext());
        finish();
    }

    public void onDealRecordClick(View view) {
        TradeRecordActivity.startTradeRecordActivity(getContext());
        finish();
    }

    public void onTouzhuClick(View view) {
        TouZhuRecordActivity.startTouZhuRecordActivity(getContext());
        finish();
    }

    public void onBankCardClick(View view) {
        ChoseWithDrawBankActivity.startChoseWithDrawBankCard(this);
        finish();
    }

    public void onLoginPswClick(View view) {
        // "edit" is passed to the password screen as its mode.
        ForgetPswActivity.startForgetPswActivity(getContext(), "edit");
        finish();
    }

    public void onMoneyPswClick(View view) {
        showLoadingNoCancel();
        // The money-password route depends on the user info result, handled in getUserInfoSuc.
        userInfoPresenter.getUserInfo();
    }

    public void onLogoutClick(View view) {
        showLoadingNoCancel();
        logoutPresenter.logout();
    }

    /**
     * These fields are assigned in initViewsAndEvents and are null before it runs.
     */
    private GetWithDrawInfoPresenter getWithDrawInfoPresenter;
    private LogoutPresenter logoutPresenter;
    private UserInfoPresenter userInfoPresenter;

    @Override
    public void getWithDrawInfoSuc(WithDrawInfoModel model) {
        hideLoading();
        // With no cash password, only the set-password dialog is shown and this menu stays open.
        // Otherwise the withdraw screen opens with the fetched model and the menu finishes.
        if (!model.isHaveCashPass()) {
            //没有设置密码
            SetMoneyPswDialog.showSetMoneyDialog(getContext());
        } else {
            //设置了取款密码
            WithdrawNewActivity.startWithDrawActivity(this, model);
            finish();
        }

    }

    @Override
    public void getWithDrawInfoFailed(String msg) {
        hideLoading();
        // Failures hide the loading indicator and show the message without finishing, so the user
        // can try again from the menu.
        showError(msg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.all_activity_action;
    }

    @Override
    public void logoutSuc() {
        hideLoading();
        // The post-logout handling is left to UserInfoActivity.doLogoutSuc, and this menu then
        // closes.
        UserInfoActivity.doLogoutSuc(this);
        finish();
    }

    @Override
    public void logoutFailed(String msg) {
        hideLoading();
        showError(msg);
    }


    @Override
    public void getUserInfoSuc(UserInfoModel model) {
        hideLoading();
        // Unlike the withdraw path, this one finishes in both branches. It opens either the
        // set-password screen or the phone code check with "cash".
        if (!model.isHaveCashPass()) {
            //没有设置密码
            SetMoneyPswActivity.startSetMoneyActivity(getContext());
        } else {
            SendPhoneCodeActivity.startCheckPhoneCodeActivity(this, "cash");
        }
        finish();
    }

    @Override
    public void getUserInfoFailed(String msg) {
        hideLoading();
        showError(msg);
    }
}
