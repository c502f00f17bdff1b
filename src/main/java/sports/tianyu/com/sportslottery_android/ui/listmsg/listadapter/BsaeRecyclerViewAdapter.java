package sports.tianyu.com.sportslottery_android.ui.listmsg.listadapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout RecyclerView adapter: every row is inflated from itemLayoutId and filled by
 * fillData; a row click is passed to the listener with the row's position.
 */
public abstract class BsaeRecyclerViewAdapter<M> extends RecyclerView.Adapter<BsaeRecyclerViewAdapter<M>.ItemViewHolder> {

    protected final RecyclerView mRecyclerView;
    protected final int mItemLayoutId;
    protected List<M> mDatas = new ArrayList<>();
    private BaseOnRVItemClickListener mOnRVItemClickListener;

    public BsaeRecyclerViewAdapter(RecyclerView recyclerView, @LayoutRes int itemLayoutId) {
        this.mRecyclerView = recyclerView;
        this.mItemLayoutId = itemLayoutId;
    }

    /**
     * 填充一行的数据
     */
    protected abstract void fillData(ViewHolderHelper helper, int position, M model);

    /**
     * A null list shows no rows.
     */
    public void setDatas(List<M> datas) {
        mDatas = datas != null ? datas : new ArrayList<M>();
        notifyDataSetChanged();
    }

    public void setOnRVItemClickListener(BaseOnRVItemClickListener onRVItemClickListener) {
        mOnRVItemClickListener = onRVItemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        fillData(holder.helper, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ViewHolderHelper helper;

        ItemViewHolder(View itemView) {
            super(itemView);
            helper = new ViewHolderHelper(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so rows moved since binding report where they
            // are now.
            int position = getAdapterPosition();
            if (mOnRVItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, position);
            }
        }
    }
}
