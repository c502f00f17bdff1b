/*
 * Base for the match-list fragments that keeps them subscribed to EventBus while they live and
 * lets them refresh the sport balance. A balance request goes through a presenter created on first
 * use. Its callback object writes the sport and center balances into the GlobalParams singleton
 * and then posts UpdateAmountEntity, so subclasses see the new amounts through their own
 * subscriber methods. Registration happens in initViewsAndEvents and ends in onDestroy, which also
 * cancels any balance request still running.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.os.Bundle;

import com.solvelor.sportlibrary.Model.UpdateAmountEntity;

import org.greenrobot.eventbus.EventBus;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserCenterPresneter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserCenterView;

/**
 * 赛事列表（今日、早盘、滚球、串关）基类：注册 EventBus（联赛筛选结果、余额更新），
 * 并提供 requestSportBlacne() 刷新体育余额。
 */
public abstract class BaseGameListFragment extends BaseFragment {

    private UserCenterPresneter balancePresenter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // initViewsAndEvents can run again on the cached root view; EventBus throws on a second
        // register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 查询体育余额（/api/game/xjty/balance）。结果存入 GlobalParams 并发出 UpdateAmountEntity，
     * 子类在 onEventUpdateAmount 中刷新标题栏余额。
     */
    protected void requestSportBlacne() {
        // Logged-out users get no request and no event, and the stored balances stay as they are.
        if (!AppApplication.getApplication().userIsLogin) {
            return;
        }
        if (balancePresenter == null) {
            // The callback object is a field set at construction, so it already exists when this
            // first runs.
            balancePresenter = new UserCenterPresneter(balanceView);
        }
        balancePresenter.getUserMoney();
    }

    @Override
    public void onDestroy() {
        if (balancePresenter != null) {
            balancePresenter.cancelRequest();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private final IUserCenterView balanceView = new IUserCenterView() {
        @Override
        public void getUserMoneySuc(UserMoneyModel model) {
            GlobalParams.getSingleton().setSportBalance(String.valueOf(model.getGameCash()));
            GlobalParams.getSingleton().setCenterBalance(String.valueOf(model.getLocalCash()));
            EventBus.getDefault().post(new UpdateAmountEntity());
        }

        // A failed request posts nothing, so the shown balance keeps its last value.
        @Override
        public void getUserMoneyFailed(String message) {
        }
    };
}
