/*
 * Byte status constants stored in EventCenter: success is 100, REPEAT_LOGIN is 1, and the other
 * kinds are negative.
 */
package sports.tianyu.com.sportslottery_android.event;

public interface EventStatusCode {
    byte SUCCESSFUL = (byte) 100;
    byte OPEN_TIME_TIMER = (byte) -10;
    byte FAILURE = (byte) -1;
    byte NETWORK_ERROR = (byte) -2;
    byte NETWORK_DISCONNECTED = (byte) -3;
    byte RELOGIN = (byte) -4; //重登陆
    byte NO_LOGIN = (byte) -5;//未登录
    byte REPEAT_LOGIN = (byte) 1;  //重复登录


}
