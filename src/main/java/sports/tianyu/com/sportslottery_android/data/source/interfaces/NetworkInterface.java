package sports.tianyu.com.sportslottery_android.data.source.interfaces;

/**
 * 注单页面地址，与体育库 com.solvelor.sportlibrary.Constant.NetworkInterface 中的相同，
 * DataRequest 的拦截器按这两个地址给请求加上对应的请求头。
 */
public class NetworkInterface {

    /**
     * 已结算
     */
    public static String settled = com.solvelor.sportlibrary.Constant.NetworkInterface.settled;
    /**
     * 未结算
     */
    public static String unsettled = com.solvelor.sportlibrary.Constant.NetworkInterface.unsettled;
}
