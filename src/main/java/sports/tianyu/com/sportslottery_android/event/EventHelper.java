/*
 * Posts events on the default EventBus. Each method builds a new EventCenter, fills the status,
 * code, data, presenter and error fields that fit its case, and then posts it. All methods except
 * the one-argument postNoLoginEvent set the loading flag from isHiddenLoading, which calls equals
 * on the code, so those methods throw NullPointerException on a null eventCode.
 */
package sports.tianyu.com.sportslottery_android.event;

import org.greenrobot.eventbus.EventBus;

import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public class  EventHelper {

	/**
	 * 不带presenter、错误码为0的失败事件
	 * @param eventCode
	 * @param data
	 */
    public static <D> void postCommonFailureEvent(String eventCode,D data){
    	// Delegates with a null presenter and error code 0.
    	postCommonFailureEvent(null, eventCode,data, 0);
    }
    
	public static <D> void postCommonFailureEvent(Presenter presenter, String eventCode, D data, int errorCode) {
		EventCenter<D> event = new EventCenter<D>();
		event.setStatusCode(EventStatusCode.FAILURE);
		event.setEventCode(eventCode);
		event.setData(data);
		event.setErrorCode(errorCode);
		event.setPresenter(presenter);
		event.setNotHintLoading(isHiddenLoading(eventCode));
		EventBus.getDefault().post(event);
	}
    
    public static <D> void postSuccessfulEvent(String eventCode){
    	// The payload is null here, so subscribers must not expect data on these success events.
    	postSuccessfulEvent(null, eventCode, null);
    }
    public static <D> void postSuccessfulEvent(Presenter presenter, String eventCode){
    	postSuccessfulEvent(presenter,eventCode, null);
    }
    public static <D> void postSuccessfulEvent(String eventCode, D data) {
    	postSuccessfulEvent(null,eventCode,data);
    }
    public static <D> void postSuccessfulEvent(Presenter presenter, String eventCode, D data) {
        EventCenter<D> event = new EventCenter<D>();
        event.setStatusCode(EventStatusCode.SUCCESSFUL);
        event.setEventCode(eventCode);
        event.setData(data);
        event.setPresenter(presenter);
        event.setNotHintLoading(isHiddenLoading(eventCode));
        EventBus.getDefault().post(event);
    }
    
    /**
     * The caller chooses any status byte, including ones outside EventStatusCode. The error code
     * stays 0 and the throwable stays null.
     */
    public static <D> void postEvent(Presenter presenter, String eventCode, byte statusCode, D data){
    	EventCenter<D> event = new EventCenter<D>();
    	event.setPresenter(presenter);
    	event.setEventCode(eventCode);
    	event.setStatusCode(statusCode);
    	event.setData(data);
        event.setNotHintLoading(isHiddenLoading(eventCode));
    	EventBus.getDefault().post(event);
    }

	/**
	 * Keeps the throwable. The error code is 0 and the data is null.
	 */
	public static void postNetworkErrorEvent(Presenter presenter, String eventCode, Throwable throwable) {
		EventCenter<Object> event = new EventCenter<>();
		event.setPresenter(presenter);
		event.setThrowable(throwable);
		event.setEventCode(eventCode);
		event.setStatusCode(EventStatusCode.NETWORK_ERROR);
        event.setNotHintLoading(isHiddenLoading(eventCode));
		EventBus.getDefault().post(event);
	}

	/**
	 * Carries a numeric error code instead of a throwable, which stays null.
	 */
	public static void postNetworkErrorEvent(Presenter presenter, String eventCode, int errorCode) {
		EventCenter<Object> event = new EventCenter<>();
		event.setPresenter(presenter);
		event.setErrorCode(errorCode);
		event.setEventCode(eventCode);
		event.setStatusCode(EventStatusCode.NETWORK_ERROR);
        event.setNotHintLoading(isHiddenLoading(eventCode));
		EventBus.getDefault().post(event);
	}

	/**
	 * 未登陆或未登录
	 * @param presenter
	 * @param eventCode
	 * @param data
	 * @param <D>
     */
	public static<D> void postNoLoginEvent(Presenter presenter,String eventCode,D data){
		EventCenter<D> event = new EventCenter<D>();
		event.setPresenter(presenter);
		event.setStatusCode(EventStatusCode.NO_LOGIN);
		event.setEventCode(eventCode);
		event.setData(data);
        event.setNotHintLoading(isHiddenLoading(eventCode));
		EventBus.getDefault().post(event);
	}
	/**
	 * @param eventCode status=-5 未登录
	 */
	public static void postNoLoginEvent(String eventCode) {
		// Sends no presenter and a fixed Chinese prompt telling the user to log in again. It skips
		// isHiddenLoading, so the flag stays false and a null code does not throw here.
		EventCenter<Object> event = new EventCenter<>();
		event.setStatusCode(EventStatusCode.NO_LOGIN);
		event.setEventCode(eventCode);
		event.setData("登录失效，请重新登录");
		EventBus.getDefault().post(event);
	}


    /**
     * Matches exact strings. For example "wap/banner" gives false, while "userLogin" or any code
     * in EventTypeCode gives true.
     */
    private static boolean isHiddenLoading(String eventCode) {
        if (eventCode.equals("wap/systime")
                      ||eventCode.equals("wap/sport_login")
                      ||eventCode.equals("loginSuccess")
                      ||eventCode.equals("wap/version")
                      ||eventCode.equals("wap/special_notice")
                      ||eventCode.equals("wap/banner")
                      ||eventCode.equals("wap/notice")
                      ||eventCode.equals("wap/launchgame")){
            return false;
        } else {
            return true;
        }
    }

}
