/*
 * Routes the results of remote requests to the attached view and to overridable hooks. Results
 * arrive as EventCenter events, delivered by EventBus on the main thread. The constructor binds
 * each remote data source passed in to this presenter. attachView registers with EventBus and
 * stores the view, and detachView clears the view and unregisters, so events reach the presenter
 * only between those calls. onEventCenterEvent hides loading, drops events tagged for another
 * presenter, then branches on the status code to toasts and to processSuccessfulResult,
 * processNoLoginResult, changeNetWork, processFailureResult or postNetworkErrorEvent, all empty
 * here.
 */
package sports.tianyu.com.sportslottery_android.ui.base;

import android.text.TextUtils;

import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.event.EventCenter;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek.GameListWeekActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiu.GunQiuGameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.SeriesGameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.gamecgdetail.GameCGDetailActivity;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.GameContentDetailActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class BasePresenter<V extends LoadDataView> implements Presenter<V> {

    /**
     * Set by attachView and set back to null by detachView.
     */
    protected V mView;
    /**
     * Code shown in brackets after a socket or connect timeout, passed through getErrorCode:
     * 2*(150+5) gives 310.
     */
    private int timeoutCode = 150;

    /**
     * 构造函数，通过父类的可变参数来传递我们所需要的远程数据源
     *
     * @param sources
     */
    public BasePresenter(BaseRemoteDataSource... sources) {
        // Each source gets a back-reference to this presenter through bindPresenter; with no
        // sources nothing is bound.
        for (int i = 0; i < sources.length; i++) {
            //注册 远程数据 源与 BasePresenter直接的关系.
            sources[i].bindPresenter(this);
        }

    }

    @Override
    public void attachView(V view) {
        // The guard lets attachView run again on a presenter that is already registered, because
        // EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.mView = view;
    }
    @Override
    public void onViewPause() {


    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void detachView() {
        mView = null;
        // Once unregistered, the presenter receives no more events, so a detached presenter never
        // touches the null mView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 通过订阅的方式返回数据
     *
     * @param eventCenter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCenterEvent(EventCenter eventCenter) {
        // Loading is hidden before the ownership check, so an event meant for another presenter
        // still hides this view's loading when isNotHintLoading is true.
        if (mView != null&&eventCenter.isNotHintLoading()) {
            mView.hideLoading();
        }

        //拦截其他 presenter 发送的EventCenter
        if (eventCenter.getPresenter() != null && eventCenter.getPresenter() != this) {
            // An event whose presenter is null is not filtered and is handled by every registered
            // presenter.
            return;
        }
        // Status 100 passes the raw data straight to processSuccessfulResult and shows no toast.
        if (eventCenter.getStatusCode() == 100) {
            //请求成功


                processSuccessfulResult(eventCenter.getEventCode(), eventCenter.getData());

        } else if (eventCenter.getStatusCode() == -5) {
            // For status -5 the toast is the data's text, or a fixed re-login text when data is
            // null, and the same text goes to processNoLoginResult with needReLogin true.
            String msg = "";
            if(eventCenter.getData()!=null)
                msg = eventCenter.getData().toString();
            else
                msg = "请重新登录";
            ToastTool.showToast(mView.getContext(), msg );
            processNoLoginResult(eventCenter.getEventCode(), msg, true);
        } else if (eventCenter.getStatusCode() == -3 ){
            // For status -3 the toast is always the change_net_work string, and the data's text
            // reaches only changeNetWork.
            String msg = "";

            if(eventCenter.getData()!=null)
                msg = eventCenter.getData().toString();

            ToastTool.showToast(mView.getContext(),mView.getContext().getResources().getString(R.string.change_net_work));

            changeNetWork( eventCenter.getEventCode(), msg);
        } else if (eventCenter.getStatusCode() == -1) {
            if(isPageInterceptError()){ // 玩法页面  不需要处理错误 例如  ：足球那里可以没数据  只需要在列表显示 "无数据" 就行
                return;
            }

            String msg = "";

            String errorCodeStr = "";
            if(eventCenter.getData()!=null){
                msg = eventCenter.getData().toString();
            }

            // A nonzero code becomes a bracketed suffix, so error code 3 gives "(16)"; code 0 adds
            // nothing.
            if (eventCenter.getErrorCode() != 0) {
                errorCodeStr = "(" + getErrorCode(eventCenter.getErrorCode()) + ")";
            }

            // The generic retry text appears only when the message is empty but a code exists. An
            // empty message with code 0 shows no toast, since ToastTool.showMyToast skips empty
            // text.
            if(TextUtils.isEmpty(msg) && !TextUtils.isEmpty(errorCodeStr)){
                ToastTool.showToast(mView.getContext(), "请求异常，请重试！" + errorCodeStr);
            }else{
                ToastTool.showToast(mView.getContext(), msg + errorCodeStr);
            }

            // processFailureResult gets the message without the code suffix, and needReLogin is
            // false.
            processFailureResult(eventCenter.getEventCode(), msg, false);
        } else if (eventCenter.getStatusCode() == -2) {

            if(isPageInterceptError()){ // 玩法页面  不需要处理错误 例如  ：足球那里可以没数据  只需要在列表显示 "无数据" 就行
               return;
            }

            String msg = "";

            String errorCodeStr = "";
            if(eventCenter.getData()!=null){
                msg = eventCenter.getData().toString();
            }

            if(eventCenter.getErrorCode()!=0){
                errorCodeStr= "("+getErrorCode(eventCenter.getErrorCode())+")";
            }

            int errorCode = eventCenter.getErrorCode();
            // 400 to 500 inclusive posts with no toast, and above 500 a toast is shown as well. The
            // final post further down runs only for codes below 400.
            if (errorCode >=400 && errorCode <= 500) { // 网络异常
                postNetworkErrorEvent(eventCenter.getEventCode(), msg); // 网络异常
            } else if (errorCode > 500) { // 服务器出现错误
                ToastTool.showToast(mView.getContext(), mView.getContext().getResources().getString(R.string.get_data_erroe)+"。" +errorCodeStr);
                postNetworkErrorEvent(eventCenter.getEventCode(), msg);
            }

            // The throwable check runs whatever the code was, so a code above 500 with a throwable
            // can show two toasts.
            if(eventCenter.getThrowable()!=null){

                if( eventCenter.getThrowable() instanceof SocketTimeoutException
                        || eventCenter.getThrowable() instanceof ConnectTimeoutException){
                    ToastTool.showToast(mView.getContext(), mView.getContext().getResources().getString(R.string.get_data_time_out_erroe)+"。("+getErrorCode(timeoutCode)+")");
                    postNetworkErrorEvent(eventCenter.getEventCode(), msg);
                    // Returning skips the final post for codes below 400, so a timeout with such a
                    // code is posted once, not twice.
                    return;
                }

                // Any other throwable adds a generic retry toast and carries on to the final
                // check.
                ToastTool.showToast(mView.getContext(), "请求异常，请重试。");
            }

            // Codes below 400, including 0 and negatives, are posted only here, because the
            // earlier branches post only from 400 up.
            if (errorCode < 400) {
                postNetworkErrorEvent(eventCenter.getEventCode(), msg); // 网络异常
            }
        }
    }

    /**
     *      玩法页面  不需要处理错误 例如  ：足球那里可以没数据  只需要在列表显示 "无数据" 就行
     * @return
     */
    private boolean isPageInterceptError(){
        // True when the view's context is one of the six listed activities; the -1 and -2 branches
        // then return with no toast and no hook call.
        return mView!=null && mView.getContext()!=null
                &&(mView.getContext() instanceof GameListActivity
                || mView.getContext() instanceof GunQiuGameListActivity // 滚球列表
                || mView.getContext() instanceof GameListWeekActivity
                || mView.getContext() instanceof SeriesGameListActivity // 串关列表
                || mView.getContext() instanceof GameCGDetailActivity // 串关详情
                || mView.getContext() instanceof GameContentDetailActivity ); // 玩法详情
    }

    /**
     * Turns a raw code into the number shown to users as 2*(code+5): 404 gives 818, 500 gives
     * 1010.
     */
    public static int getErrorCode(int code){
        int temp = code;
        return 2*(temp+5);
    }

    /**
     * Empty here; for one -2 event it runs once, or twice when a code from 400 to 500 comes with a
     * timeout throwable.
     */
    protected void postNetworkErrorEvent(String eventCode, String msg) {


    }

    /**
     * 无网络情况下的处理
     *
     * @param eventCode
     */
    protected void changeNetWork(String eventCode,String msg) {
        
    }

    /**
     * 未登录或者token过期 情况下的处理
     *
     * @param eventCode
     */
    protected void processNoLoginResult(String eventCode, String msg, boolean needReLogin) {

    }

    /**
     * 处理逻辑错误处理
     *
     * @param eventCode
     */
    protected void processFailureResult(String eventCode, String msg, boolean needReLogin) {

    }

    /**
     * 处理正确的结果
     *
     * @param eventCode
     */
    protected void processSuccessfulResult(String eventCode, Object result) {

    }
}
