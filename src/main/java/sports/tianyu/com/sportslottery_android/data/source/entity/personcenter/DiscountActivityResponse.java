/*
 * A page of promotion activities: the top-level fields describe the page, and data holds one Data
 * per activity, each with its own Item tiers. Data, Item and ApiEntity are Serializable, so an
 * activity can travel in a Bundle or Intent. The response itself is a single-type adapter entry
 * with item type 0.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 优惠活动列表
 */

public class DiscountActivityResponse implements MultiItemEntity {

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
     * This is a raw Map with no type parameters, so its keys and values come out as Object and
     * need casting.
     */
    public Map api_list;

    /**
     * Activities on this page. Each element carries its own item list, which is serialized along
     * with it.
     */
    public List<Data> data;




    /**
     * Serializable so it can be passed between screens. Its item list serializes only because Item
     * is Serializable too.
     */
    public static class Data implements Serializable {

        public int id;
        public int type;
        /**
         * is_hot and on_line are kept as strings, not booleans, so checks on them must compare
         * text.
         */
        public String is_hot;
        public String join_type;
        public String title;
        public String subtitle;
        public String title_img;
        public String content;
        public String content_img;
        public String start_at;
        public String end_at;
        public String date_desc;
        public String api_type;
        public String on_line;


        /**
         * An int flag, unlike the string flags above.
         */
        public int is_front;
        public String title_content;
        public String rule_content;
        public String game_type_limit;

        public List<Item> item;



        /**
         * Builds a log summary that leaves out id, item, subtitle separators and content_img, and
         * joins the fields without delimiters.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "title=" + title +
                    "subtitle=" + subtitle +
                    "title_img=" + title_img +
                    "content=" + content +
                    "type=" + type +
                    "join_type=" + join_type +
                    "date_desc=" + date_desc +
                    "start_at=" + start_at +
                    "end_at=" + end_at +
                    "api_type=" + api_type +
                    "is_front=" + is_front +
                    "content_img=" + content_img +
                    "content_img=" + game_type_limit +
                    "content_img=" + on_line +
                    "content_img=" + is_hot +
                    "title_content=" + title_content +
                    "rule_content='" + rule_content + '\'' +
                    '}';
        }

    }

    /**
     * One reward tier of an activity. Money, rate and limit arrive as strings, so any arithmetic
     * on them needs parsing first.
     */
    public static class Item implements Serializable {
        /**
         * lsyq : 首存优惠
         * id : 12
         * money : 2000
         * rate : 50
         * gift_limit_money : 50000
         */

        public String lsyq;
        public int id;
        public String money;
        public String rate;
        public String gift_limit_money;



        @Override
        public String toString() {
            return "Item{" +
                    "lsyq=" + lsyq +
                    "id=" + id +
                    "money=" + money +
                    "rate=" + rate +
                    "gift_limit_money='" + gift_limit_money + '\'' +
                    '}';
        }
    }

    /**
     * Every response of this type reports item type 0, which gives it a single view type in a
     * multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }
    /**
     * Serializable key/value pair, matching Data and Item.
     */
    public static class ApiEntity implements Serializable{
        public String key;
        public String value;
    }

    /**
     * Embeds data through List.toString, which calls Data.toString on each element, so activity
     * tiers appear only as far as Data prints them.
     */
    @Override
    public String toString() {
        return "DiscountActivityResponse{" +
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
