/*
 * Turns each odds cell of a game row into a selectable pick held in the shared
 * GlobalParams.chuanGuanMap. Binding attaches a tag map describing the pick to the TextView.
 * Tapping a numeric odds value stores that map under the row's line id, with one pick per line and
 * at most 10 lines, then recolors the cell and notifies the registered callback. selectedMap
 * remembers the highlighted cell per line so it can be reset, and check re-applies the highlight
 * when rows are rebound.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListAdapter;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListViewHolder;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class SeriesGameListNewAdapter extends GameListAdapter {
    SeriesGameListAdapter.AddChuanguanBet addChuanguanBet;
    private ArrayMap<String, TextView> selectedMap = new ArrayMap<>();

    public SeriesGameListNewAdapter(List<MultiItemEntity> data, LinearLayoutManager layoutManager) {
        super(data, layoutManager);
    }

    @Override
    protected void setTextViewBetInfo(GameListViewHolder holder, TextView tv, int code, int collect, String id, String gid, String key, String ptype, String spread, String scoreH, boolean isRB, int tvTextRate, int tvTextRate_ior_H) {
        // Values are stored as strings under fixed integer keys: the click handler reads 1242 as
        // the line id and 1205 as the id argument, and check compares 1205 with gid. For example
        // collect 3 becomes "3" and isRB true becomes "true".
        ArrayMap<Integer, Object> map = new ArrayMap<>();
        map.put(1209, collect + "");
        map.put(1205, id);
        map.put(1208, tv.getText().toString());
        map.put(1213, gid);
        map.put(1214, key);
        map.put(1215, ptype);
        map.put(1221, spread);
        map.put(1233, scoreH);
        map.put(1232, isRB + "");
        map.put(1222, tvTextRate + "");
        map.put(1241, tvTextRate_ior_H + "");
        map.put(1242, "" + this.id);
        tv.setTag(map);
        // Cells showing nothing or a single dash get their tag but no click setup.
        if (TextUtils.isEmpty(tv.getText().toString()) || tv.getText().equals("-")) {

        } else {
            setTextRateClick(tv, holder);
        }
    }

    @Override
    protected void setTextRateClick(TextView tv, GameListViewHolder holder) {
        String textRate = tv.getText().toString();
        // Only parseable numbers stay tappable: "1.85" gets a listener, while "--" or any text
        // that is not a double has its listener removed, which also clears a listener left from a
        // recycled row.
        if ((("--".equals(textRate)) || !StringUtils.isDouble(textRate)) || TextUtils.isEmpty(textRate)){
            tv.setOnClickListener(null);
            return;
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayMap<Integer, String> map = (ArrayMap<Integer, String>) tv.getTag();
                String lineId = (String) map.get(1242);
                String gType = (String) map.get(1205);
                // The cap applies only to new lines: with 10 lines stored, tapping another cell of
                // an already stored line still goes through and replaces that line's pick.
                if (GlobalParams.chuanGuanMap != null && !GlobalParams.chuanGuanMap.containsKey(lineId) && GlobalParams.chuanGuanMap.size() == 10) {
                    ToastTool.showToast(mContext, "最多选择10场比赛");
                    return;
                }

                // One highlighted cell per line: the previously chosen cell is reset to the skin
                // text color before the new one is marked.
                if (selectedMap.containsKey("" + lineId)) {
                    selectedMap.get("" + lineId).setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
                }
                selectedMap.put("" + lineId, tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.color_2392e7));
                // Replacing a pick keeps the count unchanged, so the cap is not checked on this
                // path.
                if (GlobalParams.chuanGuanMap.containsKey(lineId)) {// 已经存在，直接覆盖
                    GlobalParams.chuanGuanMap.remove(lineId);
                    GlobalParams.chuanGuanMap.put(lineId, map);
                    addChuanguanBet.onClick();
                    return;
                } else {
                    if (GlobalParams.chuanGuanMap != null && GlobalParams.chuanGuanMap.size() == 10) {
                        ToastTool.showToast(mContext, "最多选择10场比赛");
                        return;
                    }
                }
                GlobalParams.chuanGuanMap.put(lineId, map);
                // setAddChuanguanBet must have been called before any tap, since the callback is
                // invoked without a null check.
                addChuanguanBet.onClick();
            }
        });
    }

    @Override
    protected void check(GameListViewHolder rb, TextView tv, int gameType, String gid, int index) {
        if (GlobalParams.chuanGuanMap != null && GlobalParams.chuanGuanMap.get("" + index) != null && GlobalParams.chuanGuanMap.get("" + index).containsKey(1205) && GlobalParams.chuanGuanMap.get("" + index).get(1205).equals(gid)) {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_2392e7));
            GlobalParams.chuanGuanMap.put("" + index, (ArrayMap<Integer, String>) tv.getTag());
            selectedMap.put("" + index, tv);
        } else {
            changeColor(tv, gameType);
        }
    }
    public void setAddChuanguanBet(SeriesGameListAdapter.AddChuanguanBet addChuanguanBet) {
        this.addChuanguanBet = addChuanguanBet;
    }

    public interface AddChuanguanBet {
        void onClick();
    }

}
