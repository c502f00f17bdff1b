/*
 * Groups the view and presenter interfaces of the message feature. MessageView is the shared base,
 * with sub-views for list, read, delete and send results. MyPresenter is typed on MessageView, so
 * implementations cast their view to whichever sub-view a given result needs.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.support.v4.widget.SwipeRefreshLayout;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public interface MessageListContract {
    interface MessageView extends LoadDataView {
    }

    interface MessageListView extends MessageView {
        void getMessageListFail(String mg);

        void addMoreDatas(MessageListResponse result);

        void showInitDatas(MessageListResponse result);

        /**
         * Gives the presenter control of the refresh spinner. It starts the spinner on a
         * first-page request and stops it on any result for the list urls.
         */
        SwipeRefreshLayout getSwipeRefreshLayout();

    }
    interface ReadMessageView extends MessageView {
        void readMessageSuccess();
    }
    interface DelMessageView extends MessageView {
        void delMessageSuccess();
        void readMessageSuccess();

    }
    interface SendMsgView extends MessageView {
        void sendMsgSuccess();
    }

    /**
     * A url argument chooses which list endpoint is called. The read and delete calls take a name
     * and a data string.
     */
    interface MyPresenter extends Presenter<MessageView> {
        void readMessage(String type, String id);


        void getMessageList(String url, String userName);

        /**
         * 刷新更多数据
         */
        void loadMoreDatas(String url, String name);

        //删除
        void delMessage(String del, String id);



    }
    /**
     * A separate presenter for the compose screen, bound to SendMsgView.
     */
    interface SendMsgPresenter extends Presenter<SendMsgView> {

        void sendMessage(String title, String content, String phone);

    }



}
