/*
 * The listener contract the callback classes dispatch to; every method except onReLogin receives
 * the id given to the callback's constructor.
 */
package sports.tianyu.com.sportslottery_android.net.callback;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 用于封装请求过程的几个状态 请求成功、无数据、请求失败、需重新登录
 * <p>
 * 如果用户退出 不会执行以上函数
 */
public interface RestfulResultCallback {

    /**
     * ERROR_REQUEST marks null responses and transport failures, and EROOR_DATA marks missing or
     * non-success bodies.
     */
    enum ErrorType {
        ERROR_REQUEST, ERROR_NETWORK, EROOR_DATA
    }

    void onSuccess(int id, BaseRestfulResultData resultData);

    void onFail(int id, ErrorType errorType, String errorCode, String errorMessage);

    void onEmpty(int id);

    void onReLogin();
}
