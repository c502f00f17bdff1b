/*
 * Sends an app error report to the server. logBetError packs title, module and content into a
 * string map, adds the logged-in user's name when the application holds one, and enqueues the
 * User.reportAppErr call. The result arrives asynchronously on the given callback.
 */
package sports.tianyu.com.sportslottery_android.utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;

/**
 * 描述： 错误日志上报（/api/website/log/app）
 */
public class LogUtils {

    /**
     * 上报投注错误
     *
     * @param title   错误类型，如 "投注失败"
     * @param module  所在功能，如 "投注"
     * @param content 出错时的数据
     */
    public static void logBetError(String title, String module, String content,
                                   Callback<BaseStringDataResultData> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("module", module);
        map.put("content", content);
        AppApplication app = AppApplication.getApplication();
        // The name key is left out when there is no application instance, no login response or no
        // name, and the report is still sent without it.
        if (app != null && app.loginResponse != null && app.loginResponse.name != null) {
            map.put("name", app.loginResponse.name);
        }
        RestApiInterfaceFactory.getRestApiInstance().createRetrofitInterface(User.class)
                .reportAppErr(map).enqueue(callback);
    }
}
