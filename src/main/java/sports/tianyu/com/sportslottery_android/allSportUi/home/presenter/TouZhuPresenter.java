/*
 * Loads TouZhu records from the User API, either by a time-type code or by a begin and end time,
 * and passes the resulting AllTouZhuRecordModel to an ITouZhuView. Both getTouZhuRecord overloads
 * call the same endpoint and differ only in the query map. One map carries timeType alone; the
 * other carries beginTime and endTime alone. onSuccess and onFail ignore the request id, so
 * results from either overload land in the same view methods.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.ITouZhuView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllTouZhuRecordModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class TouZhuPresenter extends BaseNewPresenter<ITouZhuView> {

    private User user;
    public TouZhuPresenter(ITouZhuView iView) {
        super(iView);
        user = createApiInterface(User.class);
    }

    public void getTouZhuRecord(int timeType){
        HashMap<String,String> map =new HashMap<>();
        // timeType is sent as its decimal string, so 3 becomes "3".
        map.put("timeType",String.valueOf(timeType));

        user.getTouZhuRecord(map).enqueue(new BaseCallback<AllTouZhuRecordModel>(this));
    }

    public void getTouZhuRecord(String beginTime,String endTime){
        HashMap<String,String> map =new HashMap<>();
         // Both strings are put as given, with no format check in this presenter.
         map.put("beginTime",beginTime);
         map.put("endTime",endTime);

        user.getTouZhuRecord(map).enqueue(new BaseCallback<AllTouZhuRecordModel>(this));
    }

    @Override
    public void onSuccess(int id, BaseRestfulResultData data) {
        super.onSuccess(id, data);
        // The cast requires the callback to deliver an AllTouZhuRecordModel itself, matching the
        // type given to BaseCallback when enqueuing; anything else throws ClassCastException.
        getBaseView().getTouZhuSuc((AllTouZhuRecordModel) data);
    }

    @Override
    public void onFail(int id, RestfulResultCallback.ErrorType errorType, String resultCode, String errMessage) {
        super.onFail(id, errorType, resultCode, errMessage);
        getBaseView().getTouZhuFailed(errMessage);
    }
}
