/*
 * Generic base presenter that holds one view reference and builds API interfaces from a class
 * through one of two RestApiInterfaceFactory instances. The view is set in the constructor and can
 * be replaced later. The presenter also registers as a RestfulResultCallback, but all four of its
 * callbacks are empty here.
 */
package sports.tianyu.com.sportslottery_android.BaseNew.Presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class BaseNewPresenter<T extends IBaseView> implements RestfulResultCallback {

    private T baseView;


    public BaseNewPresenter(T baseView) {
        this.baseView = baseView;
    }

    public T getBaseView() {
        return baseView;
    }

    public void setBaseView(T baseView) {
        this.baseView = baseView;
    }

    /**
     * This method's own type parameter T shadows the class's view type T, so the return type
     * follows clazz, not the view.
     */
    protected <T> T createApiInterface(Class<T> clazz) {
        return RestApiInterfaceFactory.getRestApiInstance().createRetrofitInterface(clazz);
    }

    protected <T> T createSportApiInterface(Class<T> clazz) {
        return RestApiInterfaceFactory.getSportRestApiInstance().createRetrofitInterface(clazz);
    }

    /**
     * The body is empty, so calling this on this class cancels nothing.
     */
    public void cancelRequest() {

    }

    @Override
    public void onSuccess(int requestId, BaseRestfulResultData response) {

    }

    @Override
    public void onReLogin() {

    }

    @Override
    public void onFail(int requestId, RestfulResultCallback.ErrorType errorType, String message, String responseData) {

    }

    @Override
    public void onEmpty(int requestId) {

    }
}
