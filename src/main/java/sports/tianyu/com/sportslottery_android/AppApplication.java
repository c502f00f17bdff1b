package sports.tianyu.com.sportslottery_android;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.request.DataRequest;
import com.solvelor.sportlibrary.request.DataRequestListener;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.LoginResponse;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.UserInfoResponse;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

/**
 * 描述： Application，保存登录状态与全局设置
 */
public class AppApplication extends Application {

    /**
     * SharedPreferencesUtil 加密保存字符串所用的 AES 秘钥，长度必须是 16 字节。
     */
    public static String key = "SpLocalStoreKey1";

    /**
     * 盘口类型 1..4，对应 R.array.pankoui_array 的下标加一；没有保存的盘口时使用 1。
     */
    public static int ot = 1;
    public static String otStr;

    /**
     * 赛事列表、详情的定时刷新间隔（毫秒）
     */
    public static long recycle = 10 * 1000L;
    /**
     * 首页各球类数量的定时刷新间隔（毫秒）
     */
    public static long CGRecycle = 30 * 1000L;

    /**
     * 客服：1 美洽，2 LiveChat，其它值不打开客服
     */
    public static int helpNo = 1;

    public static UserInfoResponse userInfoResponse;

    private static AppApplication application;

    public boolean userIsLogin;
    /**
     * Never null, so callers can write name and token before any login has happened.
     */
    public LoginResponse loginResponse = new LoginResponse();
    public String userGradeStr;

    public static AppApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ScreenUtils.initScreen(this);
        initPankou();
        // 体育数据请求的 OkHttp 客户端（DataRequest、PaymentListRequest、RetrofitHelper 共用）
        DataRequest.getSingleton().initOkHttp(this, new DataRequestListener() {
            @Override
            public String getDomainSport() {
                return NetworkInterface.getDomainSport();
            }

            @Override
            public String getLogingName() {
                return loginResponse.name;
            }
        });
    }

    /**
     * 读取保存的盘口，没有保存时使用默认盘口
     */
    private void initPankou() {
        SharedPreferencesUtil util = new SharedPreferencesUtil(this, "userinfo");
        int pankou = util.getInt("pankouInt");
        if (pankou > 0) {
            ot = pankou;
        }
        otStr = util.getString("pankouStr");
        if (TextUtils.isEmpty(otStr)) {
            otStr = getResources().getStringArray(R.array.pankoui_array)[ot - 1];
        }
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    /**
     * 红包链接，由 FloatingButtonUtil 获取后保存在 userinfo 中；没有时返回 null
     */
    public static String getRedBagUrl(Context context) {
        return new SharedPreferencesUtil(context, "userinfo").getString("URL_SPORT_REDBAG");
    }

    /**
     * 关闭所有界面（登出、改密后重新登录前调用）
     */
    public void finishAllActivity() {
        AppManager.getInst().finishAllActivity();
    }
}
