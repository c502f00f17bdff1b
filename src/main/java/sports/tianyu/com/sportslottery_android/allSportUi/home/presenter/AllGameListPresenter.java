/*
 * Fetches the game list one page at a time from a caller-supplied URL and reports each page to the
 * list view. getListCall adds the page number to that URL as a query parameter for the User
 * request. onSuccess reads only type 866 results. It stores the total page count and item count in
 * the base presenter's fields, then passes the game list to the view's loadDataComplete.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.presenter;

import android.net.Uri;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.Rv.BaseRvPresenter;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllGameListPageModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllGameModel;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class AllGameListPresenter extends BaseRvPresenter<AllGameModel, AllGameListPageModel, IBaseListView<AllGameModel>> {
    private String url;
    private User user;

    public AllGameListPresenter(IBaseListView<AllGameModel> view, String url) {
        super(view);
        this.url = url;
        user = RestApiInterfaceFactory.getRestApiInstance().createRetrofitInterface(User.class);
    }

    @Override
    public Call<ResultData<AllGameListPageModel>> getListCall(int pageNum, Object... object) {
        Uri uri = Uri.parse(url);
        // Example: a url ending in ?type=2 with pageNum 3 becomes ...?type=2&pageNumber=3.
        // appendQueryParameter always appends, so a pageNumber already in the url would appear
        // twice.
        return user.getAllGameList(uri.buildUpon().appendQueryParameter("pageNumber", String.valueOf(pageNum)).build().toString());
    }

    @Override
    public void onSuccess(int type, BaseRestfulResultData resultData) {
        // Results with any other type are ignored, and the view is not told.
        if (866 == type) {
            AllGameListPageModel result = (AllGameListPageModel) resultData;
            totalPageNum = result.getTotalPage();
            totalSize = result.getTotalNumber();
            getBaseView().loadDataComplete(result.getGameList());
        }

    }
}
