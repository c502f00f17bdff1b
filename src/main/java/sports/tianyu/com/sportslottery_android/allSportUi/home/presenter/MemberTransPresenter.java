/*
 * Sends a member transfer built from a login name, an amount, a cash password and an optional
 * note, then reports the outcome to an IMemberTransView. The fields go into a map passed to the
 * User API, and the callback then reaches onSuccess, onFail or onEmpty. Both success and empty
 * responses are shown to the view as a completed transfer.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import android.text.TextUtils;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IMemberTransView;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class MemberTransPresenter extends BaseNewPresenter<IMemberTransView> {

    User user;
    public MemberTransPresenter(IMemberTransView iView) {
        super(iView);
        user = createApiInterface(User.class);
    }

    public void memberTrans(String loginName, String cash, String cashPassword, String markInfo){
        HashMap<String,String> map =new HashMap<>();
        map.put("loginName",loginName);
        map.put("cash",cash);
        map.put("cashPassword",cashPassword);

        // TextUtils.isEmpty is true for null or "", so in that case the markInfo key is left out
        // entirely rather than sent blank; the other three keys are always put.
        if(!TextUtils.isEmpty(markInfo))
        map.put("markInfo",markInfo);

        user.memberTrans(map).enqueue(new BaseCallback<>(this));

    }

    @Override
    public void onSuccess(int id, BaseRestfulResultData data) {
        super.onSuccess(id, data);
        getBaseView().memberTransSuc();
    }

    @Override
    public void onFail(int id, RestfulResultCallback.ErrorType errorType, String resultCode, String errMessage) {
        super.onFail(id, errorType, resultCode, errMessage);
        getBaseView().memberTransFailed(errMessage);
    }

    @Override
    public void onEmpty(int id) {
        super.onEmpty(id);
        // An empty response is reported to the view exactly as onSuccess reports a success.
        getBaseView().memberTransSuc();
    }
}
