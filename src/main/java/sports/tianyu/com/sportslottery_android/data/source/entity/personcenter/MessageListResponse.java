/*
 * A page of in-site messages. The top-level fields describe paging, data holds one Data per
 * message, and each Data nests a Pivot that links it to the member and carries the read state.
 * That per-member state lives only in the Pivot, not on the message itself.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

import java.util.List;

/**
 * 站内信
 */

public class MessageListResponse {

    /**
     * current_page : 1
     * data : [{"id":9，"title":"超管发送","content":"fafsfas","url":null,"created_at":"2019-09-11 10:52:56","pivot":{"member_id":3，"message_id":9，"is_read":0，"updated_at":"2019-09-11 10:52:56","created_at":"2019-09-11 10:52:56"}}]
     * first_page_url : http://test.example?page=1
     * from : 1
     * last_page : 1
     * last_page_url : http://test.example?page=1
     * next_page_url : null
     * path : http://test.example
     * per_page : 20
     * prev_page_url : null
     * to : 1
     * total : 1
     */

    public int current_page;
    public int from;
    public int last_page;
    public String next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public int to;
    public int total;
    /**
     * Messages on this page, in the order the server sends them.
     */
    public List<Data> data;


    /**
     * A member-message link record. is_read is an int flag rather than a boolean, so read checks
     * must compare numbers, and updated_at is the timestamp that moves when the link changes.
     */
    public static class Pivot {
        /**
         * member_id : 3
         * message_id : 9
         * is_read : 0
         * updated_at : 2019-09-11 10:52:56
         * created_at : 2019-09-11 10:52:56
         */

        public int member_id;
        public int message_id;
        /**
         * Read state is per member, so the same message id can be read for one member and unread
         * for another.
         */
        public int is_read;
        public String updated_at;
        public String created_at;

        @Override
        public String toString() {
            return "Pivot{" +
                    "member_id=" + member_id +
                    "message_id=" + message_id +
                    "is_read=" + is_read +
                    "updated_at=" + updated_at +
                    "created_at=" + created_at +
                    '\'' +
                    '}';
        }
    }

    /**
     * One message's content. The url field may come back null and needs a check before use.
     */
    public static class Data {
        /**
         * id : 9
         * title : 超管发送
         * content : fafsfas
         * url : null
         * created_at : 2019-09-11 10:52:56
         * pivot : {"member_id":3,"message_id":9,"is_read":0,"updated_at":"2019-09-11 10:52:56","created_at":"2019-09-11 10:52:56"}
         */

        public int id;
        public String title;
        public String content;
        public String url;
        public String created_at;
        /**
         * Holds this member's read state for the message, and a message without it has no read
         * state to check.
         */
        public Pivot pivot;

        /**
         * Leaves out pivot, so read state never shows in logged messages.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "id=" + id +
                    "title=" + title +
                    "content=" + content +
                    "url=" + url +
                    "created_at=" + created_at +
                    '\'' +
                    '}';
        }
    }

    /**
     * Expands data through each Data.toString, which omits pivot, so a logged page shows no read
     * state.
     */
    @Override
    public String toString() {
        return "MessageListResponse{" +
                "current_page=" + current_page +
                "from=" + from +
                "last_page=" + last_page +
                "next_page_url=" + next_page_url +
                "path=" + path +
                "per_page=" + per_page +
                "prev_page_url=" + prev_page_url +
                "to=" + to +
                "total=" + total +
                "data=" + data +
                '\'' +
                '}';
    }
}
