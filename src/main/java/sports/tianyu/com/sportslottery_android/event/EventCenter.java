/*
 * Carries one event posted on the EventBus: a string event code, a byte status taken from
 * EventStatusCode, an optional typed payload, an error code, the presenter, a throwable and a
 * loading-hint flag. Fields are plain and mutable, with no checks. EventHelper fills them and
 * posts the event.
 */
package sports.tianyu.com.sportslottery_android.event;

import sports.tianyu.com.sportslottery_android.ui.base.Presenter;

public class EventCenter<D>{
	private String eventCode;
	private byte statusCode;
	private D data;
	private int errorCode;

	private Presenter presenter;
	private Throwable throwable;
	/**
	 * Set from EventHelper.isHiddenLoading, which gives true for every code except eight listed
	 * ones. It stays false when left unset.
	 */
	private boolean isNotHintLoading;

	public boolean isNotHintLoading() {
		return isNotHintLoading;
	}

	public void setNotHintLoading(boolean notHintLoading) {
		isNotHintLoading = notHintLoading;
	}

	public EventCenter() {

	}

	public EventCenter(String eventCode, byte statusCode) {
		this.eventCode = eventCode;
		this.statusCode = statusCode;
	}

	public EventCenter(String eventCode, byte statusCode, D data) {
		this.eventCode = eventCode;
		this.statusCode = statusCode;
		this.data = data;
	}

	public D getData() {
		return data;
	}

	public String getEventCode() {
		return eventCode;
	}

	/**
	 * Widens the stored byte to short and keeps its sign, so NO_LOGIN (-5) reads back as -5 and
	 * SUCCESSFUL as 100.
	 */
	public short getStatusCode() {
		return statusCode;
	}

	public void setData(D data) {
		this.data = data;
	}

	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}

	public void setStatusCode(byte statusCode) {
		this.statusCode = statusCode;
	}

	public Presenter getPresenter() {
		return presenter;
	}

	public void setPresenter(Presenter presenter) {
		this.presenter = presenter;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
