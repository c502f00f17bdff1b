/*
 * Presenter for one benefit entry, serving two requests. getBeinifitDetail fetches the detail and
 * getBenifit sends a bonus type id. Both enqueue a BaseCallback on this presenter, but only the
 * getBenifit callback carries ID_GET_BENIFIT. onSuccess, onFail and onEmpty check that code to
 * tell the replies apart and call the matching view method.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import cn.feng.skin.manage.loader.SkinManager;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitDetailModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.IBenifitDetailView;

public class BenifitDetailPresenter extends BaseNewPresenter<IBenifitDetailView> {

    private User user = createApiInterface(User.class);
    /**
     * Request code that tags getBenifit replies; any other code is handled as a detail reply.
     */
    private static final int ID_GET_BENIFIT = 511;
    public BenifitDetailPresenter(IBenifitDetailView baseView) {
        super(baseView);
    }


    public void getBeinifitDetail(int id){
        HashMap<String, String> map = new HashMap<>();
        map.put("id",String.valueOf(id));
        map.put("version", "3.0.0");
        // type follows the active skin: "black" under an external skin, "white" otherwise.
        if(SkinManager.getInstance().isExternalSkin()){
            map.put("type","black");
        }else {
            map.put("type","white");
        }
        // The BaseCallback has no request code, so its replies fall through to the detail branches
        // below.
        user.getBenifitDetail(map)
                .enqueue(new BaseCallback<>(this));
    }

    public void getBenifit(int bonusTypeId){
        HashMap<String, String> map = new HashMap<>();
        // The bonus type id is sent as its decimal string, for example 4 becomes "4".
        map.put("bonusTypeId",String.valueOf(bonusTypeId));
        user.getBenifit(map)
                .enqueue(new BaseCallback<>(ID_GET_BENIFIT,this));
    }



    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData resultData) {
        super.onSuccess(requestCode, resultData);
        if(ID_GET_BENIFIT == requestCode){
            getBaseView().getBenifitSuc();
            return;
        }
        // The cast assumes a detail reply is a BenifitDetailModel; any other result type would
        // throw ClassCastException here.
        getBaseView().getBenifitDetailSuc((BenifitDetailModel) resultData);
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String resultMessage) {
        super.onFail(requestCode, errorType, errorCode, resultMessage);
        if(ID_GET_BENIFIT == requestCode){
            getBaseView().getBenifitFailed(resultMessage);
            return;
        }
        getBaseView().getBenifitDetailFailed(resultMessage);
    }

    @Override
    public void onEmpty(int requestCode) {
        // An empty detail reply makes no view call; only the getBenifit request treats an empty
        // reply as success.
        super.onEmpty(requestCode);
        if(ID_GET_BENIFIT == requestCode){
            getBaseView().getBenifitSuc();
        }
    }
}
