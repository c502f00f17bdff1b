/*
 * Shows the footer row of a paged list as status text and offers a tap to retry. The adapter sets
 * the state through setLoadState. initView looks up the text view, and its click handler reads the
 * same curState, so a tap calls onRetry only while the footer is in the error state.
 */
package sports.tianyu.com.sportslottery_android.Rv.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseLoadMoreRvAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;

public class LoadMoreViewHolder extends BaseRecyclerViewHolder {
    /**
     * 加载更多的状态
     */
    public static final int STATE_LOADING = -123;
    public static final int STATE_ERR = -125;
    public static final int STATE_END = -222;
    public static final int STATE_NORMAL = -662;
    /**
     * Starts in the normal state, so a tap before any setLoadState call does nothing.
     */
    private int curState = STATE_NORMAL;
    private TextView mTvLoadMore;
    private BaseLoadMoreRvAdapter.LoadMoreListener loadErrRetryListener;

    public LoadMoreViewHolder(ViewGroup parent, int resId, BaseLoadMoreRvAdapter.LoadMoreListener listener) {
        super(parent, resId);

        this.loadErrRetryListener = listener;
    }

    public void setLoadState(int state) {
        this.curState = state;
        if (state == STATE_LOADING) {
            mTvLoadMore.setText("加载中...");
        } else if (curState == STATE_ERR) {
            mTvLoadMore.setText("加载失败 点击重试");
        } else if (curState == STATE_END) {
            mTvLoadMore.setText("已经是最后一页");
        } else {
            mTvLoadMore.setText("加载中...");
        }
    }

    @Override
    public void initView() {
        mTvLoadMore = (TextView)$(R.id.tv_load_more);
        mTvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional: with a null listener an error-state tap is ignored.
                if (curState == STATE_ERR && loadErrRetryListener != null) {
                    loadErrRetryListener.onRetry();
                }
            }
        });
    }

    @Override
    public void setData(int position, Object data) {

    }
}
