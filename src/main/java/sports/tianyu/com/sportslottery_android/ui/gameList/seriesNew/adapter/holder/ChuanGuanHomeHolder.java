/*
 * Match-row holder that differs from RunBallHomeHolder only in the helper it builds: createHelper
 * installs a ChunaguanHolderHelper with the stored bet callback, so taps on odds cells go through
 * the parlay selection logic.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.adapter.holder;

import android.view.ViewGroup;

import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder.RunBallHomeHolder;

public class ChuanGuanHomeHolder extends RunBallHomeHolder {

    private ChunaguanHolderHelper.AddChuanguanBet addChuanguanBet;

    public ChuanGuanHomeHolder(ViewGroup mAdapter, int layoutId, RunBallAdapter.FullDataGetter fullDataGetter,ChunaguanHolderHelper.AddChuanguanBet addChuanguanBet) {
        super(mAdapter, layoutId, fullDataGetter);
        this.addChuanguanBet = addChuanguanBet;

    }

    @Override
    protected void createHelper() {
        runBallHomeHolderHelper = new ChunaguanHolderHelper(itemView, fullDataGetter,addChuanguanBet);
    }

}
