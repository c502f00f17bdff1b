/*
 * Collects a fund password and returns it to the caller without checking it further.
 * startInputMoneyPsw opens the screen for a result under REQUEST_CODE. onNext rejects empty input
 * by showing the field's hint, and otherwise returns the text under PSW with RESULT_OK. onClear
 * only empties the field.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MoneyPswInputActivity extends BaseActivity {

    public static final int REQUEST_CODE = 694;
    public static final String PSW = "PSW";
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.ed_psw_input)
    EditText mEtInput;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_money_psw_input;
    }

    /**
     * The caller reads the PSW extra in onActivityResult when the request code matches
     * REQUEST_CODE.
     */
    public static void startInputMoneyPsw(Activity activity) {
        Intent intent = new Intent(activity, MoneyPswInputActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("输入资金密码");
        toolbar.setLeftBack();
    }

    public void onClear(View view) {
        mEtInput.setText("");
    }

    public void onNext(View view) {
        // Empty input returns nothing. The hint text is used as the error message, so the field
        // needs a hint, or getHint() returns null and toString throws.
        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
            showError(mEtInput.getHint().toString());
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(PSW, mEtInput.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
