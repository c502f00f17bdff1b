/*
 * Asks the User API for update information for this app and hands the UpdateInfoModel to an
 * IUpdateView. The query always carries the same fixed phone type, version number and app name.
 * The version the server receives is therefore the one written here, not one read at runtime. Only
 * success reaches the view; onFail and onEmpty do nothing beyond the base class.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IUpdateView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UpdateInfoModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class UpdateVersionPresenter extends BaseNewPresenter<IUpdateView> {

    User user;
    public UpdateVersionPresenter(IUpdateView iView) {
        super(iView);
        user = createApiInterface(User.class);
    }

    public void updateVersion(){
        HashMap<String,String> map =new HashMap<>();
        map.put("phoneType","android");
        // Sent as a literal, so the reported version changes only when this line is edited.
        map.put("versionNumber","2.4.0");
        map.put("appName","EMC体育");

        user.getUpdateInfo(map).enqueue(new BaseCallback<UpdateInfoModel>(this));
    }

    @Override
    public void onSuccess(int id, BaseRestfulResultData data) {
        super.onSuccess(id, data);
        // The cast needs data to be an UpdateInfoModel, the type given to BaseCallback in
        // updateVersion.
        getBaseView().getUpdateInfoSuc((UpdateInfoModel) data);
    }

    @Override
    public void onFail(int id, RestfulResultCallback.ErrorType errorType, String resultCode, String errMessage) {
        // No view method is called, so a failed update check reaches the user only if the base
        // class shows it.
        super.onFail(id, errorType, resultCode, errMessage);
    }

    @Override
    public void onEmpty(int id) {
        super.onEmpty(id);
    }
}
