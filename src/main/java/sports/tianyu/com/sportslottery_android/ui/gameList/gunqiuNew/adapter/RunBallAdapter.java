/*
 * Adapter for a RecyclerView list of NewAllData items. For each position it picks the row type
 * from the item's itemType: 0 gives a match row, any other value gives a group title header. The
 * one FullDataGetter passed in is handed to every holder it creates. Header toggles and match-row
 * data lookups therefore all reach the same owner.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.ViewGroup;

import com.solvelor.sportlibrary.Model.realSport.AllBallListEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.NewAllData;

import java.lang.ref.SoftReference;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder.BaseHomeTitleHolder;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder.RunBallHomeHolder;

public class RunBallAdapter extends BaseRecyclerViewAdapter<NewAllData> {

    protected FullDataGetter fullDataGetter;

    /**
     * Extends OnTitleToggle, so one object can serve as the header click listener and also supply
     * full ball data and the old odds map.
     */
    public interface FullDataGetter extends OnTitleToggle {
        AllBallListEntity getFullData();

        ArrayMap<Integer , SoftReference<EgsBean.EsBean.OBean>> getOldMap();
    }

    public RunBallAdapter(Context context, List<NewAllData> mList, FullDataGetter fullDataGetter) {
        super(context, mList, null);
        this.fullDataGetter = fullDataGetter;
    }

    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only itemType 0 gets the match layout; any other value, such as 1, falls through to the
        // title header layout.
        if (viewType == 0) {
            return new RunBallHomeHolder(parent, R.layout.layout_base_sport_item, fullDataGetter);
        } else {
            return new BaseHomeTitleHolder(parent, R.layout.layout_item_match_title, fullDataGetter);
        }
    }

    public int getItemViewType(int position) {
        // Position must be valid in mList; the view type is read straight from the stored item.
        return mList.get(position).itemType;
    }
}
