/*
 * Fetches one page of a list through a Retrofit call and hands the result to the list view.
 * getList cancels any call still pending, builds a new one from the subclass and enqueues it
 * tagged with REFRESH_ID. onSuccess and onFail react only to that code. On success they store the
 * page totals before calling loadDataComplete; on failure they forward the message to
 * loadDataFail.
 */
package sports.tianyu.com.sportslottery_android.Rv;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.BaseNew.Presenter.BaseNewPresenter;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.net.callback.BaseCallback;
import sports.tianyu.com.sportslottery_android.net.callback.RestfulResultCallback;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public abstract class BaseRvPresenter<M, F extends PageDataModel<M>, I extends IBaseListView<M>> extends BaseNewPresenter<I> {
    /**
     * Holds only the most recent call so that cancelRequest can stop it; each getList replaces it.
     */
    protected Call<ResultData<F>> call;
    public int totalPageNum;    //总页数
    public int totalSize;       //全部元素数量

    public static final int REFRESH_ID = 0x362;

    public BaseRvPresenter(I iView) {
        super(iView);
    }

    @Override
    public void onSuccess(int reqCode, BaseRestfulResultData data) {
        super.onSuccess(reqCode, data);
        if (REFRESH_ID == reqCode) {
            PageDataModel page = (PageDataModel) data;
            // Totals are stored before loadDataComplete because the view reads totalPageNum and
            // totalSize inside that call.
            totalPageNum = page.getTotalPage();
            totalSize = page.getTotalSize();
            getBaseView().loadDataComplete(page.getList());
        }
    }

    @Override
    public void onFail(int reqCode, RestfulResultCallback.ErrorType type, String exception, String msg) {
        super.onFail(reqCode, type, exception, msg);
        if (REFRESH_ID == reqCode) {
            getBaseView().loadDataFail(msg);
        }
    }

    public void getList(int pageNum, Object... ids) {
        cancelRequest();
        call = getListCall(pageNum, ids);
        // A null call sends no request, and the view then gets neither callback.
        if (call != null) {
            call.enqueue(new BaseCallback<F>(REFRESH_ID, this));
        }
    }

    public abstract Call<ResultData<F>> getListCall(int pageNum, Object... ids);

    @Override
    public void cancelRequest() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
