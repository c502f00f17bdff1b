/*
 * Reuses the run-ball list adapter for the parlay list and swaps in a match-row holder that
 * reports bet picks through a callback. The callback given to the constructor is passed to every
 * match-row holder this adapter creates, and each holder hands it on to its helper.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.solvelor.sportlibrary.Model.sports.NewAllData;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder.BaseHomeTitleHolder;
import sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.adapter.holder.ChuanGuanHomeHolder;
import sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.adapter.holder.ChunaguanHolderHelper;

public class ChuanguanAdapter extends RunBallAdapter {
    /**
     * Passed unchanged to each ChuanGuanHomeHolder; the adapter itself never calls it.
     */
    private ChunaguanHolderHelper.AddChuanguanBet addChuanguanBet;

    public ChuanguanAdapter(Context context, List<NewAllData> dataOfView, RunBallAdapter.FullDataGetter fullDataGetter,ChunaguanHolderHelper.AddChuanguanBet addChuanguanBet) {
        super(context, dataOfView, fullDataGetter);
        this.addChuanguanBet=addChuanguanBet;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        // View type 0 gets a match row; every other type falls back to a title row, so a new view
        // type must be handled before this else.
        if (viewType == 0) {
            holder = new ChuanGuanHomeHolder(parent, R.layout.layout_base_sport_item, fullDataGetter,addChuanguanBet);
        } else {
            holder = new BaseHomeTitleHolder(parent, R.layout.layout_item_match_title, fullDataGetter);
        }
        return holder;
    }

}
