/*
 * Collects a transfer to another member (receiving account, amount, fund password and a note),
 * checks it and sends it through MemberTransPresenter. onNext takes a View so it can serve as a
 * click handler. It validates the input, blocks input with a loader and calls memberTrans. The
 * presenter answers through memberTransSuc or memberTransFailed, and both hide the loader. On
 * success the trade record screen replaces this one.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.MemberTransPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IMemberTransView;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.utils.EditTextUtils;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MemberTransActivity extends BaseActivity implements IMemberTransView {
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_money_psw)
    EditText etMoneyPsw;
    @BindView(R.id.et_info)
    EditText etInfo;
    private MemberTransPresenter memberTransPresenter;

    public static void startMemberTransActivity(Context context) {
        Intent intent = new Intent(context, MemberTransActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.all_activity_member_trans;
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("会员转账");
        toolbar.setLeftBack();

        EditTextUtils.afterDotTwo(etMoney);
        memberTransPresenter = new MemberTransPresenter(this);
    }


    /**
     * Checks run in a fixed order: account, then fund password, then amount. The first one that
     * fails shows its message and stops the submit; the note is optional and never checked.
     */
    public void onNext(View view) {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showError("请输入转入账号");
            return;
        }
        if (TextUtils.isEmpty(etMoneyPsw.getText().toString())) {
            showError("请输入资金密码");
            return;
        }
        // Double.valueOf throws for an empty or non-numeric amount such as "abc", so an empty
        // amount is reported here. "12.5" passes, and the same text is read again and sent as a
        // string.
        String m = etMoney.getText().toString();
        try {
            Double.valueOf(m).doubleValue();
        } catch (Exception e) {
            showError("请输入正确格式的转入金额");
            return;
        }
        showLoadingNoCancel();
        memberTransPresenter.memberTrans(etName.getText().toString(), etMoney.getText().toString(), etMoneyPsw.getText().toString(), etInfo.getText().toString());
    }

    @Override
    public void memberTransSuc() {
        hideLoading();
        // The record screen is opened before finish(), so Back from it does not return to the
        // filled form.
        TradeRecordActivity.startTradeRecordActivity(this, 1);
        finish();
    }

    @Override
    public void memberTransFailed(String msg) {
        // The form keeps its input after a failure, so the user can correct it and submit again.
        hideLoading();
        showError(msg);
    }
}
