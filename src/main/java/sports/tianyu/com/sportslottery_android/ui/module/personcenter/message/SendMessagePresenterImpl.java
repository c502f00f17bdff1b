/*
 * Sends a feedback message through the remote data source and tells the view when the send
 * succeeded. sendMessage shows loading and starts the request, and the outcome arrives separately
 * in processSuccessfulResult, keyed by the request url.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import sports.tianyu.com.sportslottery_android.data.source.remote.MessageListRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;

public class SendMessagePresenterImpl extends BasePresenter<MessageListContract.SendMsgView> implements MessageListContract.SendMsgPresenter {

    private MessageListRemoteDataSource messageListRemoteDataSource;

    public SendMessagePresenterImpl(MessageListRemoteDataSource messageListRemoteDataSource) {
        super(messageListRemoteDataSource);
        this.messageListRemoteDataSource = messageListRemoteDataSource;
    }

    @Override
    public void sendMessage(String title, String context, String dateTime) {
        mView.showLoading();
        messageListRemoteDataSource.sendMessage(title, context, dateTime);
    }

    @Override
    protected void processSuccessfulResult(String url, Object result) {
        super.processSuccessfulResult(url, result);
        // Success results for any other url go only to the base class, so only "wap/feedback"
        // reaches sendMsgSuccess.
        if ("wap/feedback".equals(url)) {
            mView.sendMsgSuccess();
        }
    }
}
