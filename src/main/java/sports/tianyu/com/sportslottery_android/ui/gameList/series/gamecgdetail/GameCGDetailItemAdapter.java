/*
 * Builds the rows shown under each play type of a multi-game bet detail list and turns their odds
 * cells into selectable options. For each item, convert picks a row layout by the item's po data
 * or its item type, reads labels from string-array resources and option codes and odds from fixed
 * offsets in the item's value list, and adds the inflated rows to one reused container. The row
 * builders pass odds cells to setTextViewBetInfo, which stores an ArrayMap describing the
 * selection as the view's tag, attaches a click listener when the text is numeric, and colours the
 * cell by comparing it with GlobalParams.chuanGuanMap. A click stores that tag in the shared map
 * under the field id, limited to 10 entries, and then calls the AddChuanguanBet callback. The tags
 * copy id, score, playingStr, the football-roll flag and teamNames at bind time, so these setters
 * must be called before the list binds.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.gamecgdetail;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.sports.AllDetailData;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.SeriesGameListAdapter;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.MyLLAddViewOnLayoutView;

/**
 * 统一处理串关详情玩法。
 */

public class GameCGDetailItemAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private String mySpace = "  ";
    /**
     * Key under which this adapter's selection lives in GlobalParams.chuanGuanMap; it is also
     * written into every tag under 1242, and check looks up the same key.
     */
    private int id;
    List<Integer> ids;
    List<Integer> eidKeys;
    private int pogameId;
    /**
     * Copied into each selection tag under key 1215 when a row is built, so a later change only
     * reaches rows bound after it.
     */
    private String playingStr = "";
    /**
     * Types 13, 14, 16 and 17 read indexes 0 and 1 as column headers, so the array needs at least
     * two entries whenever those types are bound.
     */
    private String[] teamNames;
    /**
     * The one odds view currently drawn in the selected colour; a click resets it to the default
     * colour before highlighting the new view, and check also assigns it when a freshly bound view
     * matches the stored selection.
     */
    private TextView beforeClickView;

    /**
     * Copied into tags under key 1214; like playingStr it is read at bind time, not at click time.
     */
    private String score = "";
    /**
     * Kept as the text "true" or "false" because it is stored directly in the tag under key 1221;
     * convert resets it for each item so only type 13 rows can carry "true".
     */
    private String isFootballRangqiu;
    private boolean isFootballRoll;
    /**
     * Set at the start of every convert, from the po game id or from getK, and read by all row
     * builders for tag key 1209, so it must be assigned before any row of that item is built.
     */
    private int gameId;

    /**
     * Each item type inflates the same outer layout; the differing content is built in convert and
     * added to its container, so no per-type layouts are registered.
     */
    public GameCGDetailItemAdapter(Context mContext, List<MultiItemEntity> data) {
        //layout设置成同一个
        super(R.layout.game_detail_item, data);
        // mContext is the base adapter's field; assigning it here lets the row builders inflate
        // views and read resources before the adapter is attached.
        this.mContext = mContext;
    }

    public int getId() {
        return id;
    }

    /**
     * Tags built before a change keep the old value under 1242, and clicks on those views use the
     * tag value, not this field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getPogameId() {
        return pogameId;
    }

    /**
     * Stored for getPogameId only; the game id used in tags comes from the bound data instead.
     */
    public void setPogameId(int pogameId) {
        this.pogameId = pogameId;
    }

    public void setTeamNames(String[] teamNames) {
        this.teamNames = teamNames;
    }

    public String getPlayingStr() {
        return playingStr;
    }

    public void setPlayingStr(String playingStr) {
        this.playingStr = playingStr;
    }

    public String getScore() {
        return score;
    }

    /**
     * Only rows bound after this call pick up the new score.
     */
    public void setScore(String score) {
        this.score = score;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity gameData) {
        if (gameData == null) return;
        // The holder is recycled, so the container may still hold rows from another item; removing
        // them first stops rows from piling up across binds.
        MyLLAddViewOnLayoutView addView = (MyLLAddViewOnLayoutView) holder.itemView.findViewById(R.id.myll_container);
        addView.removeAllViews();
        holder.getLayoutPosition();
        // Reset per item because the field outlives one bind; without it a type 13 item would
        // leave "true" in the tags of the items bound after it.
        isFootballRangqiu = "false";
        String right1;
        String right2, left1;
        if (gameData instanceof AllDetailData) {
            AllDetailData.OBean o;
            AllDetailData data = (AllDetailData) gameData;
            // Default header state for items with a po; both branches below may flip these flags
            // again.
            holder.setGone(R.id.view_sub_title3, false);
            holder.setGone(R.id.view_sub_title2, true);

            // Items with po data are laid out as pairs of options per row, whatever their item
            // type.
            if (data.getPo() != null) {
                AllDetailData.PoBean poBean = data.getPo();
                gameId = poBean.getGameId();
                holder.setGone(R.id.view_sub_title2, false);
                holder.setText(R.id.item_title, poBean.getN());
                // Each inner list is read as [0] header name, [1] option code, [2] odds text, so
                // it needs at least three elements.
                List<List<String>> list = poBean.getO();
                List<View> views = new ArrayList<View>();
                // Two entries per row, e.g. with five entries rows use entries 0/1 and 2/3, and
                // the remainder check below adds entry 4 alone with an empty right half.
                for (int i = 0; i < list.size() / 2; i++) {
                    List<String> left = list.get(i * 2);
                    List<String> right = list.get(i * 2 + 1);
                    View view = get4tabView(left.get(1), left.get(0), left.get(2), right.get(1), right.get(0), right.get(2), true);
                    views.add(view);
                }
                if (list.size() % 2 != 0) {
                    List<String> right = list.get(list.size() - 1);
                    views.add(get4tabView(right.get(1), right.get(0), right.get(2), "", "", "", true));
                }
                addView.addViews(views);
            } else {
                // Without po the game id comes from getK, and the layout is chosen by item type;
                // item types not listed in the switch get only the header settings above.
                gameId = data.getK();
                switch (gameData.getItemType()) {
                    // Reads 18 values as three blocks of six at offsets 0, 6 and 12, with even
                    // positions as option codes and odd ones as odds; e.g. row 1 takes codes 2, 8,
                    // 14 and odds 3, 9, 15, with labels 3 to 5 from the nine-entry title array.
                    case 5:  //足球全场------（球队：比分：）
                        is2columnsTitle(false, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setGone(R.id.view_sub_title2, false);
                        holder.setGone(R.id.view_sub_title3, false);
                        String[] stringsBD = mContext.getResources().getStringArray(R.array.football_all_half);
                        List<String> listDataBD = o.getV();
                        List<View> bodanAllList = new ArrayList<View>();
                        for (int i = 0; i < 3; i++) {//横向
                            left1 = stringsBD[i * 3 + 0];
                            right1 = stringsBD[i * 3 + 1];
                            right2 = stringsBD[i * 3 + 2];
                            String score1 = listDataBD.get(i * 2);
                            String score2 = listDataBD.get(i * 2 + 6);
                            String score3 = listDataBD.get(i * 2 + 12);
                            String rate1 = listDataBD.get(i * 2 + 1);
                            String rate2 = listDataBD.get(i * 2 + 7);
                            String rate3 = listDataBD.get(i * 2 + 13);
                            View view = getCSColumnsView(left1, score1, rate1, right1, score2, rate2, right2, score3, rate3, true);
                            bodanAllList.add(view);
                        }
                        addView.addViews(bodanAllList);
                        break;
                    case 6://足球猜比分
                        is2columnsTitle(false, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_column3_left, mContext.getString(R.string.hostteam));
                        holder.setText(R.id.tv_column3_middle, mContext.getString(R.string.heju));
                        holder.setText(R.id.tv_column3_right, mContext.getString(R.string.guestteam));
                        List<String> listDataSoccer = o.getV();
                        String[] listTitleSoccer1 = mContext.getResources().getStringArray(R.array.football_all_bodan);
                        String[] listTitleSoccer2 = mContext.getResources().getStringArray(R.array.football_all_bodan3);
                        String[] listTitleSoccer3 = mContext.getResources().getStringArray(R.array.football_all_bodan2);
                        List<View> viewsNBF = new ArrayList<View>();
                        // Row count follows the first title array, and the third array is indexed
                        // by the same i, so it must be at least as long.
                        for (int i = 0; i < listTitleSoccer1.length; i++) {
                            String text1 = listTitleSoccer1[i];
                            String text3 = listTitleSoccer3[i];
                            //1 5 9
                            String text1score = "";
                            // Left and right options come in groups of four per row: code, odds,
                            // code, odds; e.g. row 2 reads 8/9 for the left and 10/11 for the
                            // right. Indexes past the list end yield "" instead of throwing.
                            int text1scoreCode = i * 4 + 1;
                            if (text1scoreCode < listDataSoccer.size()) {
                                text1score = listDataSoccer.get(text1scoreCode);
                            }
                            String text1str = i * 4 < listDataSoccer.size() ? listDataSoccer.get(i * 4) : "";

                            String text3score = "";
                            int text3scoreCode = i * 4 + 3;
                            if (text3scoreCode < listDataSoccer.size()) {
                                text3score = listDataSoccer.get(text3scoreCode);
                            }
                            String text3str = i * 4 + 2 < listDataSoccer.size() ? listDataSoccer.get(i * 4 + 2) : "";
                            String text2 = "";
                            String text2str = "";
                            String text2score = "";
                            // The middle column exists only for rows within the shorter title
                            // array and reads pairs starting at 40, e.g. row 2 reads code 44 and
                            // odds 45.
                            if (i < listTitleSoccer2.length) {
                                text2 = listTitleSoccer2[i];
                                int text2scoreCode = i * 2 + 1 + 40;
                                if (text2scoreCode < listDataSoccer.size()) {
                                    text2score = listDataSoccer.get(text2scoreCode);
                                }
                                text2str = i * 2 + 40 < listDataSoccer.size() ? listDataSoccer.get(i * 2 + 40) : "";
                            }

                            View view = getCSColumnsView(text1, text1str, text1score, text2, text2str,
                                    TextUtils.isEmpty(text2score) && !TextUtils.isEmpty(text2) ? "--" : text2score,
                                    text3, text3str, text3score, true);
                            viewsNBF.add(view);
                        }
                        addView.addViews(viewsNBF);
                        break;
                    case 7://网球全场------（比分：球队  )
                        is2columnsTitle(false, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_column3_left, mContext.getString(R.string.score));
                        holder.setText(R.id.tv_column3_middle, mContext.getString(R.string.hostteam));
                        holder.setText(R.id.tv_column3_right, mContext.getString(R.string.guestteam));
                        List<String> listDataTB = o.getV();
                        String[] list = mContext.getResources().getStringArray(R.array.tennis_all_bodan);
                        List<View> allViewsTB = new ArrayList<View>();

                        // Only the first nine labels produce rows; the label sits in the left
                        // column with an empty option code, and the middle and right columns take
                        // code/odds pairs at i*4, i*4+1 and i*4+2, i*4+3, e.g. row 3 uses 12/13
                        // and 14/15.
                        for (int i = 0; i < list.length - 0; i++) {
                            if (i < 9) {
                                String c1 = list[i];

                                String text2score = "";
                                int text2scoreCode = i * 4 + 1;
                                if (text2scoreCode < listDataTB.size()) {
                                    text2score = listDataTB.get(text2scoreCode);
                                }
                                String text3score = "";
                                int text3scoreCode = i * 4 + 3;
                                if (text3scoreCode < listDataTB.size()) {
                                    text3score = listDataTB.get(text3scoreCode);
                                }
                                String text1str = i * 4 < listDataTB.size() ? listDataTB.get(i * 4) : "";
                                String text1code = "";
                                int text1codeNow = i * 4 + 2;
                                if (text1codeNow < listDataTB.size()) {
                                    text1code = listDataTB.get(text1codeNow);
                                }
                                // The label passes through replaceZero and setTextViewBetInfo like
                                // any odds cell, so it becomes clickable only if its text passes
                                // the numeric check in setTextRateClick.
                                View view = get3ColumnsView("", c1, text1str, text2score, text1code, text3score, true);
                                allViewsTB.add(view);
                            }

                        }
                        addView.addViews(allViewsTB);
                        break;
                    case 9://足球进球数
                        // Passing true and then setting view_sub_title2 again leaves both
                        // sub-title flags false for this type, unlike the other two-column types.
                        is2columnsTitle(true, holder);
                        holder.setGone(R.id.view_sub_title2, false);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        String[] listTitleG = mContext.getResources().getStringArray(R.array.football_all_goal);
                        List<String> listDataG = o.getV();
                        List<View> viewsGB = new ArrayList<View>();
                        // Fixed at four rows, so the title array needs four entries and the value
                        // list eight: [2i] is the option code and [2i+1] the odds, e.g. row 2 uses
                        // 4 and 5.
                        for (int i = 0; i < 4; i++) {
                            left1 = listTitleG[i];
                            String score2g = listDataG.get(i * 2 + 1);
                            String right1g = listDataG.get(i * 2);
                            // With an empty left code the label goes into the left cell of
                            // get2ColumnsView, where it is shown in the large title style.
                            View view = get2ColumnsView("", left1, right1g, score2g, true);
                            viewsGB.add(view);
                        }
                        addView.addViews(viewsGB);
                        break;
                    case 10:  //足球半场------（球队：比分：）
                        is2columnsTitle(false, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_column3_left, mContext.getString(R.string.hostteam));
                        holder.setText(R.id.tv_column3_middle, mContext.getString(R.string.heju));
                        holder.setText(R.id.tv_column3_right, mContext.getString(R.string.guestteam));

                        // Same layout as the full-time score type, but the middle column's pairs
                        // start at offset 24, e.g. row 1 reads left 4/5, right 6/7 and middle
                        // 26/27.
                        String[] stringsBF = mContext.getResources().getStringArray(R.array.football_half_bodan);
                        String[] stringsBF2 = mContext.getResources().getStringArray(R.array.football_half_bodan3);
                        String[] stringsBF3 = mContext.getResources().getStringArray(R.array.football_half_bodan2);
                        List<String> listDataBF = o.getV();
                        List<View> bodanZCList = new ArrayList<View>();
                        for (int i = 0; i < stringsBF.length; i++) {
                            String strBF1 = stringsBF[i];
                            String strBF3 = stringsBF3[i];
                            String text1score = "";
                            int text1scoreCode = i * 4 + 1;
                            if (text1scoreCode < listDataBF.size()) {
                                text1score = listDataBF.get(text1scoreCode);
                            }
                            String text1str = i * 4 < listDataBF.size() ? listDataBF.get(i * 4) : "";

                            String text3score = "";
                            int text3scoreCode = i * 4 + 3;
                            if (text3scoreCode < listDataBF.size()) {
                                text3score = listDataBF.get(text3scoreCode);
                            }
                            String text3str = i * 4 + 2 < listDataBF.size() ? listDataBF.get(i * 4 + 2) : "";
                            String text2 = "";
                            String text2str = "";
                            String text2score = "";
                            if (i < stringsBF2.length) {
                                text2 = stringsBF2[i];
                                int text2scoreCode = i * 2 + 1 + 24;
                                if (text2scoreCode < listDataBF.size()) {
                                    text2score = listDataBF.get(text2scoreCode);
                                }
                                text2str = i * 2 + 24 < listDataBF.size() ? listDataBF.get(i * 2 + 24) : "";
                            }

                            View view = getCSColumnsView(strBF1, text1str, text1score, text2, text2str,
                                    TextUtils.isEmpty(text2score) && !TextUtils.isEmpty(text2) ? "--" : text2score,
                                    strBF3, text3str, text3score, true);
                            bodanZCList.add(view);
                        }
                        addView.addViews(bodanZCList);
                        break;
                    case 11: //足球  上半场/全场 、篮球上半场/全场
                        is2columnsTitle(true, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_sub_left, mContext.getString(R.string.big));
                        holder.setText(R.id.tv_sub_right, mContext.getString(R.string.small));
                        List<String> halfAllList = o.getV();
                        List<View> viewsHalfAll = new ArrayList<View>();
                        // One row per eight values, with integer division dropping any tail, e.g.
                        // 17 values give two rows from 0..15 and value 16 is ignored. Offsets 1
                        // and 3 are the names, 4/5 and 6/7 the left and right code/odds; offsets 0
                        // and 2 are not read.
                        for (int i = 0; i < o.getV().size() / 4 / 2; i++) {
                            String name = halfAllList.get(i * 8 + 1);
                            String scoreL = halfAllList.get(i * 8 + 5);
                            String rateL = halfAllList.get(i * 8 + 4);
                            String nameR = halfAllList.get(i * 8 + 3);
                            String scoreR = halfAllList.get(i * 8 + 7);
                            String rateR = halfAllList.get(i * 8 + 6);
                            // These rows pass false as the last argument, so their tags hold
                            // "false" under 1232.
                            View view = get4ColumnsView(name, rateL, scoreL, nameR, rateR, scoreR, false);
                            viewsHalfAll.add(view);
                        }
                        addView.addViews(viewsHalfAll);
                        break;
                    case 12: //单双
                        is2columnsTitle(true, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_sub_left, mContext.getString(R.string.odd));
                        holder.setText(R.id.tv_sub_right, mContext.getString(R.string.daul));
                        List<String> listDataSFB = o.getV();
                        // One row from the first four values: [0] left code, [1] left text, [2]
                        // right code, [3] right odds.
                        View view = get2ColumnsView(listDataSFB.get(0), listDataSFB.get(1)
                                , listDataSFB.get(2), listDataSFB.get(3), false);
                        addView.mAddViewInlayout(view);
                        break;
                    case 13: //足球让球  上半场/全场 、篮球让球上半场/全场

                        is2columnsTitle(true, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_sub_left, teamNames[0]);
                        holder.setText(R.id.tv_sub_right, teamNames[1]);
                        // Set before the loop builds any row, since each row copies the flag into
                        // its tags when it is created.
                        if (isFootballRoll) {
                            isFootballRangqiu = "true";
                        }
                        List<String> halfAllListRQ = o.getV();
                        List<View> viewsRQF = new ArrayList<View>();

                        for (int i = 0; i < o.getV().size() / 4 / 2; i++) {
                            String name = halfAllListRQ.get(i * 8 + 1);
                            String scoreL = halfAllListRQ.get(i * 8 + 5);
                            String rateL = halfAllListRQ.get(i * 8 + 4);
                            String nameR = halfAllListRQ.get(i * 8 + 3);
                            String scoreR = halfAllListRQ.get(i * 8 + 7);
                            String rateR = halfAllListRQ.get(i * 8 + 6);
                            View viewRQF = get4ColumnsView(name, rateL, scoreL, nameR, rateR, scoreR, false);
                            viewsRQF.add(viewRQF);
                        }
                        addView.addViews(viewsRQF);
                        break;
                    case 14: //足球  大小盘、篮球大小盘
                        is2columnsTitle(true, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_sub_left, teamNames[0]);
                        holder.setText(R.id.tv_sub_right, teamNames[1]);
                        List<String> listDataQTDXP = o.getV();
                        // Same four-value shape as the odd/even row above, but tagged with true
                        // under 1232.
                        View viewQTDXP = get2ColumnsView(listDataQTDXP.get(0), listDataQTDXP.get(1)
                                , listDataQTDXP.get(2), listDataQTDXP.get(3), true);
                        addView.mAddViewInlayout(viewQTDXP);
                        break;
                    case 15: //足球  半场进球数

                        o = data.getO();
                        is2columnsTitle(true, holder);
                        // As in the full-time goal type, this override leaves both sub-title flags
                        // false.
                        holder.setGone(R.id.view_sub_title2, false);
                        holder.setText(R.id.item_title, o.getN());
                        String[] listTitleGoal = mContext.getResources().getStringArray(R.array.football_half_goal);
                        List<String> listDataGoal = o.getV();
                        List<View> viewsGoal = new ArrayList<View>();
                        for (int i = 0; i < 4; i++) {
                            left1 = listTitleGoal[i];
                            String score2 = listDataGoal.get(i * 2 + 1);
                            String right1g = listDataGoal.get(i * 2);
                            View view1 = get2ColumnsView("", left1, right1g, score2, true);
                            viewsGoal.add(view1);
                        }
                        addView.addViews(viewsGoal);

                        break;
                    case 16: //足球  主客/, 篮球主客
                        is2columnsTitle(false, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_column3_left, teamNames[0]);
                        holder.setText(R.id.tv_column3_middle, mContext.getString(R.string.tie_game));
                        holder.setText(R.id.tv_column3_right, teamNames[1]);
                        List<String> listDataZKL = o.getV();
                        // Argument order maps [0]/[1] to the left cell, [4]/[5] to the middle tie
                        // cell and [2]/[3] to the right cell, each pair being option code then
                        // odds.
                        View viewZKL = get3ColumnsView(listDataZKL.get(0), listDataZKL.get(1)
                                , listDataZKL.get(4), listDataZKL.get(5), listDataZKL.get(2), listDataZKL.get(3), true);
                        addView.mAddViewInlayout(viewZKL);
                        break;
                    case 17: //足球  独赢盘、篮球独赢盘
                        is2columnsTitle(true, holder);
                        o = data.getO();
                        holder.setText(R.id.item_title, o.getN());
                        holder.setText(R.id.tv_sub_left, teamNames[0]);
                        holder.setText(R.id.tv_sub_right, teamNames[1]);
                        List<String> listDataDYP = o.getV();
                        // Same four-value shape as type 14, with team names as the column headers.
                        View viewDYP = get2ColumnsView(listDataDYP.get(0), listDataDYP.get(1)
                                , listDataDYP.get(2), listDataDYP.get(3), true);
                        addView.mAddViewInlayout(viewDYP);
                        break;


                }
            }


        }
    }

    /**
     * Passes opposite flags to setGone for the two sub-title views: true gives view_sub_title2
     * true and view_sub_title3 false, false gives the reverse. Callers may override one of them
     * afterwards.
     */
    private void is2columnsTitle(boolean b, BaseViewHolder holder) {
        if (b) {
            holder.setGone(R.id.view_sub_title2, true);
            holder.setGone(R.id.view_sub_title3, false);
        } else {
            holder.setGone(R.id.view_sub_title2, false);
            holder.setGone(R.id.view_sub_title3, true);
        }

    }


    /**
     * 单左标题+双右割线标题布局, 宽度左1：右2
     */
    private View get2ColumnsRightWeightView(String rateL, String scoreL, String rateR, String scoreR, boolean isDanGuan) {
        final Context context = this.mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the caller adds the returned view to the item's container.
        View view = inflater.inflate(R.layout.game_2column_right_weight, null);

        TextView tv_sub_left = (TextView) view.findViewById(R.id.tv_sub_left);
        TextView tv_sub_right = (TextView) view.findViewById(R.id.tv_sub_right);
        String textViewTxtR2 = StringUtils.replaceZero(scoreR);//小数取2位
        tv_sub_left.setText(scoreL);
        tv_sub_right.setText(textViewTxtR2);

        setTextViewBetInfo(tv_sub_right, gameId, rateR, "", score, playingStr, isFootballRangqiu, isDanGuan);
        return view;
    }


    /**
     * 双右割线标题布局
     */
    private View get2ColumnsView(String rateL, String scoreL, String rateR, String scoreR, boolean isdanguan) {
        final Context context = this.mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.game_detail_2column, null);

        TextView tv_sub_left = (TextView) view.findViewById(R.id.tv_sub_left);
        TextView tv_sub_right = (TextView) view.findViewById(R.id.tv_sub_right);
        String textViewTxtR1;
        // scoreL must be non-null; "0" bypasses replaceZero so the check below still sees the
        // literal "0".
        if (!scoreL.equals("0")) {
            textViewTxtR1 = StringUtils.replaceZero(scoreL);//小数取2位
        } else {
            textViewTxtR1 = scoreL;
        }

        String textViewTxtR2 = StringUtils.replaceZero(scoreR);//小数取2位
        tv_sub_left.setText(textViewTxtR1);
        tv_sub_right.setText(textViewTxtR2);
        tv_sub_left.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tv_sub_left.setTextColor(SkinManager.getInstance().getColor(R.color.color_2column_title));
        //让有数据的可以点击
        if (!"0".equals(tv_sub_left.getText().toString())) {
            setTextViewBetInfo(tv_sub_left, gameId, rateL, "", score, playingStr, isFootballRangqiu, isdanguan);

        }
        setTextViewBetInfo(tv_sub_right, gameId, rateR, "", score, playingStr, isFootballRangqiu, isdanguan);
        return view;
    }


    /**
     * 第二层 左右两边2标题
     */
    private View get4tabView(String right1, String name_l, String s1, String right2, String name_r, String s2, boolean isdanguan) {
        final Context context = this.mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.game_detail_4table, null);
        TextView header_l = (TextView) view.findViewById(R.id.title_left_tv);
        TextView header_r = (TextView) view.findViewById(R.id.title_right_tv);

        TextView tv_sub_left = (TextView) view.findViewById(R.id.tv_sub_left);
        TextView tv_sub_right = (TextView) view.findViewById(R.id.tv_sub_right);
        String textViewTxtR1;
        // s1 must be non-null; a literal "0" is shown as is, but unlike get2ColumnsView the cell
        // is still tagged and checked.
        if (!s1.equals("0")) {
            textViewTxtR1 = StringUtils.replaceZero(s1);//小数取2位
        } else {
            textViewTxtR1 = s1;
        }
        String textViewTxtR2 = StringUtils.replaceZero(s2);//小数取2位
        tv_sub_left.setText(textViewTxtR1);
        tv_sub_right.setText(textViewTxtR2);
        header_l.setText(name_l);
        header_r.setText(name_r);

        setTextViewBetInfo(tv_sub_left, gameId, right1, "", score, playingStr, isFootballRangqiu, isdanguan);
        setTextViewBetInfo(tv_sub_right, gameId, right2, "", score, playingStr, isFootballRangqiu, isdanguan);
        return view;
    }

    /**
     * 第三层 3层比分
     */
    private View get3ColumnsView(String left0, String left1, String middle0, String middle1, String right0, String right1, boolean isdanguan) {
        final Context context = this.mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.game_detail_column3, null);
        TextView tv_column3_left = (TextView) view.findViewById(R.id.tv_column3_left);
        TextView tv_column3_middle = (TextView) view.findViewById(R.id.tv_column3_middle);
        TextView tv_column3_right = (TextView) view.findViewById(R.id.tv_column3_right);
        String l1 = StringUtils.replaceZero(left1);
        String m1 = StringUtils.replaceZero(middle1);
        String r1 = StringUtils.replaceZero(right1);

        tv_column3_left.setText(l1);
        tv_column3_middle.setText(m1);
        tv_column3_right.setText(r1);

        setTextViewBetInfo(tv_column3_left, gameId, left0, "", score, playingStr, isFootballRangqiu, isdanguan);
        setTextViewBetInfo(tv_column3_middle, gameId, middle0, "", score, playingStr, isFootballRangqiu, isdanguan);
        setTextViewBetInfo(tv_column3_right, gameId, right0, "", score, playingStr, isFootballRangqiu, isdanguan);
        return view;
    }


    /**
     * 3层 上半场  上半场肯定比分在右侧
     */
    private View getCSColumnsView(String scoreL, String name1, String rate1,
                                  String scoreM, String name2, String rate2,
                                  String scoreR, String name3, String rate3,
                                  boolean isdanguan) {
        final Context context = this.mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.game_detail_column_cs, null);
        TextView tv_sub_left0 = (TextView) view.findViewById(R.id.tv_sub_left0);
        TextView tv_sub_middle0 = (TextView) view.findViewById(R.id.tv_sub_middle0);
        TextView tv_sub_right0 = (TextView) view.findViewById(R.id.tv_sub_right0);
        TextView tv_sub_left1 = (TextView) view.findViewById(R.id.tv_sub_left1);
        TextView tv_sub_middle1 = (TextView) view.findViewById(R.id.tv_sub_middle1);
        TextView tv_sub_right1 = (TextView) view.findViewById(R.id.tv_sub_right1);
        tv_sub_left0.setText(scoreL);
        tv_sub_middle0.setText(scoreM);
        tv_sub_right0.setText(scoreR);

        String textViewTxtR1 = StringUtils.replaceZero(rate1);//小数取2位
        String textViewTxtR2 = StringUtils.replaceZero(rate2);//小数取2位
        String textViewTxtR3 = StringUtils.replaceZero(rate3);//小数取2位
        tv_sub_left1.setText(textViewTxtR1);
        tv_sub_middle1.setText(textViewTxtR2);
        tv_sub_right1.setText(textViewTxtR3);

        setTextViewBetInfo(tv_sub_left1, gameId, name1, "", score, playingStr, isFootballRangqiu, isdanguan);
        setTextViewBetInfo(tv_sub_middle1, gameId, name2, "", score, playingStr, isFootballRangqiu, isdanguan);
        setTextViewBetInfo(tv_sub_right1, gameId, name3, "", score, playingStr, isFootballRangqiu, isdanguan);

        return view;
    }


    /**
     * Each cell shows the name and formatted odds joined in one text, and the tag receives the raw
     * odds through setTextViewBetInfoHf instead of the cell text. The click listener still depends
     * on setTextRateClick checking the whole cell text, name included.
     */
    private View get3ColumnsViewHf(String left0, String name1, String rate1,
                                   String middle0, String name2, String rate2,
                                   String right0, String name3, String rate3,
                                   boolean isdanguan) {
        final Context context = this.mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.game_detail_column3, null);

        TextView tv_column3_left = (TextView) view.findViewById(R.id.tv_column3_left);
        TextView tv_column3_middle = (TextView) view.findViewById(R.id.tv_column3_middle);
        TextView tv_column3_right = (TextView) view.findViewById(R.id.tv_column3_right);

        String l = name1 + StringUtils.replaceZero(rate1);
        String m = name2 + StringUtils.replaceZero(rate2);
        String r = name3 + StringUtils.replaceZero(rate3);

        tv_column3_left.setText(l);
        tv_column3_middle.setText(m);
        tv_column3_right.setText(r);

        setTextViewBetInfoHf(tv_column3_left, gameId, left0, "", score, playingStr, isFootballRangqiu, isdanguan, rate1);
        setTextViewBetInfoHf(tv_column3_middle, gameId, middle0, "", score, playingStr, isFootballRangqiu, isdanguan, rate2);
        setTextViewBetInfoHf(tv_column3_right, gameId, right0, "", score, playingStr, isFootballRangqiu, isdanguan, rate3);
        return view;
    }

    /**
     * l1、m1 分别为左右两列的名称
     */
    private View get4ColumnsView(String l1, String left, String l2, String m1, String middle, String m2, boolean isdanguan) {
        final Context context = this.mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.game_detail_4column, null);

        TextView tv_sub_left0 = (TextView) view.findViewById(R.id.tv_sub_left0);
        TextView tv_sub_left1 = (TextView) view.findViewById(R.id.tv_sub_left1);
        TextView tv_sub_right0 = (TextView) view.findViewById(R.id.tv_sub_right0);
        TextView tv_sub_right1 = (TextView) view.findViewById(R.id.tv_sub_right1);

        String textViewTxtR1 = StringUtils.replaceZero(l2);//小数取2位
        String textViewTxtR2 = StringUtils.replaceZero(m2);//小数取2位
        tv_sub_left0.setText(l1);
        tv_sub_left1.setText(textViewTxtR1);
        tv_sub_right0.setText(m1);
        tv_sub_right1.setText(textViewTxtR2);

        setTextViewBetInfo(tv_sub_left1, gameId, left, l1, score, playingStr, isFootballRangqiu, isdanguan);
        setTextViewBetInfo(tv_sub_right1, gameId, middle, m1, score, playingStr, isFootballRangqiu, isdanguan);

        return view;
    }

    /**
     * Runs after the view's tag is set; every caller passes the field id as id2, so it compares
     * the cell with this adapter's stored selection.
     */
    private void check(String playType, TextView subLeft2, int id2) {
        if (GlobalParams.chuanGuanMap != null && (GlobalParams.chuanGuanMap.get(id2 + "") != null)) {
            // 1205: 赔率类型
            if (GlobalParams.chuanGuanMap.get(id2 + "").containsKey(1205) && GlobalParams.chuanGuanMap.get(id2 + "").get(1205).equals(playType)) {
                subLeft2.setTextColor(SkinManager.getInstance().getColor(R.color.color_2392e7));
                this.beforeClickView = subLeft2;
                GlobalParams.chuanGuanMap.put(id2 + "", (ArrayMap) subLeft2.getTag());
            } else {
                subLeft2.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
            }
        } else {
            // Reached when the map is missing or holds nothing for this id.
            subLeft2.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        }
    }

    /**
     * @param gameId        ----- //赛事id
     * @param poTy          ----- 赔率类型
     * @param pName         ----- 玩法名字
     * @param gameScore     ----- 比赛比分
     * @param playingString ----- 场次
     * @param isdrawangqiu  ----- 是否让球
     */
    private void setTextViewBetInfo(
            TextView subLeft2,
            int gameId,//赛事id
            String poTy, //赔率类型
            String pName,//赔率名字
            String gameScore,//比赛比分
            String playingString,//场次
            String isdrawangqiu,//是否让球
            boolean isDanguan) {

        // Key 1208 takes the cell's current text, so callers must set the text before this call,
        // as every builder here does; the gameId parameter is always the field of the same name.
        ArrayMap<Integer, String> map = new ArrayMap<>();
        map.put(1209, gameId + "");
        map.put(1242, id + "");
        map.put(1205, poTy);
        map.put(1208, subLeft2.getText().toString());
        map.put(1213, pName);
        map.put(1214, gameScore);
        map.put(1215, playingString);
        map.put(1221, isdrawangqiu);
        // Stored as "true" or "false" through string concatenation.
        map.put(1232, isDanguan + ""); // 是否单关
        subLeft2.setTag(map);
        // Empty cells and "-" get no listener, and setTextRateClick filters out "--" and
        // non-numeric text.
        if (!TextUtils.isEmpty(subLeft2.getText().toString()) && !subLeft2.getText().equals("-"))
            setTextRateClick(subLeft2);
        // Uses the field id, not the gameId argument, as the lookup key.
        check(poTy, subLeft2, id);
    }

    /**
     * @param gameId        ----- //赛事id
     * @param poTy          ----- 赔率类型
     * @param pName         ----- 玩法名字
     * @param gameScore     ----- 比赛比分
     * @param playingString ----- 场次
     * @param isdrawangqiu  ----- 是否让球
     */
    private void setTextViewBetInfoHf(
            TextView subLeft2,
            int gameId,//赛事id
            String poTy, //赔率类型
            String pName,//赔率名字
            String gameScore,//比赛比分
            String playingString,//场次
            String isdrawangqiu,//是否让球
            boolean isDanguan, String td) {

        ArrayMap<Integer, String> map = new ArrayMap<>();
        map.put(1209, gameId + "");
        map.put(1242, id + "");
        map.put(1205, poTy);
        map.put(1208, td);
        map.put(1213, pName);
        map.put(1214, gameScore);
        map.put(1215, playingString);
        map.put(1221, isdrawangqiu);
        map.put(1232, isDanguan + ""); // 是否单关
        subLeft2.setTag(map);

        if (!TextUtils.isEmpty(subLeft2.getText().toString()) && !subLeft2.getText().equals("-"))
            setTextRateClick(subLeft2);
        check(poTy, subLeft2, id);
    }

    /**
     * Views are inflated anew on every bind, so a cell that returns early here has no listener
     * from an earlier bind.
     */
    private void setTextRateClick(final TextView tv) {
        String rate = tv.getText().toString();
        //用来校验时候有赔率
        final boolean isStartCheck = StringUtils.isDouble(rate);
        // e.g. a middle cell filled with "--" in the score types returns here.
        if ("--".equals(rate) || !isStartCheck) {
            //这里相等时候，无返回，没有监听事件。
            return;
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at click time, so it reflects values copied when the row was
                // bound, not the current fields.
                ArrayMap<Integer, String> map = (ArrayMap<Integer, String>) tv.getTag();
                String id2 = map.get(1242);
                // A new id is refused when the map already holds 10 entries; e.g. with 10 entries
                // that include id "7", a click for "7" passes and replaces its entry.
                if (GlobalParams.chuanGuanMap != null && !GlobalParams.chuanGuanMap.containsKey(id2) && GlobalParams.chuanGuanMap.size() == 10) {
                    ToastTool.showToast(mContext, "最多选择10场比赛");
                    return;
                }
                // Only one highlighted view is tracked, so the previous one is reset before the
                // new one is coloured.
                if (beforeClickView != null)
                    beforeClickView.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
                beforeClickView = (TextView) v;
                tv.setTextColor(SkinManager.getInstance().getColor(R.color.color_2392e7));
                String poTy = map.get(1205);
                // An existing entry for this id is replaced, which switches the selection to
                // another option of the same item instead of adding a second one.
                if (GlobalParams.chuanGuanMap.containsKey(id2)) {
                    if (GlobalParams.chuanGuanMap.get(id2).equals(id2)) {
                        GlobalParams.chuanGuanMap.remove(id2);
                    }
                    GlobalParams.chuanGuanMap.put(id2, (ArrayMap) map);
                    // The callback must be set through setAddChuanguanBet before any click, since
                    // it is called without a null check.
                    addChuanguanBet.onClick();

                } else {
                    // Repeats the size limit for new ids before storing the tag and calling the
                    // callback.
                    if (GlobalParams.chuanGuanMap == null || GlobalParams.chuanGuanMap.size() != 10) {
                        GlobalParams.chuanGuanMap.put(id2, (ArrayMap) map);
                        addChuanguanBet.onClick();
                    } else {
                        ToastTool.showToast(mContext, "最多选择10场比赛");
                    }
                }
            }
        });
    }

    /**
     * Called after each selection is stored in GlobalParams.chuanGuanMap.
     */
    SeriesGameListAdapter.AddChuanguanBet addChuanguanBet;

    public void setAddChuanguanBet(SeriesGameListAdapter.AddChuanguanBet addChuanguanBet) {
        this.addChuanguanBet = addChuanguanBet;
    }

    public void setEidKeys(List<Integer> eidKeys) {
        this.eidKeys = eidKeys;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    /**
     * Read only while binding type 13 items, so set it before the list binds.
     */
    public void setFootballRoll(boolean footballRoll) {
        isFootballRoll = footballRoll;
    }
}
