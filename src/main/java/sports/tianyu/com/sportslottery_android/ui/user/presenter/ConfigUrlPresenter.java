/*
 * Asks the server for configuration URLs and hands the parsed UrlModel to the view. getConfigUrl
 * builds the User API and enqueues the call with this presenter given to BaseCallback, and the
 * onSuccess override below delivers the result; failures are handled by the base presenter alone.
 */
package sports.tianyu.com.sportslottery_android.ui.user.presenter;

import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UrlModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;
import sports.tianyu.com.sportslottery_android.ui.user.view.IConfigUrlView;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;

public class ConfigUrlPresenter extends BaseNewPresenter<IConfigUrlView> {
    public ConfigUrlPresenter(IConfigUrlView baseView) {
        super(baseView);
    }

    public void getConfigUrl(){
        LogUtil.e(" fuc get url");
        User user = createApiInterface(User.class);
        user.getConfigUrl().enqueue(new BaseCallback<UrlModel>(ConfigUrlPresenter.this));
    }

    @Override
    public void onSuccess(int action, BaseRestfulResultData data) {
        super.onSuccess(action, data);
        // The cast assumes the body is a UrlModel, matching BaseCallback<UrlModel> in
        // getConfigUrl; any other type would throw ClassCastException.
        getBaseView().getConfigSuc((UrlModel) data);
    }
}
