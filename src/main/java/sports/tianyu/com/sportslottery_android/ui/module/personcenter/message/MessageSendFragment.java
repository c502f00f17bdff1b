/*
 * Sends feedback: the user fills in a title and a content field and taps submit. Both values are
 * trimmed and passed, with the login name, to the send-message presenter. An empty field is
 * refused, with its hint shown as the toast. On success the presenter calls sendMsgSuccess, which
 * thanks the user and clears both fields for the next message.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class MessageSendFragment extends BaseFragment<MessageListContract.SendMsgPresenter>
        implements MessageListContract.SendMsgView {

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected void initializeInject() {
        // Sets the presenter field inherited from BaseFragment, which onViewClick calls.
        myPresenter = PresenterInjection.provideSendMsgPresenter(getActivity());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.send_message_fragment;
    }

    public static MessageSendFragment newInstance() {
        return new MessageSendFragment();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit: {
                // Trimmed first, so a title of only spaces counts as empty.
                String title = etTitle.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                // The title is checked before the content, so each tap shows at most one hint.
                if (TextUtils.isEmpty(title)) {
                    ToastTool.showToast(getActivity(), etTitle.getHint().toString());
                    return;
                } else if (TextUtils.isEmpty(content)) {
                    ToastTool.showToast(getActivity(), etContent.getHint().toString());
                    return;
                }
                // The login name is read from the application's loginResponse, so a user must be
                // signed in when this runs.
                myPresenter.sendMessage(
                        AppApplication.getApplication().loginResponse.name,
                        title, content);
            }
            break;
        }

    }


    @Override
    public void sendMsgSuccess() {
        ToastTool.showToast(getActivity(), "感谢您的反馈！");
        // Cleared only after success, so a failed send keeps the user's text for another try.
        etTitle.setText("");
        etContent.setText("");
    }
}
