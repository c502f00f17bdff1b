/*
 * Holder for a match row. All binding is done by a RunBallHomeHolderHelper, built from the item
 * view and the shared FullDataGetter. The helper is made lazily on the first setData and then
 * reused on each rebind of this holder.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder;

import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.solvelor.sportlibrary.Model.sports.NewAllData;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallHomeHolderHelper;

public class RunBallHomeHolder extends BaseRecyclerViewHolder<NewAllData> {

    protected RunBallAdapter.FullDataGetter fullDataGetter;
    protected RunBallHomeHolderHelper runBallHomeHolderHelper;

    public RunBallHomeHolder(ViewGroup parent, @LayoutRes int resId, RunBallAdapter.FullDataGetter fullDataGetter) {
        super(parent, resId);
        this.fullDataGetter = fullDataGetter;
    }

    /**
     * Left empty because the helper, not the holder, finds and holds the row's views.
     */
    @Override
    public void initView() {

    }

    /**
     * Protected so a subclass can supply a different helper; it is called only while the field is
     * still null.
     */
    protected void createHelper() {
        runBallHomeHolderHelper = new RunBallHomeHolderHelper(itemView, fullDataGetter);
    }

    @Override
    public void setData(int pos, NewAllData data) {
        if (null == runBallHomeHolderHelper) {
            createHelper();
        }
        // Stores the item under R.id.view_data, the same key the title holder uses, so any row's
        // data can be read from its item view.
        itemView.setTag(R.id.view_data, data);
        runBallHomeHolderHelper.setData(data);
    }
}
