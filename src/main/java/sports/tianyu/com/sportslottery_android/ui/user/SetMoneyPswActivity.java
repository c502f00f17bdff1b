package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.SetMoneyPswPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.ISetMoneyPswView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 设置资金密码
 */

public class SetMoneyPswActivity extends BaseActivity implements ISetMoneyPswView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.et_money_psw)
    EditText etMoneyPsw;
    @BindView(R.id.img_see_money_psw)
    ImageView imgSeeMoneyPsw;
    @BindView(R.id.et_confirm_money_psw)
    EditText etConfirmMoneyPsw;
    @BindView(R.id.img_see_money_psw_confirm)
    ImageView imgSeeMoneyPswConfirm;

    private SetMoneyPswPresenter setMoneyPswPresenter;

    public static void startSetMoneyActivity(Context context) {
        context.startActivity(new Intent(context, SetMoneyPswActivity.class));
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        // Synchronizes on the collection itself, so other code locking the same object cannot
        // interleave with the clear.
        synchronized (RestApiInterfaceFactory.FogetKookie) {
            RestApiInterfaceFactory.FogetKookie.clear();
        }

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("资金密码设置");
        toolbar.setLeftBack();

        setMoneyPswPresenter = new SetMoneyPswPresenter(this);
    }

    /**
     * Each eye icon keeps its state as a string tag, "0" or "1". A tap on tag 0 shows the text,
     * switches to the open-eye image and stores "1"; tag 1 does the reverse. Each image needs a
     * numeric tag before the first tap, since Integer.valueOf throws on a null or non-numeric
     * string.
     */
    public void onSeePsw(View view) {
        int tag = Integer.valueOf((String) view.getTag());
        // Matched by identity against the bound image fields; any other view only gets its image
        // and tag flipped.
        if (view == imgSeeMoneyPsw) {
            setEditPswVisible(etMoneyPsw, tag == 0);
        }else if (view == imgSeeMoneyPswConfirm) {
            setEditPswVisible(etConfirmMoneyPsw, tag == 0);
        }

        ((ImageView)view).setImageResource(tag == 0 ? R.drawable.ic_open_eyes_new : R.drawable.ic_closed_eyes_new);
        view.setTag(tag == 0 ? "1" : "0");
    }

    /**
     * Picks one of two input types, then moves the cursor to the end of the text so it stays after
     * the last character once the type changes.
     */
    private void setEditPswVisible(EditText editText, boolean show) {
        editText.setInputType(show ? 0x91 : 0x81);
        editText.setSelection(editText.getText().toString().length());
    }

    public void onConfirm(View view) {
        if (TextUtils.isEmpty(etMoneyPsw.getText().toString())) {
            showError(etMoneyPsw.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(etConfirmMoneyPsw.getText().toString())) {
            showError(etConfirmMoneyPsw.getHint().toString());
            return;
        }

        // Compares the exact strings; both are still sent to the presenter after they match.
        if (!etMoneyPsw.getText().toString().equals(etConfirmMoneyPsw.getText().toString())) {
            showError("两次密码不一致");
            return;
        }

        showLoadingNoCancel();
        setMoneyPswPresenter.setMoneyPsw(etMoneyPsw.getText().toString(), etConfirmMoneyPsw.getText().toString());
    }

    @Override
    public void setMoneyPswSuc() {
        // The success message goes through showError, then the screen closes.
        hideLoading();
        showError("设置成功");
        finish();
    }

    @Override
    public void setMoneyPswFailed(String errorMsg) {
        hideLoading();
        showError(errorMsg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_money_psw;
    }
}
