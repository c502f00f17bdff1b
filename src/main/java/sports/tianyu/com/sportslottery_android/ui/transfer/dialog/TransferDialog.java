/*
 * Non-cancelable dialog that fetches the user's two balances, shows them, and on confirm asks
 * TransferPresenter for a game deposit. Construction inflates the layout at screen width minus
 * 96dp, creates both presenters with this dialog as their view, wires the buttons and starts the
 * balance request with the spinner shown. A balance result fills both labels, copies the values
 * into GlobalParams and posts a GameDepositEvent; a deposit success posts the same event and
 * closes the dialog. Every dismiss cancels both presenters' requests.
 */
package sports.tianyu.com.sportslottery_android.ui.transfer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.event.GameDepositEvent;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.deposit.PayListActivity;
import sports.tianyu.com.sportslottery_android.ui.transfer.presenter.TransferPresenter;
import sports.tianyu.com.sportslottery_android.ui.transfer.view.ITransferView;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserCenterPresneter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserCenterView;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class TransferDialog extends Dialog implements ITransferView, IUserCenterView {

    private FrameLayout mFlPg;
    private TextView mTvDeposit1;
    TransferPresenter transferPresenter;
    private TextView mTvDeposit2;
    private TextView mTvCanel;
    private TextView mTvConfirm;
    private TextView mTvMoney1;
    private TextView mTvMoney2;
    private UserCenterPresneter presneter;

    public static void startTransfer(Context context) {
        TransferDialog deptosit = new TransferDialog(context);
        deptosit.show();
    }

    public TransferDialog(@NonNull Context context) {
        super(context, R.style.transfer_dialog_style);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_transfer, null);
        setContentView(root);
        // The root only has layout params because setContentView ran first; the width becomes
        // screen width minus 96dp.
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96);
        root.setLayoutParams(params);
        // Both presenters are created before the dismiss listener and getData, which use them.
        transferPresenter = new TransferPresenter(this);
        presneter = new UserCenterPresneter(this);
        setCancelable(false);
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
        // Covers every way out (cancel, the deposit links, a balance failure and a deposit
        // success) by cancelling both presenters' requests.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                transferPresenter.cancelRequest();
                presneter.cancelRequest();
            }
        });
        getData();

    }

    private void getData() {
        mFlPg.setVisibility(View.VISIBLE);
        presneter.getUserMoney();
    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userMoneyModel) {
        mFlPg.setVisibility(View.GONE);
        // Local cash goes in the first label and game cash in the second, each as "¥ " plus
        // String.valueOf, e.g. 100.5 shows as "¥ 100.5".
        mTvMoney1.setText("¥ "+String.valueOf(userMoneyModel.getLocalCash()));
        mTvMoney2.setText("¥ "+String.valueOf(userMoneyModel.getGameCash()));
        // Game cash is stored as the sport balance and local cash as the center balance, both as
        // strings.
        GlobalParams.getSingleton().setSportBalance(String.valueOf(userMoneyModel.getGameCash()));
        GlobalParams.getSingleton().setCenterBalance(String.valueOf(userMoneyModel.getLocalCash()));
        // Posted after the globals are set, so a subscriber reading GlobalParams sees the new
        // values.
        EventBus.getDefault().post(new GameDepositEvent());

    }

    @Override
    public void getUserMoneyFailed(String msg) {
        // A failed balance load closes the dialog, since it has nothing to show.
        ToastTool.show(getContext(), msg);
        dismiss();
    }

    @Override
    public void gameDepositSuc() {
        mFlPg.setVisibility(View.GONE);
        EventBus.getDefault().post(new GameDepositEvent());
        ToastTool.show(getContext(), "转账成功");
        dismiss();
    }

    @Override
    public void gameDepositFailed(String msg) {
        mFlPg.setVisibility(View.GONE);
        // A failed deposit leaves the dialog open, so the user can confirm again or cancel.
        ToastTool.show(getContext(), msg);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    // The spinner is shown before the request, and gameDepositSuc or
                    // gameDepositFailed hides it; no amount from this dialog is passed.
                    mFlPg.setVisibility(View.VISIBLE);
                    transferPresenter.gameDeposit();
                    break;
                default:
                    // Any other clicked view, here the two go-deposit links, opens the payment
                    // list and closes the dialog.
                    PayListActivity.startPayTypeListActivity(getContext());
                    dismiss();
                    break;
            }
        }
    };
}
