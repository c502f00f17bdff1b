/*
 * Base for sport screens that re-run the sport authorisation when data requests start failing and
 * keep the balance fresh. Setup registers with EventBus, builds a UserPresenter around one shared
 * callback object and asks for the balance. A retry starts from onResume when the static
 * DataRequest.isTryConn flag is set, or from either subscriber while the screen is resumed, and
 * always goes through tryAuthConn. On success the callback clears both flags, saves the current
 * sport home url, calls the tryAuchConnSuccess hook and fetches the balance again. Balance results
 * are passed on to the abstract getUserMoney methods.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.os.Bundle;

import com.solvelor.sportlibrary.Model.UpdateAmountEntity;
import com.solvelor.sportlibrary.Model.sports.AuthorMessageEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.event.EventCenter;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.IView.ILoginView;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.UserPresenter;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

/**
 * 体育页面基类：进入时查询体育余额；体育数据请求失效时（DataRequest 置 isTryConn 并发出
 * AuthorMessageEntity，或结算页发出 "needDoAuth"）重新走一次 188 授权（/api/game/xjty/play →
 * 体育地址），成功后回调 tryAuchConnSuccess()，子类在那里重新加载数据。
 */
public abstract class BaseTryAuth188Activity extends BaseActivity {

    /**
     * Event code of the EventCenter message that asks the resumed screen to authorise.
     */
    private static final String EVENT_NEED_DO_AUTH = "needDoAuth";

    private UserPresenter userPresenter;
    /**
     * One auth round at a time per screen; failures posted while it runs are folded into it.
     */
    private boolean isAuthing;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter exists only from here on; requestSportBalance and tryAuthConn do nothing
        // while it is null.
        userPresenter = new UserPresenter(authView);
        requestSportBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A feed request failed while this screen was in the background.
        if (DataRequest.isTryConn) {
            tryAuthConn();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查询体育余额（/api/game/xjty/balance）。
     */
    protected void requestSportBalance() {
        if (userPresenter != null && AppApplication.getApplication().userIsLogin) {
            userPresenter.getUserMoney();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAuthor(AuthorMessageEntity entity) {
        // Only the screen in front re-authorises; the others follow through onResume.
        if (isResume) {
            tryAuthConn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNeedAuth(EventCenter eventCenter) {
        // The constant is on the left, so an event with a null code is simply ignored.
        if (isResume && EVENT_NEED_DO_AUTH.equals(eventCenter.getEventCode())) {
            tryAuthConn();
        }
    }

    private void tryAuthConn() {
        // With a logged-out user nothing is sent and DataRequest.isTryConn stays set, so the next
        // onResume checks again.
        if (isAuthing || userPresenter == null || !AppApplication.getApplication().userIsLogin) {
            return;
        }
        isAuthing = true;
        userPresenter.Auth188();
    }

    /**
     * 授权成功后调用，子类重新请求数据。
     */
    protected void tryAuchConnSuccess() {
    }

    /**
     * Called after GlobalParams already holds the new balances and UpdateAmountEntity has been
     * posted.
     */
    public abstract void getUserMoneySuc(UserMoneyModel userMoneyModel);

    public abstract void getUserMoneyFailed(String msg);

    /**
     * Receives the presenter's results: the balance is stored for the whole app before the screen
     * hears of it, and an auth success clears the retry flag.
     */
    private final ILoginView authView = new ILoginView() {
        @Override
        public void loginSuc() {
            // 这里只做体育授权，不登录
        }

        @Override
        public void loginFailed(String mg) {
        }

        @Override
        public void authSuc() {
            isAuthing = false;
            // The flag is static and shared, so clearing it stops every other screen from
            // re-authorising on its next onResume.
            DataRequest.isTryConn = false;
            // 再次储存一次真实域名
            new SharedPreferencesUtil(AppApplication.getApplication(), "domain")
                    .setString("domain_188", RestApiInterfaceFactory.getSportHomeUrl());
            // The subclass reload runs before the balance request is sent.
            tryAuchConnSuccess();
            requestSportBalance();
        }

        @Override
        public void authFailed(String msg) {
            // isTryConn is left set, so the next onResume of any such screen, or the next failure
            // event, tries again.
            isAuthing = false;
            ToastTool.showToast(BaseTryAuth188Activity.this, "sport登陆失败，请稍后重试");
        }

        @Override
        public void getUserMoneySuc(UserMoneyModel result) {
            GlobalParams.getSingleton().setSportBalance(String.valueOf(result.getGameCash()));
            GlobalParams.getSingleton().setCenterBalance(String.valueOf(result.getLocalCash()));
            EventBus.getDefault().post(new UpdateAmountEntity());
            BaseTryAuth188Activity.this.getUserMoneySuc(result);
        }

        @Override
        public void getUserMoneyFailed(String message) {
            BaseTryAuth188Activity.this.getUserMoneyFailed(message);
        }
    };
}
