/*
 * A compose form that checks the title and content, sends them through WriteMsgPresenter, and
 * reacts to its success or failure callbacks. The form is cleared after a successful send.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.inner_message.presenter.WriteMsgPresenter;
import sports.tianyu.com.sportslottery_android.ui.inner_message.view.IWriteMsgView;

public class WriteMsgFragment extends BaseFragment implements IWriteMsgView{


    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    private WriteMsgPresenter writeMsgPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_write_msg;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        writeMsgPresenter = new WriteMsgPresenter(this);
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        // The title is checked before the content, and each field's own hint text is shown as the
        // error so the user sees what is missing; sending stops at the first empty field.
        if (TextUtils.isEmpty(title)) {
            showError(etTitle.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showError(etContent.getHint().toString());
            return;
        }
        // A non-cancellable loading state stays up until writeMsgSuc or writeMsgFailed hides it.
        showLoadingNoCancel();
        writeMsgPresenter.writeMsg(title, content);
    }

    @Override
    public void writeMsgSuc() {
        hideLoading();
        showError("发送成功");
        // The fields are cleared only if both are still bound, and the success text is shown
        // either way.
        if (etTitle != null && etContent != null) {
            etTitle.setText("");
            etContent.setText("");
        }
    }

    @Override
    public void writeMsgFailed(String error) {
        hideLoading();
        showError(error);
    }
}
