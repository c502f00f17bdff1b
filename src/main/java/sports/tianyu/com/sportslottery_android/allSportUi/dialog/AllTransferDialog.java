/*
 * Shows a popup before a game is entered. It displays the central wallet balance and the game's
 * own balance, and lets the user move money into the game, enter the game directly, or go to the
 * deposit screen. Construction inflates the views and creates three presenters, which report back
 * through the view interfaces this class implements. It then starts both balance requests under a
 * progress overlay. A successful transfer, or the tv_cancel button, leads to enterGame, which
 * picks a route from the game id and the game's menu entries. Closing the dialog cancels the
 * requests of all three presenters.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.AllGameListActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.AllSportWebViewActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.ChoseMenuActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllGameWithDrawPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllTransferBalancePresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.GetCenterMoneyPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllTransferBalanceView;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGameWithDrawView;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGetCenterMoneyView;
import sports.tianyu.com.sportslottery_android.data.source.event.GameDepositEvent;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.ui.deposit.PayListActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class AllTransferDialog extends Dialog implements IGameWithDrawView, IAllTransferBalanceView, IGetCenterMoneyView {
    AllGameWithDrawPresenter transferPresenter;
    private AllTransferBalancePresenter allTransferBalancePresenter;
    private GetCenterMoneyPresenter getCenterMoneyPresenter;
    /**
     * Held weakly so the dialog does not keep its caller alive; get() can return null once the
     * listener is collected, and the api route checks for that before calling it.
     */
    private WeakReference<GetGameUrlListener> getGameUrlListener;
    private TextView mTvTipName;
    private TextView mTvTipName2;
    private FrameLayout mFlPg;
    private TextView mTvDeposit1;
    private TextView mTvDeposit2;
    private TextView mTvCanel;
    private TextView mTvConfirm;
    private TextView mTvMoney1;
    private TextView mTvMoney2;
    private HomeMenuModel.ChildListBean childListBean;
    /**
     * One handler is shared by all four buttons and dispatches on the view id; the two deposit
     * links fall to the default branch.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    // tv_cancel enters the game without moving any money.
                    enterGame();
                    break;
                case R.id.tv_confirm:
                    // The overlay stays up until gameWithDrawSuc or gameWithDrawFailed hides it.
                    mFlPg.setVisibility(View.VISIBLE);
                    transferPresenter.gameDeposit(childListBean.getGameId());
                    break;
                default:
                    PayListActivity.startPayTypeListActivity(getContext());
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Builds the dialog and shows it at once; the balance requests have already started in the
     * constructor.
     */
    public static void startTransfer(Context context, HomeMenuModel.ChildListBean gameId, GetGameUrlListener listener) {
        AllTransferDialog dialog = new AllTransferDialog(context, gameId, listener);
        dialog.show();
    }

    public AllTransferDialog(@NonNull Context context, HomeMenuModel.ChildListBean childListBean, GetGameUrlListener getGameUrlListener) {
        super(context, R.style.transfer_dialog_style);
        this.getGameUrlListener = new WeakReference<>(getGameUrlListener);
        // childListBean must be set before init, which reads its name and game id.
        this.childListBean = childListBean;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_dialog_transfer, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96);
        view.setLayoutParams(layoutParams);
        transferPresenter = new AllGameWithDrawPresenter(this);
        getCenterMoneyPresenter = new GetCenterMoneyPresenter(this);
        allTransferBalancePresenter = new AllTransferBalancePresenter(this);
        mTvTipName = findViewById(R.id.tip2);
        mTvTipName2 = findViewById(R.id.tv_where2);
        mTvTipName.setText(childListBean.getName());
        mTvTipName2.setText(childListBean.getName());
        mFlPg = findViewById(R.id.fl_pg);
        mTvDeposit1 = findViewById(R.id.tv_go_deposit1);
        mTvDeposit2 = findViewById(R.id.tv_go_deposit2);
        mTvDeposit1.setOnClickListener(onClickListener);
        mTvDeposit2.setOnClickListener(onClickListener);
        mTvCanel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCanel.setOnClickListener(onClickListener);
        mTvConfirm.setOnClickListener(onClickListener);
        mTvMoney1 = findViewById(R.id.tv_money1);
        mTvMoney2 = findViewById(R.id.tv_money2);
        // Cancels the pending requests of all three presenters whenever the dialog closes,
        // whichever path closed it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                allTransferBalancePresenter.cancelRequest();
                transferPresenter.cancelRequest();
                getCenterMoneyPresenter.cancelRequest();
            }
        });
        getData();
    }

    private void getData() {
        mFlPg.setVisibility(View.VISIBLE);
        // Both tags start at 0 so doGetSuc can tell which of the two parallel requests has
        // answered; the responses may arrive in either order.
        mTvMoney1.setTag(0);
        mTvMoney2.setTag(0);
        getCenterMoneyPresenter.getCenterMoney();
        allTransferBalancePresenter.getGameBalance(childListBean.getGameId());
    }

    private void enterGame() {
        List<HomeMenuModel.ChildListBean.MenuBean> menu = childListBean.getMenu();
        // Game id 2 always goes through SportEnterDialog, which offers a web or an app entry,
        // however many menu entries exist.
        if (childListBean.getGameId() == 2) {
            SportEnterDialog sportEnterDialog = new SportEnterDialog(getContext(), childListBean.getMenu(), getGameUrlListener.get());
            sportEnterDialog.show();
            dismiss();
        } else {
            // With a null or empty menu nothing happens, and this dialog stays open.
            if (menu != null && menu.size() > 0) {
                if (menu.size() == 1) {
                    enterGame(getContext(), menu.get(0));
                } else {
                    // The cast needs the model's list to be an ArrayList at runtime; the chooser
                    // activity takes over the selection, so this dialog closes.
                    ChoseMenuActivity.startChoseMenuActivity(getContext(), (ArrayList<HomeMenuModel.ChildListBean.MenuBean>) menu);
                    dismiss();
                }
            }
        }
    }

    /**
     * Routes a single menu entry by its type, compared case-insensitively. An api entry goes to
     * the listener, list opens the game list, and browser opens the URL in an external app. Any
     * other type, including null, opens the in-app web view. Every branch closes the dialog.
     */
    private void enterGame(Context context, HomeMenuModel.ChildListBean.MenuBean menuBean) {
        LogUtil.e(" item " + menuBean.getType() + " " + menuBean.getUrl());
        if ("api".equalsIgnoreCase(menuBean.getType())) {
            if (getGameUrlListener != null && getGameUrlListener.get() != null) {
                getGameUrlListener.get().onGetGameUrl(menuBean);
            }
            dismiss();
        } else if ("list".equalsIgnoreCase(menuBean.getType())) {
            AllGameListActivity.startAllGameListActivity(context, menuBean.getUrl());
            dismiss();
        } else if ("browser".equalsIgnoreCase(menuBean.getType())) {
            Intent intent = new Intent();
            // This action string is Intent.ACTION_VIEW, so the system chooses which app handles
            // the URL.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(menuBean.getUrl());
            intent.setData(content_url);
            context.startActivity(intent);
            dismiss();
        } else {
            AllSportWebViewActivity.launcher(context, menuBean.getUrl());
            dismiss();
        }
    }

    @Override
    public void getBalanceSuc(String balance) {
        // Fills in the game balance and marks it loaded; a balance of "12.50" is shown as "¥
        // 12.50".
        mTvMoney2.setText("¥ ".concat(balance));
        mTvMoney2.setTag(1);
        doGetSuc();
    }

    // A tag of 1 marks an amount as loaded; hide the progress once both are in.
    private void doGetSuc() {
        int money1Loaded = (int) mTvMoney1.getTag();
        int money2Loaded = (int) mTvMoney2.getTag();
        if (money1Loaded == 1 && money2Loaded == 1) {
            mFlPg.setVisibility(View.GONE);
        }
    }

    /**
     * A failed game balance closes the whole dialog instead of showing partial data; the dismiss
     * listener cancels the same three requests again.
     */
    @Override
    public void getBalanceFailed(String msg) {
        allTransferBalancePresenter.cancelRequest();
        transferPresenter.cancelRequest();
        getCenterMoneyPresenter.cancelRequest();
        dismiss();
    }

    /**
     * After a successful transfer the overlay is hidden and a GameDepositEvent is posted on the
     * default EventBus for subscribers elsewhere. A success toast is shown, then the game is
     * entered.
     */
    @Override
    public void gameWithDrawSuc() {
        mFlPg.setVisibility(View.GONE);
        EventBus.getDefault().post(new GameDepositEvent());
        ToastTool.show(getContext(), "转账成功");
        enterGame();
    }

    /**
     * A failed transfer keeps the dialog open and shows the server message, so the user can retry
     * or enter the game anyway.
     */
    @Override
    public void gameWithDrawFailed(String msg) {
        mFlPg.setVisibility(View.GONE);
        ToastTool.show(getContext(), msg);
    }

    @Override
    public void getCenterMoneySuc(String balance) {
        mTvMoney1.setText("¥ ".concat(balance));
        mTvMoney1.setTag(1);
        doGetSuc();
    }

    /**
     * Unlike a failed game balance, a failed central balance keeps the dialog open; the overlay is
     * hidden even if the game balance is still loading.
     */
    @Override
    public void getCenterMoneyFailed(String msg) {
        mFlPg.setVisibility(View.GONE);
        ToastTool.show(getContext(), msg);
    }

    /**
     * Implemented by the caller to open a game whose menu entry has the type api.
     */
    public interface GetGameUrlListener {
        void onGetGameUrl(HomeMenuModel.ChildListBean.MenuBean bean);
    }
}
