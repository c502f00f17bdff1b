/*
 * Screen for setting a new password, in forgotten-password or change-password mode chosen by an
 * intent extra. startForgetPswActivity stores the mode, initViewsAndEvents reads it to set the
 * title and hide the old-password row, and onConfirm checks the fields before handing them to
 * FindPswPresenter. The presenter answers through findPswSuc or findPswFailed, and both close the
 * loading dialog that onConfirm opened. On success it clears the saved lock settings, closes every
 * activity and reopens login.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.login.presenter.FindPswPresenter;
import sports.tianyu.com.sportslottery_android.ui.login.view.IFindPswPresenter;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ForgetPswActivity extends BaseActivity implements IFindPswPresenter {

    //forget: 忘记密码 edit：改密
    public static final String TYPE_FORGET = "forget";
    public static final String TYPE_CHANGE = "edit";
    /**
     * Intent extra key under which startForgetPswActivity stores the mode and initViewsAndEvents
     * reads it back.
     */
    private static final String TYPE = "TYPE";
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.img_see_psw)
    ImageView imgSeePsw;
    @BindView(R.id.et_money_psw)
    EditText etMoneyPsw;
    @BindView(R.id.img_see_money_psw)
    ImageView imgSeeMoneyPsw;
    @BindView(R.id.et_confirm_money_psw)
    EditText etConfirmMoneyPsw;
    @BindView(R.id.img_see_money_psw_confirm)
    ImageView imgSeeMoneyPswConfirm;
    @BindView(R.id.divider1)
    View divider1;
    /**
     * Mode read from the intent; any value other than TYPE_FORGET, including null when the extra
     * is absent, is treated as change mode for the title, the visible fields and the validation.
     */
    private String type;
    private FindPswPresenter findPswPresenter;

    public static void startForgetPswActivity(Context context, String type) {
        Intent mIntent = new Intent(context, ForgetPswActivity.class);
        mIntent.putExtra(TYPE, type);
        context.startActivity(mIntent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_psw;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        type = getIntent().getStringExtra(TYPE);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle(TYPE_FORGET.equals(type) ? "忘记密码" : "修改密码");
        toolbar.setLeftBack();
        // Forget mode needs no current password, so its field, eye toggle and divider are hidden.
        if (TYPE_FORGET.equals(type)) {
            etPsw.setVisibility(View.GONE);
            imgSeePsw.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        }
        findPswPresenter = new FindPswPresenter(this);
    }

    public void onSeePsw(View view) {
        // The tag must parse as an integer, or Integer.valueOf throws; "0" means the text is
        // masked, so this click reveals it, shows the open-eye icon and flips the tag to "1", and
        // the next click reverses that.
        int flag = Integer.valueOf((String) view.getTag());
        if (view == imgSeePsw) {
            setEditPswVisible(etPsw, flag == 0);
        } else if (view == imgSeeMoneyPsw) {
            setEditPswVisible(etMoneyPsw, flag == 0);
        } else if (view == imgSeeMoneyPswConfirm) {
            setEditPswVisible(etConfirmMoneyPsw, flag == 0);
        }
        ((ImageView) view).setImageResource(flag == 0 ? R.drawable.ic_open_eyes_new : R.drawable.ic_closed_eyes_new);
        view.setTag(flag == 0 ? "1" : "0");
    }

    private void setEditPswVisible(EditText editText, boolean isVisible) {
        editText.setInputType(isVisible ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Changing the input type moves the caret, so it is put back after the last character.
        editText.setSelection(editText.getText().toString().length());
    }

    public void onConfirm(View view) {

        // Checks run in on-screen order and stop at the first failure, showing that empty field's
        // hint as the message; the old password is required only outside forget mode.
        if (!TYPE_FORGET.equals(type) && TextUtils.isEmpty(etPsw.getText().toString())) {
            showError(etPsw.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(etMoneyPsw.getText().toString())) {
            showError(etMoneyPsw.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(etConfirmMoneyPsw.getText().toString())) {
            showError(etConfirmMoneyPsw.getHint().toString());
            return;
        }

        if (!etMoneyPsw.getText().toString().equals(etConfirmMoneyPsw.getText().toString())) {
            showError("两次密码不一致");
            return;
        }

        showLoadingNoCancel();
        // In forget mode the hidden old-password field is still passed, normally as an empty
        // string.
        findPswPresenter.findPsw(etPsw.getText().toString(), etMoneyPsw.getText().toString(), etConfirmMoneyPsw.getText().toString(), type);
    }

    @Override
    public void findPswSuc() {
        hideLoading();

        if (TYPE_FORGET.equals(type)) {
            // Only forget mode clears the shared FogetKookie collection, locking on the collection
            // itself while clearing it.
            synchronized (RestApiInterfaceFactory.FogetKookie) {
                RestApiInterfaceFactory.FogetKookie.clear();
            }
        }
        ToastTool.showToast(ForgetPswActivity.this, "修改密码成功");
        SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(getContext(), "userinfo");
        preferencesUtil.setString("lock_name", "");
        preferencesUtil.setBoolean("lock_open", true);
        finish();
        // All activities are finished before login is started, so the new login screen is not
        // closed along with them.
        AppApplication.getApplication().finishAllActivity();
        startActivity(LoginActivity.getCallingIntent(this));
    }

    @Override
    public void findPswFailed(String msg) {
        hideLoading();
        showError(msg);
    }

}
