/*
 * Base adapter that binds each non-null list element to its holder through setData and routes row
 * clicks to an OnRvClick callback, carrying the row position in the view's tag.
 */
package sports.tianyu.com.sportslottery_android.Rv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected OnRvClick<T> mRvClick;

    public BaseRecyclerViewAdapter(Context mContext, List<T> mList, OnRvClick<T> rvClick) {
        this.mContext = mContext;
        this.mList = mList;
        mRvClick = rvClick;
    }

    @Override
    public abstract BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Positions past the list or holding null are left unbound, which is how an extra footer
        // row passes through untouched.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            // Set on every bind because recycled views would otherwise keep an old position.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(itemClick);
            holder.setData(position, mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * One listener serves all rows: it reads the position from the tag and looks the element up in
     * the current list at click time.
     */
    protected View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = (int) view.getTag();
            if (mRvClick != null) {
                mRvClick.onItemClick(pos, mList.get(pos));
            }
        }
    };

}
