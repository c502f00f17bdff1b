/*
 * In-site message and feedback operations keyed by member id. The list calls take a page number,
 * while read and delete take a message id and a number string.
 */
package sports.tianyu.com.sportslottery_android.data.source.interfaces;

public interface MessageListDataSource {

    /**
     * 列表
     */
    void getMessageList(String memberId, int page);

    /**
     * 更新为已读状态
     */
    void readMessage(String memberId,String messageId ,String number);


    void delMessage(String memberId,String messageId,String number);
    /**
     * 留言反馈 列表
     */
    void getFeedBackMessageList(String memberId, int page);

    /**
     * 发送消息
     */
    void sendMessage(String name,String phone,String message);
}
