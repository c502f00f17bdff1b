/*
 * Field-less event. Subscribers react to its type alone, since it carries no data.
 */
package sports.tianyu.com.sportslottery_android.data.source.event;

public class GameDepositEvent {
}
