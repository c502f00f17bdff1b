/*
 * Sends user requests through a Retrofit User interface. Each callback carries an integer request
 * ID that onSuccess and onFail use to route the result to the view. Auth188 chains two requests:
 * the sport URL, then the sport home URL. Each one is stored in RestApiInterfaceFactory, and
 * authSuc fires only after the second succeeds. Any ID other than the three named in the branches
 * is handled as a money result.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login;

import android.os.Build;

import java.util.HashMap;
import java.util.UUID;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.NoDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.callback.StringDataCallBack;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.IView.ILoginView;

public class UserPresenter extends BaseNewPresenter<ILoginView> {

    public static final int ID_LOGIN = 255;
    public static final int ID_REGISTER = 366;

    private User user;

    public static final int ID_SPORT_URL = 10455;
    public static final int ID_SPORT_HOME_URL = 10599;

    /**
     * Only getUserMoney assigns this field.
     */
    private Call<ResultData<UserMoneyModel>> call;

    public UserPresenter(ILoginView view) {
        super(view);
        user = createApiInterface(User.class);
    }

    public void doLogin(String userName, String pwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginName", userName);
        params.put("visitType", "APP");
        params.put("password", pwd);
        params.put("uuid", getUniquePsuedoID());
        params.put("version", "2.4.0");
        // The login sends a fixed visitType and version plus a device uuid. The reply returns
        // under ID_LOGIN.
        user.login3(params).enqueue(new NoDataCallBack<>(UserPresenter.ID_LOGIN, this));
    }

    /**
     * 注册.
     */
    public void register() {

    }

    public void getUserMoney() {
        // cancelRequest() runs before the new money call is created and stored.
        cancelRequest();
        this.call = user.getUserMoney();
        // No request ID is given here. onSuccess and onFail treat any ID other than ID_LOGIN,
        // ID_SPORT_URL and ID_SPORT_HOME_URL (and, for failures, ID_REGISTER) as a money result.
        this.call.enqueue(new BaseCallback<>(this));
    }

    /**
     * Builds a device id from hardware info and the serial number.
     *
     * @return the device id, or "not_uuid" if it cannot be built
     */
    public String getUniquePsuedoID() {
        try {
            // "35" is followed by seven digits, each being the length mod 10 of one Build string.
            // For example, a BOARD value twelve characters long contributes 2. Only lengths are
            // used, not the string contents.
            String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
            try {
                // SERIAL is read by reflection, and any failure there drops to the fixed fallback
                // below.
                String serial = Build.class.getField("SERIAL").get(null).toString();

                // Each String.hashCode int is sign-extended into one 64-bit half of the UUID: the
                // device string supplies the most significant bits and the serial the least.
                return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
            } catch (Exception e) {
                // Fall back to a fixed serial when it cannot be read
                return new UUID(m_szDevIDShort.hashCode(), "serial".hashCode()).toString();
            }
        } catch (Exception e) {
            // The outer catch covers failures while building the digit string, for example a Build
            // field that is null.
            return "not_uuid";
        }


    }

    /**
     * Auth 188
     */
    public void Auth188() {
        // The request carries an empty parameter map, and its reply returns under ID_SPORT_URL.
        user.getSportUrl(new HashMap<>()).enqueue(new StringDataCallBack(ID_SPORT_URL, this));
    }

    @Override
    public void onSuccess(int requestId, BaseRestfulResultData datas) {
        if (UserPresenter.ID_LOGIN == requestId) {
            getBaseView().loginSuc();
        } else if (requestId == ID_SPORT_URL) {
            RestApiInterfaceFactory.setGetSportUrl(datas.getStringForData());
            // The string from the first reply is stored and also used as the argument of the
            // second request.
            user.getSportHomeUrl(datas.getStringForData()).enqueue(new StringDataCallBack(ID_SPORT_HOME_URL, this));
        } else if (requestId == ID_SPORT_HOME_URL) {
            RestApiInterfaceFactory.setSportHomeUrl(datas.getStringForData());
            getBaseView().authSuc();
        } else {
            getBaseView().getUserMoneySuc((UserMoneyModel) datas);
        }

    }

    @Override
    public void onFail(int requestId, RestfulResultCallback.ErrorType errorType, String errorCode, String msg) {
        if (UserPresenter.ID_LOGIN == requestId) {
            getBaseView().loginFailed(msg);
        } else if (requestId == UserPresenter.ID_REGISTER) {

        } else if (requestId == ID_SPORT_URL) {
            // A failure at either step of the Auth188 chain reports authFailed with the server
            // message.
            getBaseView().authFailed(msg);
        } else if (requestId == ID_SPORT_HOME_URL) {
            getBaseView().authFailed(msg);
        } else {
            getBaseView().getUserMoneyFailed(msg);
        }
    }
}
