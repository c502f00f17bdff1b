/*
 * Turns odds cells in a match row into parlay picks, allowing one pick per match and at most ten
 * matches, kept in the shared GlobalParams.chuanGuanMap keyed by match id. setTextViewBetInfo
 * packs a cell's bet details into its tag and enables clicks on it. A click reads that tag back,
 * updates the shared map and the cell colours, then calls the callback. check restores the
 * highlight on rebind when the shared map already holds this cell's pick.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.adapter.holder;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.RunBallHomeHolderHelper;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder.MatchInfoViewHelper;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class ChunaguanHolderHelper extends RunBallHomeHolderHelper {
    private AddChuanguanBet addChuanguanBet;
    public interface AddChuanguanBet{
       void onClick();
    }
    /**
     * Tracks, per match id, which cell this helper has coloured as picked, so the next pick for
     * that match can reset the old cell's colour.
     */
    private ArrayMap<String,TextView> selectedMap=new ArrayMap<>();
    public ChunaguanHolderHelper(View itemView, RunBallAdapter.FullDataGetter fullDataGetter,AddChuanguanBet addChuanguanBet) {
        super(itemView, fullDataGetter);
        setAddChuanguanBet(addChuanguanBet);
    }

    @Override
    protected void setTextViewBetInfo(MatchInfoViewHelper matchInfo, TextView tvBetInfo, int isM, int loc, String key, String keyName, String odds, String k, String leg1, String leg2, boolean isActive, int gameId, int status) {
        // bet details keyed by numeric field codes; 1242 holds the match id
        ArrayMap<Integer, String> betItem = new ArrayMap<>();
        // Every value is stored as text, so isActive becomes "true" or "false" and the numbers
        // become their decimal strings.
        betItem.put(1209, loc + "");
        betItem.put(1205, key);
        betItem.put(1208, tvBetInfo.getText().toString());
        betItem.put(1213, keyName);
        betItem.put(1214, odds);
        betItem.put(1215, k);
        betItem.put(1221, leg1);
        betItem.put(1233, leg2);
        betItem.put(1232, isActive + "");
        betItem.put(1222, gameId + "");
        betItem.put(1241, status + "");
        betItem.put(1242, id + "");
        // The tag must be set before click wiring, because the click handler reads the bet details
        // from it at tap time, not from these parameters.
        tvBetInfo.setTag(betItem);
        // Empty or "-" cells get no click; setTextRateClick further requires a numeric value other
        // than "--".
        if (!TextUtils.isEmpty(tvBetInfo.getText().toString()) && !tvBetInfo.getText().equals("-"))
            setTextRateClick(tvBetInfo, matchInfo);
        else
            tvBetInfo.setOnClickListener(null);

    }

    @Override
    protected void setTextRateClick(TextView tv, MatchInfoViewHelper matchInfo) {
        String odds = tv.getText().toString();
        if (!"--".equals(odds) && StringUtils.isDouble(odds) && !TextUtils.isEmpty(odds))
            tv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    ArrayMap<Integer, String> betItem = (ArrayMap<Integer, String>) tv.getTag();
                   String matchKey= betItem.get(1242);
                   String playTypeKey=betItem.get(1205);
                   // A new match is refused once ten are picked: with ten matches stored, tapping
                   // a cell of an eleventh shows the limit toast and changes nothing, while
                   // tapping another cell of a stored match still goes through.
                   if (GlobalParams.chuanGuanMap!=null&&!GlobalParams.chuanGuanMap.containsKey(matchKey)&&GlobalParams.chuanGuanMap.size()==10){
                       ToastTool.showToast(view.getContext(),"最多选择10场比赛");
                       return;
                   }

                   // Only one cell per match stays coloured: the old one is reset to the skin's
                   // text colour before the tapped one is recorded and highlighted.
                   if (selectedMap.containsKey(""+matchKey)){
                       selectedMap.get(""+matchKey).setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
                   }
                    selectedMap.put(""+matchKey,tv);
                    tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_2392e7));
                    if (GlobalParams.chuanGuanMap.containsKey(matchKey) ){
                        // replace the earlier pick for this match
                        GlobalParams.chuanGuanMap.remove(matchKey);
                        GlobalParams.chuanGuanMap.put(matchKey,betItem);
                        // The callback fires after the shared map is updated, so the listener sees
                        // the new pick.
                        addChuanguanBet.onClick();
                        return;
                    }else {
                        if (GlobalParams.chuanGuanMap!=null&&GlobalParams.chuanGuanMap.size()==10){
                            ToastTool.showToast(view.getContext(),"最多选择10场比赛");
                            return;
                        }
                        GlobalParams.chuanGuanMap.put(matchKey,betItem);
                        addChuanguanBet.onClick();
                        return;
                    }

                }
            });
        else
            tv.setOnClickListener(null);
    }

    @Override
    protected  void check(MatchInfoViewHelper matchInfo, TextView tv, int mid, String loc, int matchId) {
        // The cell counts as picked when the stored pick for this match has the same 1205 value as
        // loc; otherwise changeColor decides its colour.
        if (GlobalParams.chuanGuanMap != null && GlobalParams.chuanGuanMap.get(matchId+"") != null&& GlobalParams.chuanGuanMap.get(matchId + "").containsKey(1205)&&
                GlobalParams.chuanGuanMap.get(matchId + "").get(1205).equals(loc)) {
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_2392e7));
            // On a match, the stored pick is replaced by this cell's current tag and the cell is
            // recorded in selectedMap, so a later tap on another cell can reset its colour.
            GlobalParams.chuanGuanMap.put(matchId + "", (ArrayMap<Integer, String>) tv.getTag());
            selectedMap.put(""+matchId,tv);
        } else {
            changeColor(tv, mid);
        }
    }

    public void setAddChuanguanBet(AddChuanguanBet addChuanguanBet) {
        this.addChuanguanBet = addChuanguanBet;
    }
}
