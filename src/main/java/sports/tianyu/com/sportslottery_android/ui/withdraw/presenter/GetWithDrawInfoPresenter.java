/*
 * Requests the current withdrawal information and hands the view either the model or an error
 * message. The callback built from this presenter drives the success and failure overrides.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawInfoModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.withdraw.view.IGetWithDrawInfoView;

public class GetWithDrawInfoPresenter extends BaseNewPresenter<IGetWithDrawInfoView> {
    private User user = createApiInterface(User.class);

    public GetWithDrawInfoPresenter(IGetWithDrawInfoView iGetWithDrawInfoView) {
        super(iGetWithDrawInfoView);
    }

    public void getWithDrawInfo(){
        // The call is enqueued asynchronously, so the view hears back only through onSuccess or
        // onFail.
        user.getWithDrawInfo().enqueue(new BaseCallback<>(this));
    }

    @Override
    public void onSuccess(int code, BaseRestfulResultData resultData) {
        super.onSuccess(code, resultData);
        // The result is expected to be the info model itself; any other subtype fails the cast.
        WithDrawInfoModel model = (WithDrawInfoModel) resultData;
        getBaseView().getWithDrawInfoSuc(model);
    }

    @Override
    public void onFail(int code, RestfulResultCallback.ErrorType errorType, String errorInfo, String msg) {
        super.onFail(code, errorType, errorInfo, msg);
        // The base handler runs first, and then the view gets the message.
        getBaseView().getWithDrawInfoFailed(msg);
    }
}
