/*
 * Adds one trailing footer row to the list adapter. The footer's holder shows a load state and
 * passes load-more and retry requests to a listener. The footer counts only while loading more is
 * enabled and the list is non-empty. mCurLoadMoreState is pushed to the footer holder when the
 * holder is created and whenever the state changes. Binding the footer in state -662 with data
 * present switches the state to -123 and asks for the next page.
 */
package sports.tianyu.com.sportslottery_android.Rv;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.holder.LoadMoreViewHolder;

public abstract class BaseLoadMoreRvAdapter<T> extends BaseRecyclerViewAdapter<T> {

    /**
     * A negative type stays apart from the default type 0 that RecyclerView.Adapter returns for
     * data rows.
     */
    public static final int TYPE_LOADMORE = -555;

    /**
     * Only the latest footer holder is kept, so setLoadState can update it directly without a
     * rebind.
     */
    protected LoadMoreViewHolder loadMoreViewHolder;
    protected LoadMoreListener loadErrRetryListener;

    /**
     * 是否需要加载更多
     */
    protected boolean loadMoreEnable = true;

    /**
     * 加载更多状态
     */
    protected int mCurLoadMoreState = -123;

    /**
     * retryListener receives both the footer's load-more and retry calls.
     */
    public BaseLoadMoreRvAdapter(Context mContext, List<T> mList, OnRvClick<T> rvClick, LoadMoreListener retryListener) {
        super(mContext, mList, rvClick);
        loadErrRetryListener = retryListener;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    /**
     * 重置加载更多状态并刷新列表
     */
    public void resetLoadMore() {
        mCurLoadMoreState = -123;
        notifyDataSetChanged();
    }

    /**
     * Anything other than -123, -125 or -222 is stored as -662, so passing 0 stores -662.
     */
    public void setLoadState(int loadState) {
        if (loadState == -123) {
            mCurLoadMoreState = -123;
        } else if (loadState == -125) {
            mCurLoadMoreState = -125;
        } else if (loadState == -222) {
            mCurLoadMoreState = -222;
        } else {
            mCurLoadMoreState = -662;
        }
        if (loadMoreViewHolder != null) {
            loadMoreViewHolder.setLoadState(mCurLoadMoreState);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADMORE) {
            loadMoreViewHolder = new LoadMoreViewHolder(parent, R.layout.item_load_more, loadErrRetryListener);
            loadMoreViewHolder.setLoadState(mCurLoadMoreState);
            return loadMoreViewHolder;
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Switching to -123 before the request keeps a second bind of the footer from firing
        // another request while the first is pending.
        if (holder instanceof LoadMoreViewHolder && mCurLoadMoreState == -662 && mList != null && mList.size() > 0) { // 过滤掉第一次显示load_more就隐藏的情况
            setLoadState(-123);
            loadErrRetryListener.onLoadMore();
        }
        // For the footer the super call binds nothing, because its position equals the list size.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        int size = 0;
        size = mList == null ? 0 : mList.size();
        // With 10 items and loading enabled this gives 11 rows; a null or empty list gives 0, so
        // no footer appears before data arrives.
        return size + ((loadMoreEnable && size > 0) ? 1 : 0);
    }

    /**
     * 如果是最后一项，item type 为load_more
     */
    @Override
    public int getItemViewType(int position) {
        int count = mList == null ? 0 : mList.size();
        if (loadMoreEnable && position >= count) {
            return TYPE_LOADMORE;
        } else {
            return super.getItemViewType(position);
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();

        void onRetry();
    }

    /**
     * Creates holders for data rows; the footer type is handled above and never reaches here.
     */
    public abstract BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);
}
