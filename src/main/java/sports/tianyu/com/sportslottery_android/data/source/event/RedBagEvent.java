/*
 * Field-less. Subscribers match on the type alone, and the empty constructor adds nothing.
 */
package sports.tianyu.com.sportslottery_android.data.source.event;

/**
 * 主页红包入口事件
 */
public class RedBagEvent {

    public RedBagEvent() {

    }

}
