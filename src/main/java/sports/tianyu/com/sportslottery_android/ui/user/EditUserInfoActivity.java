/*
 * Lets the user edit one profile field (QQ, WeChat or birth date) and submit it through
 * EditUserInfoPresenter. The caller picks the field with the TYPE extra. initViewsAndEvents maps
 * that type to a title, a hint and the param key passed to the presenter. For a birth date it
 * swaps the text box for a tappable label that opens a date dialog. onCommit checks the visible
 * field and hands param and the text to the presenter, which answers through editUserInfoSuc or
 * editUserInfoFailed.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.EditUserInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IEditUserInfoView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class EditUserInfoActivity extends BaseActivity implements IEditUserInfoView, OnSureLisener {

    public static final int REQUEST_CODE = 541;
    private static final String TYPE = "TYPE";

    public static final int TYPE_QQ = 1;
    public static final int TYPE_WX = 2;
    public static final int TYPE_BIRTH_DAY = 3;

    /**
     * Holds TYPE_QQ, TYPE_WX or TYPE_BIRTH_DAY; any other value leaves the title, hint and param
     * empty.
     */
    private int type;

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.ed_input)
    EditText mEtInput;
    private EditUserInfoPresenter editUserInfoPresenter;
    @BindView(R.id.tv_input)
    TextView tvInput;
    private String param = "";

    public static void startEditUserInfoActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, EditUserInfoActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // A missing TYPE extra defaults to 1, so the screen acts as the QQ editor.
        type = getIntent().getIntExtra(TYPE, 1);
        String title = "";
        String hint = "";
        if (type == TYPE_QQ) {
            title = "QQ信息";
            hint = "请输入QQ";
            param = "qq";
        } else if (type == TYPE_WX) {
            title = "微信信息";
            hint = "请输入微信";
            param = "weixin";
        } else if (type == TYPE_BIRTH_DAY) {
            title = "生日信息";
            hint = "请选择时间";
            param = "birthDate";
            // INVISIBLE, unlike GONE, keeps the EditText's space in the layout, and its text is
            // still what onCommit sends.
            mEtInput.setVisibility(View.INVISIBLE);
            tvInput.setVisibility(View.VISIBLE);
            tvInput.setHint("请选择时间");

            tvInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DatePickDialog dialog = new DatePickDialog(getContext());
                    dialog.setType(DateType.TYPE_YMD);
                    dialog.setMessageFormat("yyyy-MM-dd");
                    dialog.setYearLimt(50);
                    // The activity is the listener, so the chosen date arrives in onSure.
                    dialog.setOnSureLisener(EditUserInfoActivity.this);
                    dialog.show();
                }
            });
        }

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle(title);
        toolbar.setLeftBack();
        mEtInput.setHint(hint);
        editUserInfoPresenter = new EditUserInfoPresenter(this);
    }

    public void onCommit(View view) {
        // Only the field that is visible is checked. If it is empty, its hint is shown as the
        // error and nothing is sent.
        if (type != TYPE_BIRTH_DAY) {
            if (TextUtils.isEmpty(mEtInput.getText().toString())) {
                showError(mEtInput.getHint().toString());
                return;
            }
        } else {
            if (TextUtils.isEmpty(tvInput.getText().toString())) {
                showError(tvInput.getHint().toString());
                return;
            }
        }
        showLoadingNoCancel();
        // mEtInput's text is sent for every type, including a birth date, because onSure writes
        // the date into the hidden EditText as well as into the label.
        editUserInfoPresenter.editUserInfo(param, mEtInput.getText().toString());

    }

    @Override
    public void editUserInfoSuc() {
        hideLoading();
        // RESULT_OK is set before finish so the caller's onActivityResult receives it; the success
        // text is shown through showError.
        setResult(Activity.RESULT_OK);
        showError("修改成功");
        finish();
    }

    @Override
    public void editUserInfoFailed(String error) {
        hideLoading();
        showError(error);
    }

    @Override
    public void onSure(Date date) {
        // Locale.US keeps the digits ASCII; for example, 5 March 1990 is formatted as
        // "1990-03-05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String time = sdf.format(date);
        mEtInput.setText(time);
        tvInput.setText(time);
    }
}
