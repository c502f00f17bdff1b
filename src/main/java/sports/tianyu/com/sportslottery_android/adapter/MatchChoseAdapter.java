/*
 * Lists match names in a RecyclerView and reports which one the user tapped. Each row shows a
 * model's matchName. A tap hands the listener that model's listPos rather than the row index, so
 * the caller gets back its own position value. The adapter keeps the list it was given rather than
 * copying it.
 */
package sports.tianyu.com.sportslottery_android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;

public class MatchChoseAdapter extends RecyclerView.Adapter<MatchChoseAdapter.ChoseViewHolder> {
    private ArrayList<MatchChoseModel> matchChoseModels;
    private ChoseClickListener choseClickListener;

    public MatchChoseAdapter(ArrayList<MatchChoseModel> matchChoseModels, ChoseClickListener choseClickListener) {
        this.matchChoseModels = matchChoseModels;
        this.choseClickListener = choseClickListener;
    }

    @Override
    public ChoseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_chose_match_item, parent, false));

    }

    @Override
    public void onBindViewHolder(ChoseViewHolder holder, int position) {
        holder.mTvName.setText(matchChoseModels.get(position).matchName);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return matchChoseModels == null ? 0 : matchChoseModels.size();
    }

    /**
     * Not static, so the click handler can read the adapter's list and listener at click time.
     */
    public class ChoseViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        public ChoseViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView)itemView.findViewById(R.id.tv_match_name);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getAdapterPosition is negative (NO_POSITION) while a row is being removed or
                    // before layout, and skipping it avoids get(-1). Example: models A with
                    // listPos 5 and B with listPos 9; tapping the second row passes 9, not 1.
                    if (getAdapterPosition() >= 0) {
                        choseClickListener.onChoseClick(matchChoseModels.get(getAdapterPosition()).listPos);
                    }
                }
            });
        }
    }


    public static class MatchChoseModel {
        public String matchName;
        public int listPos;

    }

    public interface ChoseClickListener {
        void onChoseClick(int listPos);

    }
}
