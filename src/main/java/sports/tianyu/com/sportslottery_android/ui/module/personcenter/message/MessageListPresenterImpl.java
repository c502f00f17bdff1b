/*
 * Presenter for the message screens. It turns list, next-page, read and delete requests into
 * MessageListDataSource calls, and routes the base class's success, failure, no-login and
 * network-error callbacks back to the view by url. Two list urls are handled, wap/sportmessage and
 * wap/feedback_list; any other url makes getMessageList and loadMoreDatas send nothing.
 * currentPage holds the paging state: a refresh resets it to 1, a next-page request asks for
 * currentPage + 1, and each successful list result sets it to the page it carries. Because the
 * view is held as a MessageView, each callback casts mView to the sub-view that handles its url.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.data.source.interfaces.MessageListDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;

public class MessageListPresenterImpl extends BasePresenter<MessageListContract.MessageView> implements MessageListContract.MyPresenter {
    private MessageListDataSource messageListDataSource;
    /**
     * The last page number received; loadMoreDatas asks for the one after it.
     */
    private int currentPage = 1;

    public MessageListPresenterImpl(MessageListDataSource payCardDataSource) {
        // The data source must also be a BaseRemoteDataSource at runtime, or this cast throws.
        super((BaseRemoteDataSource) payCardDataSource);
        this.messageListDataSource = payCardDataSource;

    }

    @Override
    public void getMessageList(String url, String userName) {
        ((MessageListContract.MessageListView)mView).getSwipeRefreshLayout().setRefreshing(true);
        // Resetting before the request makes a refresh always start from the first page, even
        // after several pages have loaded.
        currentPage = 1;
        if ("wap/sportmessage".equals(url)) {
            messageListDataSource.getMessageList(userName, currentPage);
        } else if("wap/feedback_list".equals(url)){
            messageListDataSource.getFeedBackMessageList(userName, currentPage);
        }
    }

    @Override
    public void loadMoreDatas(String url,String name) {
        if ("wap/sportmessage".equals(url)) {
            // currentPage is left unchanged here. If this page fails, the next attempt asks for
            // the same page again.
            messageListDataSource.getMessageList(name, currentPage + 1);
        } else if("wap/feedback_list".equals(url)){
            messageListDataSource.getFeedBackMessageList(name, currentPage + 1);
        }

    }

    @Override
    public void readMessage(String name, String data) {
        // Only the "all" case shows loading. data must not be null, or equals throws.
        if(data.equals("all")&&mView!=null) {
            mView.showLoading();
        }
        // The logged-in name is taken from the application; the caller's two arguments follow it.
        messageListDataSource.readMessage(AppApplication.getApplication().loginResponse.name, name,data);
    }
    @Override
    public void delMessage(String name, String data) {
        mView.showLoading();
        messageListDataSource.delMessage(AppApplication.getApplication().loginResponse.name,name,data);
    }


    @Override
    protected void processFailureResult(String url, String msg, boolean hasMsg) {
        super.processFailureResult(url, msg, hasMsg);
        // A failure on either list url stops the spinner and reports the message. That report also
        // fails any pending next page in the list fragment.
        if ("wap/sportmessage".equals(url)||"wap/feedback_list".equals(url)){
            if(mView!=null){
                ((MessageListContract.MessageListView)mView).getSwipeRefreshLayout().setRefreshing(false);
                ((MessageListContract.MessageListView) mView).getMessageListFail(msg);
            }
        }
    }

    @Override
    protected void processNoLoginResult(String url, String msg, boolean hasMsg) {
        super.processNoLoginResult(url, msg, hasMsg);
        // A no-login result for a list url is treated like a failure: the spinner stops and the
        // message goes to the view.
        if ("wap/sportmessage".equals(url)||"wap/feedback_list".equals(url)) {
            if(mView!=null){
                ((MessageListContract.MessageListView)mView).getSwipeRefreshLayout().setRefreshing(false);
                ((MessageListContract.MessageListView) mView).getMessageListFail(msg);
            }
        }
    }

    @Override
    protected void postNetworkErrorEvent(String action, String json) {
        super.postNetworkErrorEvent(action, json);
        if ("wap/sportmessage".equals(action)||"wap/feedback_list".equals(action)) {
            ((MessageListContract.MessageListView)mView).getSwipeRefreshLayout().setRefreshing(false);
            // Ends a pending next page; a null message adds no toast.
            ((MessageListContract.MessageListView) mView).getMessageListFail(null);
        }
    }

    @Override
    protected void processSuccessfulResult(String url, Object msg) {
        super.processSuccessfulResult(url, msg);
        if ("wap/sportmessage".equals(url)||"wap/feedback_list".equals(url)) {
            MessageListResponse result = (MessageListResponse) msg;
            if (mView != null) {
                ((MessageListContract.MessageListView)mView).getSwipeRefreshLayout().setRefreshing(false);
                // Example: page 2 of last_page 4 goes to addMoreDatas and the next request asks
                // for page 3. Page 1 replaces the whole list. A page above last_page still updates
                // currentPage but reaches neither view call.
                currentPage = result.current_page;
                if (result.current_page==1) {
                    ((MessageListContract.MessageListView) mView).showInitDatas(result);
                } else if( result.current_page>1 && result.current_page<=result.last_page){
                    ((MessageListContract.MessageListView) mView).addMoreDatas(result);
                }
            }
        } else if("wap/message_read".equals(url)){
            ((MessageListContract.ReadMessageView)mView).readMessageSuccess();
        }else if("wap/message".equals(url)){
            ((MessageListContract.DelMessageView)mView).delMessageSuccess();
        }
    }
}
