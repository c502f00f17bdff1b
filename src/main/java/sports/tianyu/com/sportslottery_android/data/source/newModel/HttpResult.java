package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.data.ResultData;

/**
 * 接口返回 {"code":"0000","info":"成功","data":...} whose data is not a BaseRestfulResultData
 * (e.g. ServiceModel): the ResultData envelope under the name User.getHelpNo uses.
 */
public class HttpResult<T> extends ResultData<T> {
}
