/*
 * Presenter for the weekly game list that forwards refresh requests to getDiscountList and turns
 * request outcomes into view callbacks. The base class reports each finished request through the
 * overridden result hooks along with the request's method name. Failure, network-error and
 * not-logged-in results for "wap/activity" each end in mView.getDiscountListFail(msg), after the
 * base handling has run first.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek;

import sports.tianyu.com.sportslottery_android.data.source.interfaces.GameListWeekDataSource;
import sports.tianyu.com.sportslottery_android.data.source.remote.BaseRemoteDataSource;
import sports.tianyu.com.sportslottery_android.ui.base.BasePresenter;

public class GameListWeekImpl extends BasePresenter<GameListWeekContract.MyView> implements GameListWeekContract.MyPresenter {

    private static final String TAG = "GameListImpl";
    private GameListWeekDataSource gameListWeekDataSource;
    private int currentPage = 1;

    /**
     * The same source object is kept twice: cast to BaseRemoteDataSource for the base class and
     * stored as the interface here, so it must be both or the cast throws ClassCastException.
     */
    public GameListWeekImpl(GameListWeekDataSource data) {
        super((BaseRemoteDataSource) data);
        gameListWeekDataSource = data;
    }

    @Override
    public void getDiscountList(int currentPage) {

    }

    @Override
    public void loadMoreDatas(int currentPage) {

    }

    @Override
    public void onRefresh(int currentPage) {
        getDiscountList(currentPage);
    }

    @Override
    protected void processFailureResult(String methodName, String msg, boolean isOutMap) {
        super.processFailureResult(methodName, msg, isOutMap);
        // Only the "wap/activity" request is routed to the view; other method names get just the
        // base handling, and a detached view (mView null) is skipped.
        if ("wap/activity".equals(methodName)) {
            if (mView != null) {
                mView.getDiscountListFail(msg);
            }
        }
    }

    @Override
    protected void postNetworkErrorEvent(String methodName, String msg) {
        super.postNetworkErrorEvent(methodName, msg);
        if ("wap/activity".equals(methodName)) {
            if (mView != null) {
                mView.getDiscountListFail(msg);
            }
        }
    }

    @Override
    protected void processNoLoginResult(String methodName, String msg, boolean isOutMap) {
        super.processNoLoginResult(methodName, msg, isOutMap);
        if ("wap/activity".equals(methodName)) {
            if (mView != null) {
                mView.getDiscountListFail(msg);
            }
        }
    }

    @Override
    protected void processSuccessfulResult(String methodName, Object object) {
        super.processSuccessfulResult(methodName, object);

    }
}
