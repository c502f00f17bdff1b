/*
 * Loads the list of benefit types from the remote User API and passes the outcome to a list view.
 * getBenifitType starts the asynchronous call with this presenter as the callback target. The
 * three overrides below first let the base presenter handle each outcome, then turn success,
 * failure and empty results into loadDataComplete, loadDataFail and loadDataEmpty on the view.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.benifit.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitTypeModel;
import sports.tianyu.com.sportslottery_android.net.callback.ListDataCallBack;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulListResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class AllBenifitPresenter extends BaseNewPresenter<IBaseListView<BenifitTypeModel>> {

    /**
     * Created once, when the presenter's fields initialize, so getBenifitType can be called
     * repeatedly on the same instance.
     */
    private User user = createApiInterface(User.class);

    public AllBenifitPresenter(IBaseListView<BenifitTypeModel> baseView) {
        super(baseView);
    }

    public void getBenifitType() {
        user.getBenifitYtpe().enqueue(new ListDataCallBack(AllBenifitPresenter.this));
    }

    @Override
    public void onSuccess(int requestCode, BaseRestfulResultData baseResultData) {
        super.onSuccess(requestCode, baseResultData);
        // The raw cast needs the result to be a BaseRestfulListResultData; any other subtype
        // throws ClassCastException here.
        BaseRestfulListResultData<BenifitTypeModel> tt = (BaseRestfulListResultData) baseResultData;
        getBaseView().loadDataComplete(tt.getList());
    }

    @Override
    public void onFail(int requestCode, RestfulResultCallback.ErrorType errorType, String errorCode, String errorMsg) {
        super.onFail(requestCode, errorType, errorCode, errorMsg);
        getBaseView().loadDataFail(errorMsg);
    }

    @Override
    public void onEmpty(int requestCode) {
        super.onEmpty(requestCode);
        getBaseView().loadDataEmpty();
    }
}
