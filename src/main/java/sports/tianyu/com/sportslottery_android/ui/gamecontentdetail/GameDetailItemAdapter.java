/*
 * Binds one betting market per list row of a game detail screen, turning each AllDetailData item
 * into rows of odds cells inside a MyLLAddViewOnLayoutView container. convert chooses a layout
 * from the item's Po data or, failing that, its item type, then reads fixed positions of a flat
 * string list. It compares each odds string with an earlier snapshot held through oldMap, so a
 * rise shows red and a fall green. Every odds cell gets an ArrayMap tag with game, identifier,
 * odds, score, team and league values, and a numeric cell also gets a PlayBetListener. The
 * field-based setters feed those tags, and teamNames must be set before any row binds.
 */
package sports.tianyu.com.sportslottery_android.ui.gamecontentdetail;

import android.content.Context;
import android.graphics.Typeface;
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

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.common.PlayBetListener;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;
import sports.tianyu.com.sportslottery_android.view.MyLLAddViewOnLayoutView;

/**
 * 玩法详情适配器
 */

public class GameDetailItemAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Game id written into every bet tag. convert sets it for each item, from the Po game id when
     * Po data exists and from getK otherwise. The view builders called afterwards therefore tag
     * cells with the current item's value.
     */
    private int gameId;

    /**
     * Kept only for callers through its getter and setter; the binding code does not read it.
     */
    private int poGameId;

    /**
     * Copied unchanged into each cell's tag under key 1215.
     */
    private String playingStr = "";

    private String score = "";

    /**
     * Earlier odds snapshots keyed by a market's S value. Soft references let the garbage
     * collector drop them, and a dropped snapshot just means every comparison reports no change.
     */
    private Map<Integer, SoftReference<AllDetailData>> oldMap;

    /**
     * Copied into each tag under key 1303.
     */
    private String league = "";

    // 记录赔率的变化
    // 升
    final int up = 2;
    // 降
    final int down = 1;
    // 没有变化
    final int notChange = 0;

    // 判断是否是足球让球或者滚球状态
    private String isFootballRangqiu;

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public Map<Integer, SoftReference<AllDetailData>> getOldMap() {
        return oldMap;
    }

    public void setOldMap(Map<Integer, SoftReference<AllDetailData>> oldMap) {
        this.oldMap = oldMap;
    }

    public int getPoGameId() {
        return poGameId;
    }

    public void setPoGameId(int poGameId) {
        this.poGameId = poGameId;
    }

    /**
     * Must hold at least two names before any row binds, because several item types use entries 0
     * and 1 as headers and every tag reads both.
     */
    public void setTeamNames(String[] teamNames) {
        this.teamNames = teamNames;
    }

    private String[] teamNames;

    /**
     * Every row inflates game_detail_item. The context is stored in the base class's mContext, so
     * resource lookups and inflation in the builders work from the first bind.
     */
    public GameDetailItemAdapter(Context mContext, List<MultiItemEntity> datas) {
        super(R.layout.game_detail_item, datas);
        this.mContext = mContext;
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

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Rebuilds all of a row's cells on every bind. Items that are not AllDetailData, and item
     * types without a case below, leave the container empty.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item == null)
            return;
        MyLLAddViewOnLayoutView myll_container = (MyLLAddViewOnLayoutView) helper.itemView.findViewById(R.id.myll_container);
        // Recycled rows would otherwise still show the previous item's cells.
        myll_container.removeAllViews();
        // Resetting here means only a type-13 bind with rolling play enabled tags its cells
        // "true"; every other bind tags "false".
        isFootballRangqiu = "false";
        if (item instanceof AllDetailData) {
            AllDetailData data = (AllDetailData) item;
            if (data != null && data.getI() != null && data.getI().size() > 11) {
                score = data.getI().get(10) + ":" + data.getI().get(11);
            }
            // Default header state: sub-title 3 hidden and sub-title 2 shown (setGone with false
            // hides a view, true shows it). Each branch below adjusts this.
            helper.setGone(R.id.view_sub_title3, false);
            helper.setGone(R.id.view_sub_title2, true);

            // Items carrying Po data use a two-per-row tab layout and take the game id from Po.
            // The switch below runs only when Po is null.
            if (null != data.getPo()) {
                AllDetailData.PoBean poBean = data.getPo();
                gameId = poBean.getGameId();
                helper.setGone(R.id.view_sub_title2, false);
                helper.setText(R.id.item_title, poBean.getN());

                // Each O entry is itself a list: index 0 is the column title, index 1 the bet
                // identifier and index 2 the odds shown.
                List<List<String>> oddsList = poBean.getO();
                List<View> viewList = new ArrayList<>();
                // Entries are paired into rows. With 5 entries, i runs over 0 and 1, giving rows
                // (0,1) and (2,3), and the check after the loop adds entry 4 on its own.
                for (int i = 0; i < oddsList.size() / 2; i++) {
                    List<String> left = oddsList.get(i * 2);
                    List<String> right = oddsList.get(i * 2 + 1);
                    int leftChange = 0;
                    int rightChange = 0;
                    // The earlier snapshot is found by this market's S value. A comparison happens
                    // only when that snapshot also has pair i, so rows added since then show the
                    // no-change colour.
                    AllDetailData pre = getOldOdds(data.getPo().getS());
                    if (null != pre && null != pre.getPo() && i < pre.getPo().getO().size() / 2) {
                        // Element 2 of the earlier entry is compared with the current odds, giving
                        // up, down or notChange.
                        leftChange = getBetChange(pre.getPo().getO().get(2 * i), left.get(2), 2);
                        rightChange = getBetChange(pre.getPo().getO().get(2 * i + 1), right.get(2), 2);
                    }
                    View view = get4tabView(left.get(1), left.get(0), left.get(2), right.get(1), right.get(0), right.get(2), true, leftChange, rightChange);
                    viewList.add(view);
                }
                // A leftover odd entry becomes a row of its own with empty right-hand strings. Its
                // comparison needs the earlier O list to hold at least as many entries as the
                // current one.
                if (oddsList.size() % 2 != 0) {
                    List<String> left = oddsList.get(oddsList.size() - 1);
                    int leftChange = 0;
                    AllDetailData pre = getOldOdds(data.getPo().getS());
                    if (null != pre && null != pre.getPo() && (oddsList.size() - 1) < pre.getPo().getO().size()) {
                        leftChange = getBetChange(pre.getPo().getO().get(oddsList.size() - 1), left.get(2), 2);
                    }
                    View view = get4tabView(left.get(1), left.get(0), left.get(2), "", "", "", true, leftChange, 0);
                    viewList.add(view);
                }
                myll_container.addViews(viewList);
            } else {
                // Without Po data the game id comes from getK and the layout is chosen by item
                // type.
                gameId = data.getK();
                switch (item.getItemType()) {
                    // Three rows of three cells. The label array needs at least 9 entries and the
                    // V list at least 18. Row i reads left from indices 2i and 2i+1, middle from
                    // 2i+6 and 2i+7, right from 2i+12 and 2i+13, so row 1 reads 2,3 / 8,9 / 14,15.
                    // Even indices are bet identifiers; odd indices are the odds shown and
                    // compared.
                    case 5: {
                        is2columnsTitle(false, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_column3_left, teamNames[0]);
                        helper.setText(R.id.tv_column3_middle, mContext.getString(R.string.nogoal));
                        helper.setText(R.id.tv_column3_right, teamNames[1]);
                        // Hiding both sub-title rows here overrides what is2columnsTitle(false)
                        // just set.
                        helper.setGone(R.id.view_sub_title2, false);
                        helper.setGone(R.id.view_sub_title3, false);
                        String[] leftName = mContext.getResources().getStringArray(R.array.football_all_half);
                        List<String> rightList = odds.getV();

                        List<View> viewList = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            String left = leftName[3 * i + 0];
                            String middle = leftName[3 * i + 1];
                            String right = leftName[3 * i + 2];
                            String leftPl = rightList.get(2 * i + 0);
                            String middlePl = rightList.get(2 * i + 6);
                            String rightPl = rightList.get(2 * i + 12);
                            String leftBtnText = rightList.get(2 * i + 1);
                            String middleBtnText = rightList.get(2 * i + 7);
                            String rightBtnText = rightList.get(2 * i + 13);
                            int leftChange = 0;
                            int middleChange = 0;
                            int rightChange = 0;
                            AllDetailData pre = getOldOdds(data.getO().getS());
                            if (null != pre && null != pre.getO()) {
                                leftChange = getBetChange(pre.getO().getV(), leftBtnText, 2 * i + 1);
                                rightChange = getBetChange(pre.getO().getV(), rightBtnText, 2 * i + 13);
                                middleChange = getBetChange(pre.getO().getV(), middleBtnText, 2 * i + 7);
                            }
                            View view = getCSColumnsView(left, leftPl, leftBtnText, middle, middlePl, middleBtnText, right, rightPl, rightBtnText, true
                                    , leftChange, middleChange, rightChange);
                            viewList.add(view);
                        }
                        myll_container.addViews(viewList);

                    }
                    break;
                    // Full-time correct score in three columns. The row count follows the left
                    // label array, and the right label array is indexed without a bound check, so
                    // it must be at least as long. Host cells use V indices 4i and 4i+1 and guest
                    // cells 4i+2 and 4i+3. The middle column uses 40+2i and 41+2i, but only while
                    // the middle label array has an entry. Row 2 therefore reads 8,9 / 10,11 /
                    // 44,45.
                    case 6: {
                        is2columnsTitle(false, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_column3_left, mContext.getString(R.string.hostteam));
                        helper.setText(R.id.tv_column3_middle, mContext.getString(R.string.heju));
                        helper.setText(R.id.tv_column3_right, mContext.getString(R.string.guestteam));

                        List<String> rightList = odds.getV();
                        String[] leftBodanLeft = mContext.getResources().getStringArray(R.array.football_all_bodan);
                        String[] leftBodanMiddle = mContext.getResources().getStringArray(R.array.football_all_bodan3);
                        String[] leftBodanRight = mContext.getResources().getStringArray(R.array.football_all_bodan2);
                        List<View> viewList = new ArrayList<>();
                        for (int i = 0; i < leftBodanLeft.length; i++) {
                            String leftBodan = leftBodanLeft[i];
                            String rightBodan = leftBodanRight[i];
                            String middleBodan = "";
                            String leftBtnText = "";
                            String middleBtnText = "";
                            String rightBtnText = "";
                            String leftPlText = "";
                            String middlePlText = "";
                            String rightPlText = "";

                            // Each read is bounds-checked, so a shorter V list leaves empty
                            // strings instead of throwing. getBetChange treats those as unchanged,
                            // and setTextViewBetInfo never makes them clickable.
                            if (4 * i + 1 < rightList.size()) {
                                leftBtnText = rightList.get(4 * i + 1);
                            }
                            if (4 * i < rightList.size()) {
                                leftPlText = rightList.get(4 * i);
                            }

                            if (4 * i + 3 < rightList.size()) {
                                rightBtnText = rightList.get(4 * i + 3);
                            }
                            if (4 * i + 2 < rightList.size()) {
                                rightPlText = rightList.get(4 * i + 2);
                            }

                            if (i < leftBodanMiddle.length) {
                                middleBodan = leftBodanMiddle[i];
                                if (40 + 2 * i + 1 < rightList.size()) {
                                    middleBtnText = rightList.get(40 + 2 * i + 1);
                                }

                                if (40 + 2 * i < rightList.size()) {
                                    middlePlText = rightList.get(40 + 2 * i);
                                }
                            }

                            // A labelled middle cell with no odds shows "--", which
                            // setTextRateClick never makes clickable. An unlabelled middle cell
                            // stays blank.
                            if (TextUtils.isEmpty(middleBtnText) && !TextUtils.isEmpty(middleBodan)) {
                                middleBtnText = "--";
                            }

                            int leftChange = 0;
                            int middleChange = 0;
                            int rightChange = 0;
                            AllDetailData pre = getOldOdds(data.getO().getS());
                            if (null != pre && null != pre.getO()) {
                                leftChange = getBetChange(pre.getO().getV(), leftBtnText, 4 * i + 1);
                                rightChange = getBetChange(pre.getO().getV(), rightBtnText, 4 * i + 3);
                                // The middle comparison uses the same index the odds came from,
                                // 41+2i.
                                middleChange = getBetChange(pre.getO().getV(), middleBtnText, 2 * i + 1 + 40);
                            }

                            View view = getCSColumnsView(leftBodan, leftPlText, leftBtnText, middleBodan, middlePlText
                                    , middleBtnText, rightBodan, rightPlText, rightBtnText, true, leftChange, middleChange, rightChange);
                            viewList.add(view);
                        }
                        myll_container.addViews(viewList);
                    }
                    break;
                    // Tennis set scores. Each row puts the score label in the left cell, host odds
                    // from V index 4i+1 (identifier 4i) in the middle cell, and guest odds from
                    // 4i+3 (identifier 4i+2) in the right cell.
                    case 7: {
                        is2columnsTitle(false, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_column3_left, mContext.getString(R.string.score));
                        helper.setText(R.id.tv_column3_middle, mContext.getString(R.string.hostteam));
                        helper.setText(R.id.tv_column3_right, mContext.getString(R.string.guestteam));

                        List<String> rightList = odds.getV();
                        String[] leftBodan = mContext.getResources().getStringArray(R.array.tennis_all_bodan);
                        List<View> viewList = new ArrayList<>();
                        for (int i = 0; i < leftBodan.length; i++) {
                            // Only the first 9 labels are used, whatever the array's length.
                            if (i < 9) {
                                String middleBodan = leftBodan[i];
                                String leftBtnText = "";
                                String rightBtnText = "";
                                if (4 * i + 1 < rightList.size()) {
                                    leftBtnText = rightList.get(4 * i + 1);
                                }
                                if (4 * i + 3 < rightList.size()) {
                                    rightBtnText = rightList.get(4 * i + 3);
                                }
                                String leftPlText = "";
                                if (i * 4 < rightList.size()) {
                                    leftPlText = rightList.get(4 * i);
                                }
                                String rightPlText = "";
                                if (i * 4 + 2 < rightList.size()) {
                                    rightPlText = rightList.get(4 * i + 2);
                                }

                                int middleChange = 0;
                                int rightChange = 0;
                                AllDetailData pre = getOldOdds(data.getO().getS());
                                if (null != pre && null != pre.getO()) {
                                    rightChange = getBetChange(pre.getO().getV(), rightBtnText, 4 * i + 3);
                                    middleChange = getBetChange(pre.getO().getV(), leftBtnText, 4 * i + 1);
                                }

                                // In get3ColumnsView, the second text argument feeds the left
                                // cell, and the fourth and sixth feed the middle and right cells.
                                // So the host comparison drives the middle colour, while the label
                                // cell gets a fixed 0 and an empty identifier.
                                View view = get3ColumnsView("", middleBodan, leftPlText, leftBtnText, rightPlText, rightBtnText, true, 0, middleChange, rightChange);
                                viewList.add(view);
                            }
                        }
                        myll_container.addViews(viewList);
                    }
                    break;
                    // Full-time total goals: four rows, each a label from football_all_goal beside
                    // one odds cell. V index 2i is the identifier and 2i+1 the odds, so V needs at
                    // least 8 entries.
                    case 9: {
                        // 全场 总进球
                        is2columnsTitle(true, helper);
                        // Hiding sub-title 2 right after is2columnsTitle(true) leaves both
                        // sub-title rows hidden.
                        helper.setGone(R.id.view_sub_title2, false);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        String[] leftBodan = mContext.getResources().getStringArray(R.array.football_all_goal);
                        List<String> oddsList = odds.getV();
                        List<View> viewList = new ArrayList<>();
                        for (int i = 0; i < 4; i++) {
                            String left = leftBodan[i];
                            String rightBtnText = oddsList.get(2 * i + 1);
                            String rightPlText = oddsList.get(2 * i);

                            int rightChange = 0;
                            String columnName = "";
                            AllDetailData pre = getOldOdds(data.getO().getS());
                            if (null != pre && null != pre.getO()) {
                                rightChange = getBetChange(pre.getO().getV(), rightBtnText, 2 * i + 1);
                            }
                            // The label goes in as the left text with an empty identifier. The
                            // odds go in as the right text, identified by V[2i].
                            View view = get2ColumnsView(columnName, left, rightPlText, rightBtnText, true, 0, rightChange);
                            // The label is restyled as plain 10dp title-coloured text and its
                            // click listener is cleared. get2ColumnsView may have attached one if
                            // the label passed the numeric check, and changeColor has already
                            // given it the odds colour.
                            TextView tv_sub_left = (TextView) view.findViewById(R.id.tv_sub_left);
                            tv_sub_left.getPaint().setTypeface(Typeface.DEFAULT);
                            tv_sub_left.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            tv_sub_left.setTextColor(SkinManager.getInstance().getColor(R.color.color_title_text));
                            tv_sub_left.setOnClickListener(null);
                            viewList.add(view);
                        }
                        myll_container.addViews(viewList);
                    }
                    break;
                    // Half-time correct score, built like the full-time version except that the
                    // middle column starts at V index 24. Row 1 reads 4,5 / 6,7 / 26,27.
                    case 10: {
                        is2columnsTitle(false, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_column3_left, mContext.getString(R.string.hostteam));
                        helper.setText(R.id.tv_column3_middle, mContext.getString(R.string.heju));
                        helper.setText(R.id.tv_column3_right, mContext.getString(R.string.guestteam));

                        String[] leftBodan = mContext.getResources().getStringArray(R.array.football_half_bodan);
                        String[] middleBodan = mContext.getResources().getStringArray(R.array.football_half_bodan3);
                        String[] rightBodan = mContext.getResources().getStringArray(R.array.football_half_bodan2);

                        List<String> oddsList = odds.getV();
                        List<View> viewList = new ArrayList<>();
                        for (int i = 0; i < leftBodan.length; i++) {
                            String left = leftBodan[i];
                            String right = rightBodan[i];

                            String middleName = "";
                            String leftBtnText = "";
                            String middleBtnText = "";
                            String rightBtnText = "";
                            String leftPlText = "";
                            String middlePlText = "";
                            String rightPlText = "";

                            if (4 * i + 1 < oddsList.size()) {
                                leftBtnText = oddsList.get(4 * i + 1);
                            }

                            if (4 * i < oddsList.size()) {
                                leftPlText = oddsList.get(4 * i);
                            }

                            if (4 * i + 3 < oddsList.size()) {
                                rightBtnText = oddsList.get(4 * i + 3);
                            }
                            if (4 * i + 2 < oddsList.size()) {
                                rightPlText = oddsList.get(4 * i + 2);
                            }

                            if (i < middleBodan.length) {
                                middleName = middleBodan[i];
                                if (24 + 2 * i + 1 < oddsList.size()) {
                                    middleBtnText = oddsList.get(24 + 2 * i + 1);
                                }

                                if (24 + 2 * i < oddsList.size()) {
                                    middlePlText = oddsList.get(24 + 2 * i);
                                }
                            }

                            if (TextUtils.isEmpty(middleBtnText) && !TextUtils.isEmpty(middleName)) {
                                middleBtnText = "--";
                            }
                            int leftChange = 0;
                            int middleChange = 0;
                            int rightChange = 0;
                            AllDetailData pre = getOldOdds(data.getO().getS());
                            if (null != pre && null != pre.getO()) {
                                leftChange = getBetChange(pre.getO().getV(), leftBtnText, 4 * i + 1);
                                rightChange = getBetChange(pre.getO().getV(), rightBtnText, 4 * i + 3);
                                middleChange = getBetChange(pre.getO().getV(), middleBtnText, 2 * i + 1 + 24);
                            }
                            View view = getCSColumnsView(left, leftPlText, leftBtnText, middleName, middlePlText
                                    , middleBtnText, right, rightPlText, rightBtnText, true, leftChange, middleChange, rightChange);
                            viewList.add(view);
                        }
                        myll_container.addViews(viewList);
                    }
                    break;
                    // Over/under lines. Each group of 8 V entries forms one row, and integer
                    // division drops a partial group, so 17 entries give 2 rows and index 16 is
                    // never read.
                    case 11: {
                        // 大小球
                        is2columnsTitle(true, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_sub_left, mContext.getString(R.string.big));
                        helper.setText(R.id.tv_sub_right, mContext.getString(R.string.small));

                        List<View> viewList = new ArrayList<>();
                        List<String> oddsList = odds.getV();
                        for (int i = 0; i < oddsList.size() / 4 / 2; i++) {
                            // Within the group at offset 8i: offsets 1 and 3 are the left and
                            // right line labels, 4 and 6 the identifiers, and 5 and 7 the odds
                            // shown and compared. Offsets 0 and 2 are not read.
                            String leftScore = oddsList.get(8 * i + 1);
                            String leftScorePl = oddsList.get(8 * i + 5);
                            String leftScoreBtnText = oddsList.get(8 * i + 4);

                            String rightScore = oddsList.get(8 * i + 3);
                            String rightScorePl = oddsList.get(8 * i + 7);
                            String rightScoreBtnText = oddsList.get(8 * i + 6);

                            int leftChange = 0;
                            int rightChange = 0;
                            AllDetailData pre = getOldOdds(data.getO().getS());
                            if (null != pre && null != pre.getO()) {
                                leftChange = getBetChange(pre.getO().getV(), leftScorePl, 8 * i + 5);
                                rightChange = getBetChange(pre.getO().getV(), rightScorePl, 8 * i + 7);
                            }
                            // get4ColumnsView shows its third and sixth arguments as odds, tags
                            // the second and fifth as identifiers, and uses the line labels as
                            // names. These rows are tagged as not in play.
                            View view = get4ColumnsView(leftScore, leftScoreBtnText, leftScorePl, rightScore, rightScoreBtnText, rightScorePl, false, leftChange, rightChange);
                            viewList.add(view);
                        }
                        myll_container.addViews(viewList);
                    }
                    break;
                    // Odd/even in a single row. V[1] and V[3] are the odds shown, tagged with
                    // identifiers V[0] and V[2], so V must hold at least 4 entries. The row is
                    // tagged as not in play.
                    case 12: {
                        // 单双
                        is2columnsTitle(true, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_sub_left, mContext.getString(R.string.odd));
                        helper.setText(R.id.tv_sub_right, mContext.getString(R.string.daul));

                        List<String> oddsList = odds.getV();
                        int leftChange = 0;
                        int rightChange = 0;
                        AllDetailData pre = getOldOdds(data.getO().getS());
                        if (null != pre && null != pre.getO()) {
                            // The comparisons use the same indices as the displayed odds, 1 and 3.
                            leftChange = getBetChange(pre.getO().getV(), oddsList.get(1), 1);
                            rightChange = getBetChange(pre.getO().getV(), oddsList.get(3), 3);
                        }
                        View view = get2ColumnsView(oddsList.get(0), oddsList.get(1), oddsList.get(2), oddsList.get(3), false, leftChange, rightChange);
                        myll_container.mAddViewInlayout(view);
                    }
                    break;
                    // Team handicap, using the same 8-entry grouping as the over/under case but
                    // headed by the team names.
                    case 13: {
                        is2columnsTitle(true, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_sub_left, teamNames[0]);
                        helper.setText(R.id.tv_sub_right, teamNames[1]);
                        // 判断是否是滚球状态
                        if (isFootballRoll) {
                            // 是滚球状态 是否是让球玩法
                            isFootballRangqiu = "true";
                        }
                        // Every cell built from here in this bind carries the isFootballRangqiu
                        // value just decided under key 1221. The value returns to "false" at the
                        // start of the next convert.
                        List<View> viewList = new ArrayList<>();
                        List<String> oddsList = odds.getV();
                        for (int i = 0; i < oddsList.size() / 4 / 2; i++) {
                            String leftScore = oddsList.get(8 * i + 1);
                            String leftScorePl = oddsList.get(8 * i + 5);
                            String leftScoreBtnText = oddsList.get(8 * i + 4);

                            String rightScore = oddsList.get(8 * i + 3);
                            String rightScorePl = oddsList.get(8 * i + 7);
                            String rightScoreBtnText = oddsList.get(8 * i + 6);

                            int leftChange = 0;
                            int rightChange = 0;
                            AllDetailData pre = getOldOdds(data.getO().getS());
                            if (null != pre && null != pre.getO()) {
                                leftChange = getBetChange(pre.getO().getV(), leftScorePl, 8 * i + 5);
                                rightChange = getBetChange(pre.getO().getV(), rightScorePl, 8 * i + 7);
                            }
                            View view = get4ColumnsView(leftScore, leftScoreBtnText, leftScorePl, rightScore, rightScoreBtnText, rightScorePl, false, leftChange, rightChange);
                            viewList.add(view);
                        }
                        myll_container.addViews(viewList);
                    }
                    break;
                    // The same single-row layout as odd/even, but headed by team names and tagged
                    // as in play.
                    case 14: {
                        is2columnsTitle(true, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_sub_left, teamNames[0]);
                        helper.setText(R.id.tv_sub_right, teamNames[1]);

                        List<String> oddsList = odds.getV();
                        int leftChange = 0;
                        int rightChange = 0;
                        AllDetailData pre = getOldOdds(data.getO().getS());
                        if (null != pre && null != pre.getO()) {
                            leftChange = getBetChange(pre.getO().getV(), oddsList.get(1), 1);
                            rightChange = getBetChange(pre.getO().getV(), oddsList.get(3), 3);
                        }
                        View view = get2ColumnsView(oddsList.get(0), oddsList.get(1), oddsList.get(2), oddsList.get(3), true, leftChange, rightChange);
                        myll_container.mAddViewInlayout(view);
                    }
                    break;
                    // Half-time total goals, built like the full-time version from
                    // football_half_goal. Here the label is un-bolded with setFakeBoldText instead
                    // of being given the default typeface.
                    case 15: {
                        // 半场 总进球
                        AllDetailData.OBean odds = data.getO();
                        is2columnsTitle(true, helper);
                        helper.setGone(R.id.view_sub_title2, false);
                        helper.setText(R.id.item_title, odds.getN());
                        String[] leftBodan = mContext.getResources().getStringArray(R.array.football_half_goal);
                        List<String> oddsList = odds.getV();
                        List<View> viewList = new ArrayList<>();
                        for (int i = 0; i < 4; i++) {
                            String left = leftBodan[i];
                            String rightBtnText = oddsList.get(2 * i + 1);
                            String rightPlText = oddsList.get(2 * i);

                            int rightChange = 0;
                            String columnName = "";
                            AllDetailData pre = getOldOdds(data.getO().getS());
                            if (null != pre && null != pre.getO()) {
                                rightChange = getBetChange(pre.getO().getV(), rightBtnText, 2 * i + 1);
                            }
                            View view = get2ColumnsView(columnName, left, rightPlText, rightBtnText, true, 0, rightChange);
                            TextView tv_sub_left = (TextView) view.findViewById(R.id.tv_sub_left);
                            tv_sub_left.getPaint().setFakeBoldText(false);
                            tv_sub_left.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            tv_sub_left.setTextColor(SkinManager.getInstance().getColor(R.color.color_title_text));
                            tv_sub_left.setOnClickListener(null);
                            viewList.add(view);
                        }
                        myll_container.addViews(viewList);
                    }
                    break;
                    // Three cells in one row: host odds V[1] (identifier V[0]), draw odds V[5]
                    // (identifier V[4]) and guest odds V[3] (identifier V[2]). V needs at least 6
                    // entries.
                    case 16: {
                        // 独赢
                        is2columnsTitle(false, helper);
                        AllDetailData.OBean odds = data.getO();

                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_column3_left, teamNames[0]);
                        helper.setText(R.id.tv_column3_middle, mContext.getString(R.string.tie_game));
                        helper.setText(R.id.tv_column3_right, teamNames[1]);
                        List<String> oddsList = odds.getV();
                        int leftChange = 0;
                        int middleChange = 0;
                        int rightChange = 0;
                        AllDetailData pre = getOldOdds(data.getO().getS());
                        if (null != pre && null != pre.getO()) {
                            leftChange = getBetChange(pre.getO().getV(), oddsList.get(1), 1);
                            rightChange = getBetChange(pre.getO().getV(), oddsList.get(3), 3);
                            middleChange = getBetChange(pre.getO().getV(), oddsList.get(5), 5);
                        }
                        // The argument order sends V[4] and V[5] to the middle cell and V[2] and
                        // V[3] to the right one. This matches the middle comparison at index 5 and
                        // the right comparison at index 3.
                        View view = get3ColumnsView(oddsList.get(0), oddsList.get(1), oddsList.get(4), oddsList.get(5), oddsList.get(2), oddsList.get(3), true, leftChange, middleChange, rightChange);
                        myll_container.mAddViewInlayout(view);

                    }
                    break;
                    // Built exactly like the in-play single-row team layout above.
                    case 17: {
                        is2columnsTitle(true, helper);
                        AllDetailData.OBean odds = data.getO();
                        helper.setText(R.id.item_title, odds.getN());
                        helper.setText(R.id.tv_sub_left, teamNames[0]);
                        helper.setText(R.id.tv_sub_right, teamNames[1]);
                        List<String> oddsList = odds.getV();
                        int leftChange = 0;
                        int rightChange = 0;
                        AllDetailData pre = getOldOdds(data.getO().getS());
                        if (null != pre && null != pre.getO()) {
                            leftChange = getBetChange(pre.getO().getV(), oddsList.get(1), 1);
                            rightChange = getBetChange(pre.getO().getV(), oddsList.get(3), 3);
                        }
                        View view = get2ColumnsView(oddsList.get(0), oddsList.get(1), oddsList.get(2), oddsList.get(3), true, leftChange, rightChange);
                        myll_container.mAddViewInlayout(view);
                    }
                    break;
                }
            }
        }
    }

    // 判断赔率是否有变化
    private int getBetChange(List<String> allDetailData, String value, int index) {
        // Compares the earlier string at index with the new value. It returns up (2) when the new
        // number is larger and down (1) when it is smaller. It returns notChange (0) when they are
        // equal, or when the list is null, empty or too short. For earlier "1.85" and new "1.90"
        // it returns up, which changeColor shows in red.
        if (null != allDetailData && allDetailData.size() > 0 && index < allDetailData.size()) {
            String s = allDetailData.get(index);
            double p1 = 0.0d;
            double p2 = 0.0d;
            // Double parsing is tried first. On NumberFormatException both strings are parsed
            // again with BigDecimal, and if that also fails the odds count as unchanged, so "--"
            // or empty strings never colour a cell.
            try {
                p1 = Double.parseDouble(s);
                p2 = Double.parseDouble(value);
            } catch (NumberFormatException ex) {
                try {
                    BigDecimal big = new BigDecimal(allDetailData.get(index));
                    BigDecimal bigValue = new BigDecimal(value);
                    p1 = big.doubleValue();
                    p2 = bigValue.doubleValue();
                } catch (Exception e) {
                    return notChange;
                }

            }
            // The comparison is on parsed doubles, so "1.9" and "1.90" count as equal.
            if (p1 == p2) {
                return notChange;
            }
            if (p2 > p1) {
                return up;
            }
            return down;
        }
        return notChange;
    }


    /**
     * Shows exactly one of the two sub-title rows: the two-column row when isColumns2 is true,
     * otherwise the three-column row. Cases may still hide either one afterwards.
     */
    private void is2columnsTitle(boolean isColumns2, BaseViewHolder helper) {
        if (isColumns2) {
            helper.setGone(R.id.view_sub_title2, true);
            helper.setGone(R.id.view_sub_title3, false);
        } else {
            helper.setGone(R.id.view_sub_title2, false);
            helper.setGone(R.id.view_sub_title3, true);
        }
    }

    // 修改字体颜色
    private void changeColor(TextView textView, int changeColumn) {
        // Any value other than the three constants leaves the text colour as it was. The no-change
        // colour comes from the skin manager, while the up and down colours come straight from
        // resources.
        if (changeColumn == up) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_red));
        } else if (changeColumn == down) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_green));
        } else if (changeColumn == notChange) {
            textView.setTextColor(SkinManager.getInstance().getColor(R.color.color_5AAFF7));
        }
    }


    /**
     * Builds a two-cell row from game_2column_right_weight. The left cell shows lBetText and gets
     * no tag or listener. The right cell shows rBetText through replaceZero and is tagged with
     * lBetPl as its identifier. topColumn is not read, and no change colouring is applied.
     */
    private View get2ColumnsRightWeightView(String topColumn, String lBetText, String lBetPl, String rBetText, boolean isInPlay) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.game_2column_right_weight, null);
        TextView left = (TextView) view.findViewById(R.id.tv_sub_left);
        TextView right = (TextView) view.findViewById(R.id.tv_sub_right);
        int colorId = mContext.getResources().getColor(R.color.color_5AAFF7);
        left.setTextColor(colorId);
        right.setTextColor(colorId);
        String rBetText1 = StringUtils.replaceZero(rBetText);
        left.setText(lBetText);
        right.setText(rBetText1);
        setTextViewBetInfo(right, gameId, lBetPl, "", score, playingStr, isFootballRangqiu, isInPlay);

        return view;
    }

    // 两列
    private View get2ColumnsView(String topColumn, String lBetText, String lBetPl, String rBetText, boolean isInPlay, int leftChange, int rightChange) {
        // A fresh row is inflated on every call, so no listener or colour from an earlier bind
        // survives. The left cell shows lBetText tagged with topColumn as its identifier; the
        // right cell shows rBetText tagged with lBetPl.
        View view = LayoutInflater.from(mContext).inflate(R.layout.game_detail_2column, null);
        TextView left = (TextView) view.findViewById(R.id.tv_sub_left);
        TextView right = (TextView) view.findViewById(R.id.tv_sub_right);
        int colorId = mContext.getResources().getColor(R.color.color_title_text);
        left.setTextColor(colorId);
        right.setTextColor(colorId);
        // 为 "0" 时不替换
        String lBetText1;
        // A left text of exactly "0" skips replaceZero and is shown as it is.
        if (!lBetText.equals("0")) {
            lBetText1 = StringUtils.replaceZero(lBetText);
        } else {
            lBetText1 = lBetText;
        }
        String rBetText1 = StringUtils.replaceZero(rBetText);
        left.setText(lBetText1);
        right.setText(rBetText1);
        // A left cell reading "0" gets no tag and therefore never a listener. The right cell is
        // always tagged.
        if (!"0".equals(left.getText().toString())) {
            setTextViewBetInfo(left, gameId, topColumn, "", score, playingStr, isFootballRangqiu, isInPlay);
        }
        setTextViewBetInfo(right, gameId, lBetPl, "", score, playingStr, isFootballRangqiu, isInPlay);
        // changeColor runs last, so for any of the three known change values it overrides the
        // title colour set above.
        changeColor(left, leftChange);
        changeColor(right, rightChange);
        return view;
    }

    // 三列
    private View get3ColumnsView(String topColumn, String lBetText, String lBetPl, String mBetText, String mBetPl, String rBetText, boolean isInPlay, int leftChange, int middleChange, int rightChange) {
        // Each cell is tagged with the argument that precedes its text: left with topColumn,
        // middle with lBetPl, right with mBetPl.
        View view = LayoutInflater.from(mContext).inflate(R.layout.game_detail_column3, null);
        TextView left = (TextView) view.findViewById(R.id.tv_column3_left);
        TextView middle = (TextView) view.findViewById(R.id.tv_column3_middle);
        TextView right = (TextView) view.findViewById(R.id.tv_column3_right);
        int colorId = mContext.getResources().getColor(R.color.color_title_text);
        left.setTextColor(colorId);
        middle.setTextColor(colorId);
        right.setTextColor(colorId);
        left.setText(StringUtils.replaceZero(lBetText));
        middle.setText(StringUtils.replaceZero(mBetText));
        right.setText(StringUtils.replaceZero(rBetText));

        // Tagging must follow setText, because the tag records the cell's displayed text under key
        // 1208.
        setTextViewBetInfo(left, gameId, topColumn, "", score, playingStr, isFootballRangqiu, isInPlay);
        setTextViewBetInfo(middle, gameId, lBetPl, "", score, playingStr, isFootballRangqiu, isInPlay);
        setTextViewBetInfo(right, gameId, mBetPl, "", score, playingStr, isFootballRangqiu, isInPlay);

        changeColor(left, leftChange);
        changeColor(middle, middleChange);
        changeColor(right, rightChange);
        return view;
    }

    // 波胆
    private View getCSColumnsView(String lTopColumn, String lBetPl, String lBetText, String mTopColumn, String mBetPl, String mBetText, String rTopColoumn, String rBetPl, String rBetText, boolean isInPlay, int leftChange, int middleChange, int rightChange) {
        // Six cells: the row ending in 0 holds the three column labels and the row ending in 1
        // holds the odds. Each odds cell is tagged with its matching Pl argument as identifier. No
        // base text colour is set here, so changeColor alone decides the odds colour.
        View view = LayoutInflater.from(mContext).inflate(R.layout.game_detail_column_cs, null);
        TextView left0 = (TextView) view.findViewById(R.id.tv_sub_left0);
        TextView middle0 = (TextView) view.findViewById(R.id.tv_sub_middle0);
        TextView right0 = (TextView) view.findViewById(R.id.tv_sub_right0);
        TextView left = (TextView) view.findViewById(R.id.tv_sub_left1);
        TextView middle = (TextView) view.findViewById(R.id.tv_sub_middle1);
        TextView right = (TextView) view.findViewById(R.id.tv_sub_right1);
        left0.setText(lTopColumn);
        middle0.setText(mTopColumn);
        right0.setText(rTopColoumn);

        left.setText(StringUtils.replaceZero(lBetText));
        middle.setText(StringUtils.replaceZero(mBetText));
        right.setText(StringUtils.replaceZero(rBetText));

        setTextViewBetInfo(left, gameId, lBetPl, "", score, playingStr, isFootballRangqiu, isInPlay);
        setTextViewBetInfo(middle, gameId, mBetPl, "", score, playingStr, isFootballRangqiu, isInPlay);
        setTextViewBetInfo(right, gameId, rBetPl, "", score, playingStr, isFootballRangqiu, isInPlay);

        changeColor(left, leftChange);
        changeColor(middle, middleChange);
        changeColor(right, rightChange);

        return view;
    }


    private View get4tabView(String leftTopColumn, String leftColumnTitle, String leftBetPl, String rightTopColumn, String rightColumnTitle, String rightBetPl, boolean isInPlay, int leftChange, int rightChange) {
        // Two odds cells under two title text views, each odds cell tagged with its TopColumn
        // argument as identifier. A left odds of exactly "0" bypasses replaceZero, while the right
        // odds always goes through it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.game_detail_4table, null);
        TextView leftTextViewTitle = (TextView) view.findViewById(R.id.title_left_tv);
        TextView rightTextViewTitle = (TextView) view.findViewById(R.id.title_right_tv);
        TextView left = (TextView) view.findViewById(R.id.tv_sub_left);
        TextView right = (TextView) view.findViewById(R.id.tv_sub_right);

        int colorId = mContext.getResources().getColor(R.color.color_5AAFF7);
        left.setTextColor(colorId);
        right.setTextColor(colorId);
        String lBetPl1;
        if (!leftBetPl.equals("0"))
            lBetPl1 = StringUtils.replaceZero(leftBetPl);
        else
            lBetPl1 = leftBetPl;

        String rBetPl1 = StringUtils.replaceZero(rightBetPl);
        left.setText(lBetPl1);
        right.setText(rBetPl1);

        leftTextViewTitle.setText(leftColumnTitle);
        rightTextViewTitle.setText(rightColumnTitle);
        setTextViewBetInfo(left, gameId, leftTopColumn, "", score, playingStr, isFootballRangqiu, isInPlay);
        setTextViewBetInfo(right, gameId, rightTopColumn, "", score, playingStr, isFootballRangqiu, isInPlay);

        changeColor(left, leftChange);
        changeColor(right, rightChange);

        return view;
    }


    // 三列 半场
    private View get3ColumnsViewHf(String topColumn, String lBetText, String lBetPl, String mBetText, String mBetPl, String rBetText, String rBetPl, String rBetTetxt, String rNum, boolean isInPlay) {
        // Each cell shows a prefix joined to a replaceZero value: left is lBetText plus lBetPl
        // tagged with topColumn, middle is mBetPl plus rBetText tagged with mBetText, and right is
        // rBetTetxt plus rNum tagged with rBetPl. Each tag's key 1208 gets the raw value rather
        // than the joined text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.game_detail_column3, null);
        TextView left = (TextView) view.findViewById(R.id.tv_column3_left);
        TextView middle = (TextView) view.findViewById(R.id.tv_column3_middle);
        TextView right = (TextView) view.findViewById(R.id.tv_column3_right);

        int colorId = mContext.getResources().getColor(R.color.color_5AAFF7);
        left.setTextColor(colorId);
        middle.setTextColor(colorId);
        right.setTextColor(colorId);

        left.setText(lBetText + StringUtils.replaceZero(lBetPl));
        middle.setText(mBetPl + StringUtils.replaceZero(rBetText));
        right.setText(rBetTetxt + StringUtils.replaceZero(rNum));
        setTextViewBetInfoHf(left, gameId, topColumn, "", score, playingStr, isFootballRangqiu, isInPlay, lBetPl);
        setTextViewBetInfoHf(middle, gameId, mBetText, "", score, playingStr, isFootballRangqiu, isInPlay, rBetText);
        setTextViewBetInfoHf(right, gameId, rBetPl, "", score, playingStr, isFootballRangqiu, isInPlay, rNum);
        return view;
    }


    // 四列
    private View get4ColumnsView(String topColumnLeft, String lBetText, String lBetPl, String topColumnRight, String rBetText, String rBetPl, boolean isInPlay, int leftChange, int rightChange) {
        // The title cells show the line labels. The odds cells show the Pl arguments through
        // replaceZero and are tagged with the BetText arguments as identifiers and the labels as
        // names, so each tag holds both the line and the pick.
        View view = LayoutInflater.from(mContext).inflate(R.layout.game_detail_4column, null);
        TextView leftTitle = (TextView) view.findViewById(R.id.tv_sub_left0);
        TextView left = (TextView) view.findViewById(R.id.tv_sub_left1);
        TextView rightTitle = (TextView) view.findViewById(R.id.tv_sub_right0);
        TextView right = (TextView) view.findViewById(R.id.tv_sub_right1);

        int colorId = mContext.getResources().getColor(R.color.color_5AAFF7);
        left.setTextColor(colorId);
        right.setTextColor(colorId);
        String lBetText1 = StringUtils.replaceZero(lBetPl);
        String rBetText1 = StringUtils.replaceZero(rBetPl);
        leftTitle.setText(topColumnLeft);
        left.setText(lBetText1);
        rightTitle.setText(topColumnRight);
        right.setText(rBetText1);
        setTextViewBetInfo(left, gameId, lBetText, topColumnLeft, score, playingStr, isFootballRangqiu, isInPlay);
        setTextViewBetInfo(right, gameId, rBetText, topColumnRight, score, playingStr, isFootballRangqiu, isInPlay);

        changeColor(left, leftChange);
        changeColor(right, rightChange);

        return view;
    }

    // 投注信息存入 tag
    private void setTextViewBetInfo(TextView textView, int gameId, String identifyId, String identifyName, String score, String playingStr, String isRangqiu, boolean isInPlay) {
        // Stores the bet data as an ArrayMap tag on the cell. The gameId, score and playingStr
        // parameters shadow the fields of the same names, and every caller passes those fields.
        // teamNames[0] and teamNames[1] are read on every call, so teamNames must be set and hold
        // two entries.
        ArrayMap<Integer, String> betInfo = new ArrayMap<>();
        betInfo.put(1209, gameId + "");
        betInfo.put(1205, identifyId);
        betInfo.put(1208, textView.getText().toString());
        betInfo.put(1213, identifyName);
        betInfo.put(1214, score);
        betInfo.put(1215, playingStr);
        betInfo.put(1221, isRangqiu);
        betInfo.put(1301, teamNames[0]);
        betInfo.put(1302, teamNames[1]);
        betInfo.put(1303, league);
        betInfo.put(1221, isRangqiu);
        betInfo.put(1232, isInPlay + "");
        textView.setTag(betInfo);

        // A listener is considered only for a non-empty text other than "-". setTextRateClick then
        // applies its own checks.
        if (!TextUtils.isEmpty(textView.getText().toString()) && !textView.getText().equals("-")) {
            setTextRateClick(textView);
        }
    }

    /**
     * Works like setTextViewBetInfo, except that key 1208 takes the lBetPl argument instead of the
     * displayed text.
     */
    private void setTextViewBetInfoHf(TextView textView, int gameId, String identifyId, String identifyName, String score, String playingStr, String isRangqiu, boolean isInPlay, String lBetPl) {
        ArrayMap<Integer, String> betInfo = new ArrayMap<>();
        betInfo.put(1209, gameId + "");
        betInfo.put(1205, identifyId);
        betInfo.put(1208, lBetPl);
        betInfo.put(1213, identifyName);
        betInfo.put(1214, score);
        betInfo.put(1215, playingStr);
        betInfo.put(1221, isRangqiu);
        betInfo.put(1301, teamNames[0]);
        betInfo.put(1302, teamNames[1]);
        betInfo.put(1303, league);
        betInfo.put(1232, isInPlay + "");
        textView.setTag(betInfo);

        if (!TextUtils.isEmpty(textView.getText().toString()) && !textView.getText().equals("-")) {
            setTextRateClick(textView);
        }
    }


    /**
     * Each qualifying cell gets its own PlayBetListener. Text equal to "--", or text that
     * StringUtils.isDouble rejects, stays unclickable.
     */
    private void setTextRateClick(TextView textView) {
        String text = textView.getText().toString();
        if (!"--".equals(text) && StringUtils.isDouble(text)) {
            textView.setOnClickListener(new PlayBetListener(mContext));
        }
    }

    /**
     * Returns null when no map was set, the key is absent, or the garbage collector has cleared
     * the soft reference. Callers treat null as no earlier data and leave every change at
     * notChange.
     */
    private AllDetailData getOldOdds(int gameId) {
        if (null != oldMap && oldMap.containsKey(gameId)) {
            SoftReference<AllDetailData> softReference = oldMap.get(gameId);
            if (null != softReference) {
                return softReference.get();
            }
        }
        return null;
    }

    /**
     * Read only by the type-13 case in convert and set through setFootballRoll, so it must be set
     * before binding to affect that case.
     */
    private boolean isFootballRoll;

    public void setFootballRoll(boolean footballRoll) {
        isFootballRoll = footballRoll;
    }
}
