/*
 * Binds the section headers and match rows of a sports betting list through
 * BaseMultiItemQuickAdapter. setNewData turns every AllData whose item type is above 1 into
 * NEW_ITEM and keeps the sport code in realItemType. convert then fills each row by sport and by
 * the isGunqiu flag, starting a per-row one-second timer for some live sports, and calls initTitle
 * once per market line. initTitle takes values from the entity's OBean lists, colours them against
 * the OBean kept in oldMap for the same match, and tags each cell for betting. convert leaves the
 * row's ids, score and live flag in adapter fields that initTitle reads during the same bind, and
 * the horizontal scroll views of bound rows move together.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.content.Intent;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.EntityHead;

import java.lang.ref.SoftReference;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.ui.common.PlayBetListener;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.GameContentDetailActivity;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;

/**
 * 球类视图列表数据适配器
 */

public class GameListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, GameListViewHolder> {
    /**
     * Item type 1, registered in the constructor with its own layout. setNewData keeps entities of
     * this type as they are, because it only rewrites types above 1, and convert falls to its
     * default case for them, so the inflated layout is shown without any bound data.
     */
    public static final int TODAY = 1;
    /**
     * Item type that setNewData gives to every AllData row above type 1. Its layout serves all
     * sports, and convert's NEW_ITEM case tells the sports apart by realItemType instead of by
     * item type. A single layout therefore has to hold the widest set of views any sport needs,
     * including the fourth odds line.
     */
    public static final int NEW_ITEM = 20;
    /**
     * Names indexed by realItemType: index 2 lines up with FOOTBALL and index 10 with SNOOKER,
     * while indices 0 and 1 are empty. The more-matches click handler reads this array with
     * realItemType, so every realItemType reaching that handler must lie between 0 and 10.
     */
    public static final String[] STR_BALL_NAME = new String[]{"","","足球","篮球","电竞","网球","羽毛球","棒球","美式足球","沙滩足球","斯诺克"};
    /**
     * The sport codes 2 to 10 are used in three ways: as layout types registered in the
     * constructor, as realItemType values that convert and initTitle compare against, and as
     * indices into STR_BALL_NAME. Changing one of them changes all three uses at once.
     */
    private static final int FOOTBALL = 2;
    /**
     * Header rows use type 0; convert only writes their title text and attaches no odds or scroll
     * handling.
     */
    private final int HEAD = 0;
    private static final int BASKETBALL = 3;
    private static final int E_SPORTS = 4;
    private static final int TENNISBALL = 5;
    private static final int BADMINTON = 6;
    private static final int BASEBALL = 7;
    private static final int US_FOOTBALL = 8;
    private static final int BEACH_FOOTBALL = 9;
    private static final int SNOOKER = 10;
    /**
     * Copied from the bound row's dK in convert and passed to initTitle as betType, which
     * setTextViewBetInfo turns into the bet type stored in each cell's tag. It is overwritten on
     * every bind, so it only describes the row currently being bound.
     */
    int dk = 0;
    /**
     * pid, gameId, id, score and isPlayingFlag are the same kind of scratch state: convert sets
     * them for the row being bound, and initTitle, setTextViewBetInfo and check read them within
     * that same call. pid is only assigned in the NEW_ITEM case and in the football and US or
     * beach football cases; the other cases leave whatever the previous bind stored.
     */
    private String pid;
    private int gameId;
    protected int id;
    /**
     * Score text handed to the bet tags: "score1:score2" from getScore for a live row, "" for
     * every other row.
     */
    private String score;
    /**
     * Held as the strings "true" or "false" rather than a boolean because it goes straight into
     * the tag map as text.
     */
    private String isPlayingFlag;
    /**
     * Scroll views of bound rows, keyed by adapter position, so a later bind at the same position
     * replaces the entry. The scroll listener set in initHoricontalScrollView moves every value in
     * this map whenever any one of them scrolls.
     */
    private ArrayMap<Integer, ObservableScrollView> map = new ArrayMap<>();
    /**
     * Last horizontal offset reported by any synced scroll view, applied to rows as they bind. A
     * value of 0 makes newly bound rows reset to the left edge instead of being moved.
     */
    private int scrollX = 0;
    /**
     * One PlayBetListener shared by every clickable odds cell, created lazily in setTextRateClick
     * with the context of the first cell that needs it.
     */
    private PlayBetListener playBetListener;
    /**
     * Optional outside observer of synced horizontal scrolling; null means nobody is told.
     */
    private OnScroll onScroll;
    /**
     * Change states produced by the comparisons in initTitle and turned into text colours by
     * changeColor: notChange keeps the skin colour, up turns the text red and down turns it green.
     */
    protected static final int notChange = 0;
    protected static final int up = 2;
    protected static final int down = 1;

    /**
     * Timers started for live rows, keyed by the hash code of the view each timer writes to, so
     * cancelAllTimers can stop all of them at once. When a holder is reused, its new timer is
     * stored under the same view's key and replaces the old entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * When false, initHoricontalScrollView returns at once: bound rows are neither registered in
     * map nor given a scroll listener, so each row scrolls on its own.
     */
    private boolean isScorll = true;


    /**
     * 设置是否同步横向滚动
     * @param scroll
     */
    public void setScroll(boolean scroll){
        // Takes effect for rows bound afterwards; rows already registered keep their listeners and
        // stay in map.
        isScorll = scroll;
    }

    /**
     * Previous OBean per match, keyed by the entity's k, which initTitle compares the current
     * values against to decide each cell's colour. Soft references let the runtime reclaim entries
     * under memory pressure; a reclaimed or missing entry reads as no previous value, so those
     * cells get the neutral colour.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap = new ArrayMap<>();


    /**
     * Stores the caller's map itself rather than a copy, so later changes made by the caller show
     * up on the next bind, and clearOldMap empties the caller's map too.
     */
    public  void setOldMap(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap){
        this.oldMap = oldMap;
    }

    /**
     * After this, every initTitle call finds no previous OBean and all odds cells get the
     * notChange colour until the map is filled again.
     */
    public void clearOldMap(){
        oldMap.clear();
    }


    /**
     * Receives the new offset after each synced horizontal scroll, once every registered view has
     * been moved.
     */
    public interface OnScroll{
        void onChange(int x, int y);
    }

    /**
     * Only one observer is kept; a later call replaces the earlier one, and passing null stops the
     * callbacks.
     */
    public void setOnScroll(OnScroll onScroll) {
        this.onScroll = onScroll;
    }

    /**
     * Scrolls the view carried in a message to the current scrollX. Whoever posts to this handler
     * must put an ObservableScrollView in obj, or the cast throws.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ObservableScrollView scrollView = (ObservableScrollView) msg.obj;
            scrollView.scrollTo(scrollX,0);
            map.remove(scrollView);
            // When no registered views remain, the shared offset returns to 0, so rows bound later
            // start at the left edge.
            if (map.isEmpty()){
                scrollX = 0;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });


    /**
     * Pixel sizes converted once from dp through ScreenUtils.dp2px: dp40 is the widened guideline
     * used for football in NEW_ITEM rows, and dp_5 is the narrow width every other sport gets.
     */
    private int dp40;
    private int dp_5;

    /**
     * Used only to learn which positions are on screen when a row binds, which decides whether the
     * shared offset is applied at once or posted for later.
     */
    private LinearLayoutManager linearLayoutManager;
   /**
    * System display density, read once in the constructor.
    */
   private float display;

    /**
     * Registers one layout per item type before any binding; the library inflates each row from
     * the layout registered for its getItemType. The list given here is not normalised, so rows
     * bound from it keep their original item types until setNewData is called.
     */
    public GameListAdapter(List<MultiItemEntity> data, LinearLayoutManager manager) {
        super(data);
        dp40 = ScreenUtils.dp2px(40.0f);
        dp_5 = ScreenUtils.dp2px(0.5f);
        this.linearLayoutManager = manager;
        addItemType(HEAD, R.layout.game_list_item_head);
        addItemType(TODAY, R.layout.game_list_today);
        addItemType(FOOTBALL, R.layout.game_list_football_item);
        addItemType(BASKETBALL, R.layout.game_list_basketball_item);
        addItemType(E_SPORTS, R.layout.game_list_e_sports_item);
        // US and beach football share one layout, which is why convert handles both sports in one
        // case.
        addItemType(US_FOOTBALL, R.layout.game_list_beach_football_item);
        addItemType(BEACH_FOOTBALL, R.layout.game_list_beach_football_item);
        addItemType(SNOOKER, R.layout.game_list_snooker_item);
        addItemType(TENNISBALL, R.layout.game_list_tennis_item);
        addItemType(BADMINTON, R.layout.game_list_badminton_item);
        addItemType(BASEBALL, R.layout.game_list_baseball_item);
        // The shared layout that every AllData row uses after setNewData has rewritten its type.
        addItemType(NEW_ITEM, R.layout.layout_base_sport_item);

        display = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 取消所有的倒计时器
     */
    public void cancelAllTimers() {
        // Stops every running timer and empties the registry. Call it when the list is left or
        // replaced, so timers stop writing into views and stop advancing the start_time of their
        // entities.
        if (countDownMap == null) {
            return;
        }
        // Walks the SparseArray by index and reads each key with keyAt, because the keys are view
        // hash codes rather than positions; an empty slot is skipped.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
        // Clearing after cancelling drops the references, so the next call only sees timers
        // started after this one.
        countDownMap.clear();
    }


    /**
     * Called by the library for each bind. Each data case reads its entity through
     * getData().get(holder.getAdapterPosition()) rather than using itementity directly, fills the
     * texts, then calls initTitle once per market line. initTitle reads gameId, dk, pid, id, score
     * and isPlayingFlag, so every case assigns these before its initTitle calls.
     */
    @Override
    protected void convert(GameListViewHolder holder, MultiItemEntity itementity) {
        // Only the live branches assign score again below; without this reset a non-live row would
        // carry the previous row's score into its bet tags.
        score = "";
        // Branches on the item type, which after setNewData is 0, 1 or NEW_ITEM; the per-sport
        // cases further down serve rows whose type was not rewritten.
        switch (itementity.getItemType()) {
            // A header row only gets its title; a type-0 entity that is not an EntityHead is left
            // as inflated.
            case HEAD:
                if (itementity instanceof EntityHead) {
                    EntityHead head = (EntityHead) itementity;
                    ((TextView) holder.getView(R.id.discount_item_title)).setText(head.textHead);
                }
                break;

            //  新数据展示
            case NEW_ITEM: {
                // The entity is cast to AllData without a type check, so only AllData entities may
                // carry the NEW_ITEM type.
                AllData data = (AllData) getData().get(holder.getAdapterPosition());
                // gameId takes the entity's k, which is also the key used to find the old OBean in
                // oldMap and the id sent in the bet tags.
                gameId = data.k;
                dk = data.dK;
                pid = data.pid;
                id = data.id;
                // A recycled holder may still run the timer of the row it showed before;
                // cancelling first stops that timer from writing another row's clock into this
                // one.
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }

                // Every center text is made visible and emptied first, because the branches below
                // hide or fill different ones; without this a recycled row would keep another
                // sport's text or hidden state.
                holder.setVisible(R.id.tv_center_1,true);
                holder.setVisible(R.id.tv_center_2,true);
                holder.setVisible(R.id.tv_center_3,true);
                holder.setText(R.id.tv_center_1,"");
                holder.setText(R.id.tv_center_2,"");
                holder.setText(R.id.tv_center_3,"");
                // The fourth odds line is only filled for some sports, so its texts, tags and
                // click listeners are cleared on every bind before initTitle may fill it again.
                clearLine4(holder.getView(R.id.sport_item_root_view));
                //判断是不是滚球
                if (data.isGunqiu) {
                    // Live football shows a running clock in tv_center_3 and starts a timer that
                    // advances it every second; the code after the branch leaves this view alone
                    // for football.
                    if (data.realItemType == 2) {//足球
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        /*****************************倒计时*******************/
                        String startTime = data.start_time;
                        String[] split = null;
                        // start_time is read as "mm:ss": a value without a colon starts no timer
                        // and is shown as it is, while a non-numeric part makes parseInt throw
                        // during the bind.
                        if (!TextUtils.isEmpty(startTime)) {
                            split = startTime.split(":");
                            if (split.length > 1) {
                                String minute = split[0];
                                String sec = split[1];
                                int m = Integer.parseInt(minute);
                                int s = Integer.parseInt(sec);
                                if (!TextUtils.isEmpty(startTime)) {
                                    // The timer's length is the clock value in milliseconds, e.g.
                                    // "05:30" gives (5 * 60 + 30) * 1000 = 330000 ms with a tick
                                    // every 1000 ms; the ticks move the shown clock forward, they
                                    // do not count it down.
                                    holder.countDownTimer = new CountDownTimer((m * 60L + s) * 1000L, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Each tick re-reads data.start_time instead of the
                                            // local value captured at bind time, so the entity
                                            // field itself carries the clock from tick to tick.
                                            String timeStr = data.start_time;
                                            // An emptied start_time, for example after the entity
                                            // was updated elsewhere, stops the timer at its next
                                            // tick.
                                            if (TextUtils.isEmpty(timeStr)) {
                                                cancel();
                                            } else {
                                                String[] split = timeStr.split(":");
                                                if (split.length > 1) {
                                                    String minute = split[0];
                                                    String sec = split[1];
                                                    int m = Integer.parseInt(minute);
                                                    int s = Integer.parseInt(sec);
                                                    // Advances by one second: "05:30" becomes "05:31",
                                                    // while "05:59" has s = 59 > 58, so s wraps to 0 and
                                                    // m rises to 6, giving "06:00".
                                                    if (s > 58) {
                                                        s = 0;
                                                        m++;
                                                    } else {
                                                        s++;
                                                    }
                                                    String minuteTemp = "";
                                                    String sectemp = "";
                                                    // Both parts are padded to two digits: m = 6 gives
                                                    // "06" and m = 12 stays "12"; minutes past 99 grow
                                                    // to three digits without any limit.
                                                    if (m > 9) {
                                                        minuteTemp = m + "";
                                                    } else {
                                                        minuteTemp = "0" + m;
                                                    }
                                                    if (s > 9) {
                                                        sectemp = s + "";
                                                    } else {
                                                        sectemp = "0" + s;
                                                    }
                                                    // Writing the advanced value back into the entity
                                                    // means a later bind of this row restarts its timer
                                                    // from the current clock, not from the value first
                                                    // received.
                                                    data.start_time = minuteTemp + ":" + sectemp;
                                                    holder.setText(R.id.tv_center_3, minuteTemp + ":" + sectemp);
                                                }


                                            }

                                        }


                                        @Override
                                        public void onFinish() {
                                            // When the timer's full length has passed, the clock
                                            // text is cleared rather than left frozen on its last
                                            // value.
                                            holder.setText(R.id.tv_center_3, "");
                                        }
                                    }.start();
                                    // Registered under the target view's hash code so
                                    // cancelAllTimers can reach it; the holder also keeps it so
                                    // the next bind of this holder can cancel it.
                                    countDownMap.put(holder.getView(R.id.tv_center_3).hashCode(), holder.countDownTimer);
                                }
                            }


                        }
                        score = getScore(data.score1, data.score2);
                        // Marks every cell of this row as live in its bet tag; all live branches
                        // set "true" and all non-live branches set "false".
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        /*****************************时分*******************/
                        holder.setText(R.id.tv_center_3, data.start_time);

                        /*****************************滚球全场比分*******************/
                        holder.setText(R.id.tv_center_2, data.score_gunqiu);

                    } else if (data.realItemType == 3) {//篮球
                        // Live basketball shows the joined score in tv_center_2 and turns the
                        // situation into a period label in tv_center_1.
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        /*****************************全场比分*******************/
                        holder.setText(R.id.tv_center_2, score);

                        // This situation text does not last: after the branch every live sport
                        // except football gets start_time written into tv_center_3.
                        holder.setText(R.id.tv_center_3, data.situation);
                        // A situation such as "Q3" or "q3" has its first letter cut off, "3"
                        // parses to n = 3 and tv_center_1 shows the matching period label. A
                        // parsed value outside 1 to 9, such as 0 or 12, falls through to the last
                        // label, and text that does not parse leaves n at -1 so tv_center_1 stays
                        // empty from the reset above.
                        if (data.situation.startsWith("q") || data.situation.startsWith("Q")){
                            String node = data.situation.substring(1,data.situation.length());
                            int n = -1;
                            try {
                                n = Integer.valueOf(node);
                            }catch (Exception e){}
                            if (n != -1){
                                holder.setText(R.id.tv_center_1,"第".concat((n==1?"一":n==2?"二":n==3?"三":n==4?"四":n==5?"五":n==6?"六":n==7?"七":n==8?"八":n==9?"九":"十")).concat("节"));
                            }
                        }

                    } else if (data.realItemType == 4) {//电竞
                        // Live e-sports and live badminton show date and start_time in the center
                        // instead of a score; score still reaches the bet tags.
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        holder.setText(R.id.tv_center_2, data.date);
                        holder.setText(R.id.tv_center_3, data.start_time);

                    } else if (data.realItemType == 5) {//网球

                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        // Tennis shows duration here, but tv_center_3 is overwritten with
                        // start_time right after the branch ends.
                        holder.setText(R.id.tv_center_3, data.duration);

                        /*****************************实时比分*******************/
                        holder.setText(R.id.tv_center_2, data.score_gunqiu);


                    } else if (data.realItemType == 6) {//羽毛球

                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        holder.setText(R.id.tv_center_2, data.date);
                        holder.setText(R.id.tv_center_3, data.start_time);


                    } else if (data.realItemType == 7) {//棒球

                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        /*****************************全场得分*******************/
                        holder.setText(R.id.tv_center_2, data.score1 + "-" + data.score2);
                        // Baseball builds its center score from score1 and score2 rather than from
                        // score_gunqiu.
                        holder.setText(R.id.tv_center_3, data.start_time);


                    } else if (data.realItemType == 8 || data.realItemType == 9) {//美式足球、沙滩足球
                        // US and beach football run the same per-second clock as football, writing
                        // into tv_center_3; after the branch tv_center_3 is first set to duration
                        // and then to start_time, and the next tick writes the advanced clock
                        // there again.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        /*****************************倒计时*******************/
                        String startTime = data.start_time;
                        String[] split = null;
                        if (!TextUtils.isEmpty(startTime)) {
                            split = startTime.split(":");
                            if (split.length > 1) {
                                String minute = split[0];
                                String sec = split[1];
                                int m = Integer.parseInt(minute);
                                int s = Integer.parseInt(sec);
                                if (!TextUtils.isEmpty(startTime)) {
                                    // Same length rule as the football timer: "12:00" gives 12 *
                                    // 60 * 1000 = 720000 ms.
                                    holder.countDownTimer = new CountDownTimer((m * 60L + s) * 1000L, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            String timeStr = data.start_time;
                                            if (TextUtils.isEmpty(timeStr)) {
                                                cancel();
                                            } else {

                                                String[] split = timeStr.split(":");
                                                if (split.length > 1) {
                                                    String minute = split[0];
                                                    String sec = split[1];
                                                    int m = Integer.parseInt(minute);
                                                    int s = Integer.parseInt(sec);
                                                    // Same one-second step with a wrap after 59 seconds
                                                    // as the football timer, e.g. "12:59" becomes
                                                    // "13:00".
                                                    if (s > 58) {
                                                        s = 0;
                                                        m++;
                                                    } else {
                                                        s++;
                                                    }

                                                    String minuteTemp = "";
                                                    String sectemp = "";
                                                    if (m > 9) {
                                                        minuteTemp = m + "";
                                                    } else {
                                                        minuteTemp = "0" + m;
                                                    }
                                                    if (s > 9) {
                                                        sectemp = s + "";
                                                    } else {
                                                        sectemp = "0" + s;
                                                    }
                                                    // The advanced clock is saved into the entity so a
                                                    // later bind restarts from it.
                                                    data.start_time = minuteTemp + ":" + sectemp;
                                                    holder.setText(R.id.tv_center_3, minuteTemp + ":" + sectemp);
                                                }
                                            }
                                        }


                                        @Override
                                        public void onFinish() {
                                            holder.setText(R.id.tv_center_3, "");
                                        }
                                    }.start();
                                    // When the holder is reused this key points at the same
                                    // tv_center_3 view as its previous timer, so the new timer
                                    // replaces that entry in countDownMap.
                                    countDownMap.put(holder.getView(R.id.tv_center_3).hashCode(), holder.countDownTimer);

                                }
                            }


                        }


                        // score and isPlayingFlag are set only after the timer, but both are still
                        // in place before the initTitle calls further down.
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        /*****************************时分*******************/
                        holder.setText(R.id.tv_center_1, data.start_time);

                        /*****************************半场TM*******************/
                        holder.setText(R.id.tv_center_3, data.duration);

                        /*****************************滚球全场比分*******************/
                        holder.setText(R.id.tv_center_2, data.score_gunqiu);


                    } else if (data.realItemType == 10) {//斯诺克

                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        // Snooker joins score1 and score2 with "-", e.g. "3" and "1" give "3-1"; a
                        // null part is printed as the text "null" by string concatenation.
                        holder.setText(R.id.tv_center_2, data.score1 + "-" + data.score2);
                        // allScoreText shown here is replaced by start_time once the branch ends.
                        holder.setText(R.id.tv_center_3, data.allScoreText);

                    }



                    // Football keeps its own ticking clock in tv_center_3; every other live sport
                    // gets start_time there, so any text a branch above put in tv_center_3
                    // (situation, duration or allScoreText) is replaced.
                    if (data.realItemType != 2) {//足球作了特殊处理
                        holder.setText(R.id.tv_center_3, data.start_time);
                    }
                } else {//非滚球
                    // Non-live rows show team names, date and start time only; score stays "" from
                    // the reset at the top of convert.
                    if (data.realItemType == 2) {//足球

                        // A non-live row stops a timer left running by the holder's previous row
                        // but starts none of its own.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }

                        isPlayingFlag = "false";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        /*****************************时分*******************/
                        holder.setText(R.id.tv_center_3, ""+data.start_time);
                        /*****************************日期*******************/
                        holder.setText(R.id.tv_center_1, data.date);


                        // setGone with false hides tv_center_2, which the reset above had made
                        // visible; the next bind of this holder shows it again.
                        holder.setGone(R.id.tv_center_2,false);


                    } else if (data.realItemType == 3) {//篮球


                        // Non-live basketball, e-sports, tennis, badminton, baseball and snooker
                        // all show date in tv_center_1, start_time in tv_center_2 and hide
                        // tv_center_3.
                        isPlayingFlag = "false";


                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);
                        /*****************************时分*******************/
                        holder.setText(R.id.tv_center_2, data.start_time);

                        /*****************************日期*******************/
                        holder.setText(R.id.tv_center_1, data.date);

                        // tv_center_3 is hidden rather than emptied, so its space collapses for
                        // non-live rows.
                        holder.setGone(R.id.tv_center_3,false);


                    } else if (data.realItemType == 4) {//电竞

                        isPlayingFlag = "false";

                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        holder.setText(R.id.tv_center_1, data.date);
                        holder.setText(R.id.tv_center_2, data.start_time);
                        holder.setGone(R.id.tv_center_3,false);

                    } else if (data.realItemType == 5) {//网球

                        isPlayingFlag = "false";

                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        holder.setText(R.id.tv_center_1, data.date);
                        holder.setText(R.id.tv_center_2, data.start_time);
                        holder.setGone(R.id.tv_center_3,false);


                    } else if (data.realItemType == 6) {//羽毛球

                        isPlayingFlag = "false";

                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        holder.setText(R.id.tv_center_1, data.date);
                        holder.setText(R.id.tv_center_2, data.start_time);
                        holder.setGone(R.id.tv_center_3,false);


                    } else if (data.realItemType == 7) {//棒球

                        isPlayingFlag = "false";

                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        holder.setText(R.id.tv_center_1, data.date);
                        holder.setText(R.id.tv_center_2, data.start_time);
                        holder.setGone(R.id.tv_center_3,false);

                    } else if (data.realItemType == 8 || data.realItemType == 9) {//美式足球、沙滩足球
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        // Non-live US and beach football cancel a leftover timer again here, as
                        // football does; the other non-live sports rely on the cancel at the top
                        // of this case.
                        isPlayingFlag = "false";

                        /*****************************球队名称*******************/
                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        /*****************************日期*******************/
                        holder.setText(R.id.tv_center_1, data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.tv_center_2, data.start_time);


                        holder.setGone(R.id.tv_center_3,false);


                    } else if (data.realItemType == 10) {//斯诺克

                        isPlayingFlag = "false";

                        holder.setText(R.id.tv_team_left, data.team1);
                        holder.setText(R.id.tv_team_right, data.team2);

                        holder.setText(R.id.tv_center_1, data.date);
                        holder.setText(R.id.tv_center_2, data.start_time);
                        holder.setGone(R.id.tv_center_3,false);


                    }




                }

                // Layout defaults for every sport: narrow guideline, center line group hidden,
                // fourth line shown. They are reset on every bind because holders are recycled
                // across sports; football overrides them just below.
                View leftTipCenter = holder.getView(R.id.guideline_center);
                Group condition_center_line = holder.getView(R.id.group_line_center);
                holder.getView(R.id.tv_big_small_ball_tip);
                View group_line_4 = holder.getView(R.id.group_line_4);
                // The guideline's own LayoutParams object is changed and set back, so the new
                // width takes effect on this bind.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) leftTipCenter.getLayoutParams();
                params.width = dp_5;
                leftTipCenter.setLayoutParams(params);
                condition_center_line.setVisibility(View.GONE);
                group_line_4.setVisibility(View.VISIBLE);

                if (data.realItemType == FOOTBALL) {
                    params.width = dp40;
                    leftTipCenter.setLayoutParams(params);
                    condition_center_line.setVisibility(View.VISIBLE);
                    group_line_4.setVisibility(View.GONE);
                    // Every call gets the whole row root, because in this layout the lines are
                    // told apart by the numbered tv_point_* ids rather than by separate
                    // containers.
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, FOOTBALL);

                } else if (data.realItemType == BASKETBALL) {
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, BASKETBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, BASKETBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, BASKETBALL);
                } else if (data.realItemType == E_SPORTS) {
                    // E-sports uses the same flags and line mapping as basketball.
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, E_SPORTS);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, E_SPORTS);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, E_SPORTS);
                } else if (data.realItemType == TENNISBALL) {
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, TENNISBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, TENNISBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, TENNISBALL);
                } else if (data.realItemType == BADMINTON) {
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, BADMINTON);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, BADMINTON);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 3, BADMINTON);
                } else if (data.realItemType == BASEBALL) {
                    // Baseball uses a fourth line, so group_line_4 stays visible and flag 3 fills
                    // the tv_point_*4 views with the getOe values.
                    group_line_4.setVisibility(View.VISIBLE);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, BASEBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, BASEBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, BASEBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 3, BASEBALL);
                } else if (data.realItemType == US_FOOTBALL) {
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, US_FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, US_FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, US_FOOTBALL);
                } else if (data.realItemType == BEACH_FOOTBALL) {
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, BEACH_FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, BEACH_FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, BEACH_FOOTBALL);
                } else if (data.realItemType == SNOOKER) {
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 0, SNOOKER);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 1, SNOOKER);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.sport_item_root_view), itementity, 2, SNOOKER);
                }
                // Shows the count of further markets with a leading "+", even when that count is
                // 0.
                holder.setText(R.id.tv_more_match, "+"+ data.other);

                // Tapping the more-matches area opens the detail screen for this match; a new
                // listener is set on every bind, so it always captures the entity bound last.
                holder.getView(R.id.cl_more_match).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent gameContentIntent = GameContentDetailActivity.getCallingIntent(mContext);

                        gameContentIntent.putExtra("eid", data.k);
                        gameContentIntent.putExtra("sid", data.sid);
                        // gamedate carries one of two fixed codes, chosen by whether the match is
                        // live.
                        gameContentIntent.putExtra("gamedate", data.isGunqiu?666:777);
                        gameContentIntent.putExtra("gameid", data.gameId);
                        // realItemType must lie between 0 and 10 here, or the array read throws
                        // inside the click handler.
                        gameContentIntent.putExtra("game_name", STR_BALL_NAME[data.realItemType]);
                        gameContentIntent.putExtra("corner_kick",data.playType);
                        gameContentIntent.getIntExtra("GAME_TYPE",0);
                        mContext.startActivity(gameContentIntent);
                    }
                });

                break;
            }



            /*****************************足球*******************/
            case FOOTBALL:
                // Per-sport football layout, used when a row still reports item type FOOTBALL;
                // rows passed through setNewData come through NEW_ITEM instead. The instanceof
                // check is on itementity, while the entity actually used is read by adapter
                // position.
                if (itementity instanceof AllData) {
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = data.k;
                    dk = data.dK;
                    pid = data.pid;
                    id = data.id;
                    // All optional header views are hidden first and each branch shows only what
                    // it fills, so nothing is left visible from another row in a recycled holder.
                    holder.getView(R.id.corner).setVisibility(View.GONE);
                    holder.getView(R.id.time).setVisibility(View.GONE);
                    holder.getView(R.id.duration).setVisibility(View.GONE);
                    holder.getView(R.id.score).setVisibility(View.GONE);
                    holder.getView(R.id.date).setVisibility(View.GONE);
                    // The type icon shows only when GlobalParams.actions holds an entry for this
                    // entity's gameId; a null map hides it as well.
                    if (GlobalParams.actions != null) {
                        if (null != GlobalParams.actions.get(data.gameId)) {
                            holder.setVisible(R.id.img_type, true);
                            holder.setImageResource(R.id.img_type, R.drawable.ico_sports);
                        } else {
                            holder.setVisible(R.id.img_type, false);
                        }
                    } else {
                        holder.setVisible(R.id.img_type, false);
                    }
                    // Live rows run a clock in the time view, show red cards, time, duration and
                    // score, and may replace time and duration with a playType badge.
                    if (data.isGunqiu) {
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        /*****************************倒计时*******************/
                        String startTime = data.start_time;
                        String[] split = null;
                        if (!TextUtils.isEmpty(startTime)) {
                            split = startTime.split(":");
                            if (split.length > 1) {
                                String minute = split[0];
                                String sec = split[1];
                                int m = Integer.parseInt(minute);
                                int s = Integer.parseInt(sec);
                                if (!TextUtils.isEmpty(startTime)) {
                                    // Same clock as the NEW_ITEM rows but writing into the time
                                    // view; "45:00" gives a 45 * 60 * 1000 = 2700000 ms timer.
                                    holder.countDownTimer = new CountDownTimer((m * 60L + s) * 1000L, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Reads the entity's field on every tick, so each tick
                                            // builds on the value the previous tick saved.
                                            String timeStr = data.start_time;
                                            if (TextUtils.isEmpty(timeStr)) {
                                                cancel();
                                            } else {


                                                String[] split = timeStr.split(":");
                                                if (split.length > 1) {
                                                    String minute = split[0];
                                                    String sec = split[1];


                                                    int m = Integer.parseInt(minute);
                                                    int s = Integer.parseInt(sec);
                                                    if (s > 58) {
                                                        s = 0;
                                                        m++;
                                                    } else {
                                                        s++;
                                                    }
                                                    String minuteTemp = "";
                                                    String sectemp = "";
                                                    if (m > 9) {
                                                        minuteTemp = m + "";
                                                    } else {
                                                        minuteTemp = "0" + m;
                                                    }
                                                    if (s > 9) {
                                                        sectemp = s + "";
                                                    } else {
                                                        sectemp = "0" + s;
                                                    }
                                                    // The saved value is the starting point for the next
                                                    // tick and for the next bind of this row.
                                                    data.start_time = minuteTemp + ":" + sectemp;
                                                    holder.setText(R.id.time, minuteTemp + ":" + sectemp);
                                                }
                                            }
                                        }


                                        @Override
                                        public void onFinish() {
                                            // Once the timer's length has passed, the time view is
                                            // emptied.
                                            holder.setText(R.id.time, "");
                                        }
                                    }.start();
                                    // Keyed by the time view's hash code, the view this timer
                                    // writes into.
                                    countDownMap.put(holder.getView(R.id.time).hashCode(), holder.countDownTimer);

                                }
                            }


                        }
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";
                        /*****************************足球的特殊处理*******************/
                        int manTeamRed = Integer.parseInt(TextUtils.isEmpty(data.manTeamRedCard) ? "0" : data.manTeamRedCard);
                        int guestTeamRed = Integer.parseInt(TextUtils.isEmpty(data.guestTeamRedCard) ? "0" : data.guestTeamRedCard);
                        TextView team1_red_card = holder.getView(R.id.team1_red_card);
                        TextView team2_red_card = holder.getView(R.id.team2_red_card);

                        if (manTeamRed > 0) {
                            team1_red_card.setText(data.manTeamRedCard);
                            team1_red_card.setVisibility(View.VISIBLE);
                        } else {
                            team1_red_card.setVisibility(View.GONE);
                        }
                        if (guestTeamRed > 0) {
                            team2_red_card.setText(data.guestTeamRedCard);
                            team2_red_card.setVisibility(View.VISIBLE);
                        } else {
                            team2_red_card.setVisibility(View.GONE);
                        }
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);

                        /*****************************时分*******************/
                        holder.setText(R.id.time, data.start_time);

                        /*****************************半场TM*******************/
                        holder.setText(R.id.duration, data.duration);

                        /*****************************滚球全场比分*******************/
                        holder.setText(R.id.score, data.score_gunqiu);

                        // time, duration and score are shown, then each is hidden again if its
                        // value is empty, so an empty field never leaves a blank slot in the
                        // header.
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                        holder.getView(R.id.score).setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(data.score_gunqiu)) {
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(data.duration)) {
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(data.start_time)) {
                            holder.getView(R.id.time).setVisibility(View.GONE);
                        }
                        /************************滚球播放类型角标*****************************/
                        if (data.playType == 1) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);//已corner为准
                            holder.getView(R.id.duration).setVisibility(View.GONE);//已corner为准

                        } else if (data.playType == 2) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 7) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 53) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 5) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_penalty);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 3) {
                            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.duration, data.duration + " ET");
                        }

                    } else {
                        // A non-live row cancels any leftover timer but starts none; date and
                        // start time are shown and the same playType badges apply as for live
                        // rows.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        isPlayingFlag = "false";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, data.start_time);
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.date).setVisibility(View.VISIBLE);
                        // The score view was hidden at the top of this case and nothing in this
                        // branch shows it again.
                        if (TextUtils.isEmpty(data.score_gunqiu)) {
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(data.duration)) {
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(data.start_time)) {
                            holder.getView(R.id.time).setVisibility(View.GONE);
                        }
                        /************************滚球播放类型角标*****************************/
                        if (data.playType == 1) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);//已corner为准
                            holder.getView(R.id.duration).setVisibility(View.GONE);//已corner为准

                        } else if (data.playType == 2) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 7) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 53) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 5) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_penalty);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (data.playType == 3) {
                            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.duration, data.duration + " ET");
                        }
                    }

                    // A count above 0 shows "+other"; otherwise the view is INVISIBLE, so it keeps
                    // its space and the row layout does not shift.
                    if (data.other > 0) {
                        holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                        holder.setText(R.id.other_textview, "+" + data.other);
                    } else {
                        holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                    }

                    // This layout has one container per market, item1 to item6, each searched
                    // separately by initTitle. Flags 0 to 5 read getAh, getOu, get_$1x2, getAh1st,
                    // getOu1st and get_$1x21st; the FOOTBALL view mapping sends flags 3 to 5 to
                    // the line-4 ids inside their own containers.
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, 2);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, 2);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, 2);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item4), itementity, 3, 2);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item5), itementity, 4, 2);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item6), itementity, 5, 2);
                    // Called after the odds are bound so the row joins the horizontal scroll sync
                    // with the offset of the rows already shown.
                    initHoricontalScrollView(holder);
                }
                break;
            /*****************************篮球*******************/
            case BASKETBALL:
                if (itementity instanceof AllData) {
                    // The live block is shown for both live and non-live basketball rows; only its
                    // contents and colours differ.
                    holder.getView(R.id.gunqiu_layout).setVisibility(View.VISIBLE);
                    AllData all_data = (AllData) getData().get(holder.getAdapterPosition());

                    gameId = all_data.k;
                    dk = all_data.dK;
                    id = all_data.id;
                    // Basketball uses its own map, GlobalParams.actions_basketball, looked up by
                    // gameId turned into a string.
                    if (GlobalParams.actions_basketball != null) {
                        if (null != GlobalParams.actions_basketball.get("" + gameId)) {
                            holder.setVisible(R.id.img_type, true);
                            holder.setImageResource(R.id.img_type, R.drawable.icon_basketball);
                        } else {
                            holder.getView(R.id.img_type).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getView(R.id.img_type).setVisibility(View.GONE);
                    }
                    // Live rows put the two scores into score1 and score2 in yellow; non-live rows
                    // reuse the same two views for start_time and date in the skin's grey, so the
                    // colour is set in both branches to undo the previous bind.
                    if (all_data.isGunqiu) {
                        score = getScore(all_data.score1, all_data.score2);
                        holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                        isPlayingFlag = "true";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************比分*******************/
                        holder.setText(R.id.score2, all_data.score2);
                        holder.setText(R.id.score1, all_data.score1);
                        TextView score2 = holder.getView(R.id.score2);
                        TextView score1 = holder.getView(R.id.score1);
                        score2.setTextColor(mContext.getResources().getColor(R.color.yellow_fbc64a));
                        score1.setTextColor(mContext.getResources().getColor(R.color.yellow_fbc64a));
                        holder.setText(R.id.situation, all_data.situation);
                        // situation is hidden when empty and shown otherwise, in both live and
                        // non-live rows.
                        if (TextUtils.isEmpty(all_data.situation)) {
                            holder.setGone(R.id.situation, false);
                        } else {
                            holder.setGone(R.id.situation, true);
                        }
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        isPlayingFlag = "false";
                        // duration is made INVISIBLE rather than GONE for non-live rows, so its
                        // space stays reserved.
                        holder.getView(R.id.duration).setVisibility(View.INVISIBLE);
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************时分*******************/
                        holder.setText(R.id.score2, all_data.start_time);
                        /*****************************日期*******************/
                        holder.setText(R.id.score1, all_data.date);
                        TextView score2 = holder.getView(R.id.score2);
                        TextView score1 = holder.getView(R.id.score1);
                        score2.setTextColor(SkinManager.getInstance().getColor(R.color.text_999999));
                        score1.setTextColor(SkinManager.getInstance().getColor(R.color.text_999999));
                        holder.setText(R.id.situation, all_data.situation);
                        if (TextUtils.isEmpty(all_data.situation)) {
                            holder.setGone(R.id.situation, false);
                        } else {
                            holder.setGone(R.id.situation, true);
                        }
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                    }

                    // Three markets, flags 0 to 2, each written into its own container item1 to
                    // item3.
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, 3);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, 3);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, 3);
                    initHoricontalScrollView(holder);
                }


                break;

            /*****************************E-SPORTS*******************/
            case E_SPORTS:
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) getData().get(holder.getAdapterPosition());

                    gameId = all_data.k;
                    dk = all_data.dK;
                    id = all_data.id;

                    // Live and non-live e-sports rows fill the same views with the same fields;
                    // they differ only in score and isPlayingFlag, which reach the bet tags.
                    if (all_data.isGunqiu) {
                        score = getScore(all_data.score1, all_data.score2);
                        isPlayingFlag = "true";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        isPlayingFlag = "false";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    }


                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, E_SPORTS);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, E_SPORTS);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, E_SPORTS);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item4), itementity, 3, E_SPORTS);
                    initHoricontalScrollView(holder);

                }
                break;

            /*****************************TENNIS-BALL*******************/
            case TENNISBALL:

                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = all_data.k;
                    dk = all_data.dK;
                    id = all_data.id;
                    // The header views are hidden first; the live branch shows duration and score,
                    // the non-live branch shows time and date.
                    holder.getView(R.id.time).setVisibility(View.GONE);
                    holder.getView(R.id.duration).setVisibility(View.GONE);
                    holder.getView(R.id.score).setVisibility(View.GONE);
                    holder.getView(R.id.date).setVisibility(View.GONE);


                    // Live tennis shows duration and score when they are non-empty, and the live
                    // score block with the serving side.
                    if (all_data.isGunqiu) {
                        score = getScore(all_data.score1, all_data.score2);
                        isPlayingFlag = "true";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        holder.setText(R.id.duration, all_data.duration);
                        /*****************************比分*******************/
                        holder.setText(R.id.score, all_data.score_gunqiu);
                        holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                        holder.getView(R.id.score).setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(all_data.score_gunqiu)) {
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(all_data.duration)) {
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        }
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                        /************************实时比分*****************************/
                        holder.getView(R.id.badminton_sb).setVisibility(View.VISIBLE);

                        // pan_score, all_score and all_score_text are copied straight from the
                        // entity into the badminton_sb block, which is shown only for live rows.
                        holder.setText(R.id.pan_score, all_data.panScore);
                        holder.setText(R.id.all_score, all_data.allScore);
                        holder.setText(R.id.all_score_text, all_data.allScoreText);
                        // The local names are crossed against the ids: img_serve_team1 holds the
                        // img_serve_team2 view and img_serve_team11 the img_serve_team1 view.
                        ImageView img_serve_team1 = holder.getView(R.id.img_serve_team2);
                        ImageView img_serve_team11 = holder.getView(R.id.img_serve_team1);
                        // s picks the serving side: 0 selects the img_serve_team2 view, 1 the
                        // img_serve_team1 view, and any other value leaves both balls in the
                        // normal drawable.
                        if (all_data.s == 0) {
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                        } else if (all_data.s == 1) {
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                        } else {
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                        }


                    } else {
                        // Non-live rows hide the live score block and both serve icons, which a
                        // live row bound earlier in this holder may have shown.
                        holder.getView(R.id.badminton_sb).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team2).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team1).setVisibility(View.GONE);
                        isPlayingFlag = "false";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.date).setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(all_data.score_gunqiu)) {
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(all_data.duration)) {
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        }
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                    }


                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, TENNISBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, TENNISBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, TENNISBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item4), itementity, 3, TENNISBALL);
                    initHoricontalScrollView(holder);
                }
                break;

            /*****************************  BADMINTON*******************/
            case BADMINTON:

                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = all_data.k;
                    dk = all_data.dK;
                    id = all_data.id;
                    // Live badminton binds date and time like a non-live row, and additionally
                    // shows the live score block.
                    if (all_data.isGunqiu) {
                        score = getScore(all_data.score1, all_data.score2);
                        isPlayingFlag = "true";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);

                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                        /************************羽毛球实时比分*****************************/
                        holder.getView(R.id.badminton_sb).setVisibility(View.VISIBLE);
                        holder.getView(R.id.img_serve_team2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.img_serve_team1).setVisibility(View.VISIBLE);
                        holder.setText(R.id.pan_score, all_data.panScore);
                        holder.setText(R.id.all_score, all_data.allScore);
                        holder.setText(R.id.all_score_text, all_data.allScoreText);
                        ImageView img_serve_team1 = holder.getView(R.id.img_serve_team2);
                        ImageView img_serve_team11 = holder.getView(R.id.img_serve_team1);
                        // Same serving rule as tennis: 0 selects the img_serve_team2 view, 1 the
                        // img_serve_team1 view, anything else neither.
                        if (all_data.s == 0) {
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                        } else if (all_data.s == 1) {
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                        } else {
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                        }


                    } else {
                        holder.getView(R.id.badminton_sb).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team2).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team1).setVisibility(View.GONE);
                        isPlayingFlag = "false";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                    }


                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, BADMINTON);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, BADMINTON);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, BADMINTON);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item4), itementity, 3, BADMINTON);
                    initHoricontalScrollView(holder);
                }
                break;

            /*****************************  BASEBALL*******************/
            case BASEBALL:

                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = all_data.k;
                    dk = all_data.dK;
                    id = all_data.id;
                    // Live baseball puts "score1-score2" into the date view and start_time into
                    // the center view, then shows bases and serving side.
                    if (all_data.isGunqiu) {
                        score = getScore(all_data.score1, all_data.score2);
                        isPlayingFlag = "true";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************比分*******************/
                        holder.setText(R.id.date, all_data.score1 + "-" + all_data.score2);
                        /*****************************时分*******************/
                        holder.setText(R.id.center, all_data.start_time);

                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                        /************************实时比分*****************************/
                        holder.getView(R.id.badminton_sb).setVisibility(View.VISIBLE);

                        holder.setText(R.id.all_score, all_data.allScore);
                        holder.setText(R.id.all_score_text, all_data.allScoreText);
                        ImageView img_serve_team1 = holder.getView(R.id.img_serve_team2);
                        ImageView img_serve_team11 = holder.getView(R.id.img_serve_team1);
                        // The triangle is made visible here and hidden again below only when s has
                        // no matching case.
                        ImageView img = holder.getView(R.id.img);
                        img.setVisibility(View.VISIBLE);
                        ImageView image_lei = holder.getView(R.id.image_lei);
                        // Picks the base drawable from fb, sb and tb in three passes where later
                        // matches overwrite earlier ones: one flag gives a single-base icon, two
                        // flags a pair icon, none the empty icon and all three the full icon. With
                        // fb and sb both set, the first pass picks the _3 icon and the second
                        // replaces it with _23.
                        if (all_data.fb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_3));
                        }
                       else if (all_data.sb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_2));
                        }
                        else if (all_data.tb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_1));
                        }
                        if (all_data.tb&&all_data.fb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_13));
                        }else if (all_data.fb&&all_data.sb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_23));
                        }else if (all_data.tb&&all_data.sb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_12));
                        }
                        // This last pass settles the two extremes, overriding anything the passes
                        // above chose when all three flags are set.
                        if (!all_data.fb&&!all_data.sb&&!all_data.tb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upper));
                        }else if (all_data.fb&&all_data.sb&&all_data.tb){
                            image_lei.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_all));
                        }

                        // s picks the serving ball and the triangle: 0 and 2 point the triangle
                        // up, 1 and 3 down; 0 and 3 select the img_serve_team2 view, 1 and 2 the
                        // img_serve_team1 view.
                        if (all_data.s == 0) {
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            img.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_triangle_up));
                        } else if (all_data.s == 1) {
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            img.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_triangle_down));
                        }else if (all_data.s == 2) {
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            img.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_triangle_up));
                        }
                        else if (all_data.s == 3) {
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            img.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_triangle_down));
                        }
                        else {
                            img_serve_team1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            img_serve_team11.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            // Any other s leaves both balls normal and hides the triangle.
                            img.setVisibility(View.GONE);
                        }


                    } else {
                        // Non-live rows hide the live block, both serve icons and the triangle,
                        // all of which a live row may have shown in this holder.
                        holder.getView(R.id.badminton_sb).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team2).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team1).setVisibility(View.GONE);
                        holder.getView(R.id.img).setVisibility(View.GONE);
                        isPlayingFlag = "false";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                    }


                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, BASEBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, BASEBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, BASEBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item4), itementity, 3, BASEBALL);
                    initHoricontalScrollView(holder);
                }
                break;
            /*****************************  US_FOOTBALL*******************/
            case US_FOOTBALL:

            case BEACH_FOOTBALL:
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = all_data.k;
                    dk = all_data.dK;
                    pid = all_data.pid;
                    id = all_data.id;
                    holder.getView(R.id.corner).setVisibility(View.GONE);
                    holder.getView(R.id.time).setVisibility(View.GONE);
                    holder.getView(R.id.duration).setVisibility(View.GONE);
                    holder.getView(R.id.score).setVisibility(View.GONE);
                    holder.getView(R.id.date).setVisibility(View.GONE);
                    // The type icon uses GlobalParams.actions and the entity's gameId, as for
                    // football.
                    if (GlobalParams.actions != null) {
                        if (null != GlobalParams.actions.get(all_data.gameId)) {
                            holder.setVisible(R.id.img_type, true);
                            holder.setImageResource(R.id.img_type, R.drawable.ico_sports);
                        } else {
                            holder.setVisible(R.id.img_type, false);
                        }
                    } else {
                        holder.setVisible(R.id.img_type, false);
                    }
                    // Live rows run the same per-second clock as football, writing into the time
                    // view, and show red cards, score, duration and playType badges.
                    if (all_data.isGunqiu) {
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        /*****************************倒计时*******************/
                        String startTime = all_data.start_time;
                        String[] split = null;
                        if (!TextUtils.isEmpty(startTime)) {
                            split = startTime.split(":");
                            if (split.length > 1) {
                                String minute = split[0];
                                String sec = split[1];
                                int m = Integer.parseInt(minute);
                                int s = Integer.parseInt(sec);
                                if (!TextUtils.isEmpty(startTime)) {
                                    // The timer length follows the same rule, e.g. "10:15" gives
                                    // (10 * 60 + 15) * 1000 = 615000 ms.
                                    holder.countDownTimer = new CountDownTimer((m * 60L + s) * 1000L, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            String timeStr = all_data.start_time;
                                            if (TextUtils.isEmpty(timeStr)) {
                                                cancel();
                                            } else {


                                                String[] split = timeStr.split(":");
                                                if (split.length > 1) {
                                                    String minute = split[0];
                                                    String sec = split[1];


                                                    int m = Integer.parseInt(minute);
                                                    int s = Integer.parseInt(sec);
                                                    if (s > 58) {
                                                        s = 0;
                                                        m++;
                                                    } else {
                                                        s++;
                                                    }
                                                    String minuteTemp = "";
                                                    String sectemp = "";
                                                    if (m > 9) {
                                                        minuteTemp = m + "";
                                                    } else {
                                                        minuteTemp = "0" + m;
                                                    }
                                                    if (s > 9) {
                                                        sectemp = s + "";
                                                    } else {
                                                        sectemp = "0" + s;
                                                    }
                                                    // Saved back into the entity so the next tick and
                                                    // the next bind continue from it.
                                                    all_data.start_time = minuteTemp + ":" + sectemp;
                                                    holder.setText(R.id.time, minuteTemp + ":" + sectemp);
                                                }
                                            }
                                        }


                                        @Override
                                        public void onFinish() {
                                            holder.setText(R.id.time, "");
                                        }
                                    }.start();
                                    // Keyed by the time view's hash code so cancelAllTimers can
                                    // stop it.
                                    countDownMap.put(holder.getView(R.id.time).hashCode(), holder.countDownTimer);

                                }
                            }


                        }
                        score = getScore(all_data.score1, all_data.score2);
                        isPlayingFlag = "true";
                        /*****************************足球的特殊处理*******************/
                        int manTeamRed = Integer.parseInt(TextUtils.isEmpty(all_data.manTeamRedCard) ? "0" : all_data.manTeamRedCard);
                        int guestTeamRed = Integer.parseInt(TextUtils.isEmpty(all_data.guestTeamRedCard) ? "0" : all_data.guestTeamRedCard);
                        TextView team1_red_card = holder.getView(R.id.team1_red_card);
                        TextView team2_red_card = holder.getView(R.id.team2_red_card);

                        if (manTeamRed > 0) {
                            team1_red_card.setText(all_data.manTeamRedCard);
                            team1_red_card.setVisibility(View.VISIBLE);
                        } else {
                            team1_red_card.setVisibility(View.GONE);
                        }
                        if (guestTeamRed > 0) {
                            team2_red_card.setText(all_data.guestTeamRedCard);
                            team2_red_card.setVisibility(View.VISIBLE);
                        } else {
                            team2_red_card.setVisibility(View.GONE);
                        }
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);

                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);

                        /*****************************半场TM*******************/
                        holder.setText(R.id.duration, all_data.duration);

                        /*****************************滚球全场比分*******************/
                        holder.setText(R.id.score, all_data.score_gunqiu);

                        // As for football, the three views are shown and then hidden again where
                        // their value is empty.
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                        holder.getView(R.id.score).setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(all_data.score_gunqiu)) {
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(all_data.duration)) {
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(all_data.start_time)) {
                            holder.getView(R.id.time).setVisibility(View.GONE);
                        }
                        /************************滚球播放类型角标*****************************/
                        if (all_data.playType == 1) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);//已corner为准
                            holder.getView(R.id.duration).setVisibility(View.GONE);//已corner为准

                        } else if (all_data.playType == 2) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 7) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 53) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 5) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_penalty);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 3) {
                            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.duration, all_data.duration + " ET");
                        }

                    } else {
                        // Non-live rows cancel a leftover timer and show date and start time, with
                        // the same playType badges as live rows.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                        }
                        isPlayingFlag = "false";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.date).setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(all_data.score_gunqiu)) {
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(all_data.duration)) {
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(all_data.start_time)) {
                            holder.getView(R.id.time).setVisibility(View.GONE);
                        }
                        /************************滚球播放类型角标*****************************/
                        if (all_data.playType == 1) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);//已corner为准
                            holder.getView(R.id.duration).setVisibility(View.GONE);//已corner为准

                        } else if (all_data.playType == 2) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 7) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 53) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 5) {
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_penalty);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        } else if (all_data.playType == 3) {
                            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.duration, all_data.duration + " ET");
                        }
                    }

                    // other above 0 shows "+other"; otherwise the view turns INVISIBLE and keeps
                    // its space.
                    if (all_data.other > 0) {
                        holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                        holder.setText(R.id.other_textview, "+" + all_data.other);
                    } else {
                        holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                    }


                    // Four markets, flags 0 to 3, each in its own container item1 to item4,
                    // reading getMl, getAh, getOu and getOe.
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, BEACH_FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, BEACH_FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, BEACH_FOOTBALL);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item4), itementity, 3, BEACH_FOOTBALL);
                    initHoricontalScrollView(holder);
                }
                break;
            /*****************************  SNOOKER*******************/
            case SNOOKER:

                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = all_data.k;
                    dk = all_data.dK;
                    id = all_data.id;


                    // Live snooker shows the score in the date view and allScoreText in the time
                    // view; non-live rows put date and start_time back into those two views.
                    if (all_data.isGunqiu) {
                        score = getScore(all_data.score1, all_data.score2);
                        isPlayingFlag = "true";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************比分*******************/
                        holder.setText(R.id.date, all_data.score1 + "-" + all_data.score2);
                        holder.setText(R.id.time, all_data.allScoreText);

                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }


                    } else {
                        isPlayingFlag = "false";
                        /*****************************球队名称*******************/
                        holder.setText(R.id.team1_name, all_data.team1);
                        holder.setText(R.id.team2_name, all_data.team2);
                        /*****************************日期*******************/
                        holder.setText(R.id.date, all_data.date);
                        /*****************************时分*******************/
                        holder.setText(R.id.time, all_data.start_time);
                        if (all_data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + all_data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }

                    }


                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item1), itementity, 0, SNOOKER);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item2), itementity, 1, SNOOKER);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item3), itementity, 2, SNOOKER);
                    initTitle(holder, gameId, score, isPlayingFlag, dk, oldMap, holder.getView(R.id.item4), itementity, 3, SNOOKER);
                    initHoricontalScrollView(holder);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Keeps this row's horizontal scroll view in step with the others: it first moves the row to
     * the shared scrollX, then registers the view in map and installs a listener that copies any
     * scroll to every registered view. It runs after the row's content is bound, and only while
     * isScorll is true.
     */
    private void initHoricontalScrollView(final BaseViewHolder holder){
        if (isScorll){
            final ObservableScrollView horizontal_scrollview = holder.getView(R.id.horizontal_scrollview);
            // Nothing is moved when the view already sits at scrollX; when scrollX is 0 the view
            // is simply reset to the start.
            if (scrollX !=horizontal_scrollview.getScrollX()){
                if (scrollX !=0){
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // A row inside the visible range is moved at once; a row outside it has the
                    // move posted to the view with a 10 ms delay, using the value scrollX holds
                    // when the post runs.
                    if (holder.getAdapterPosition()>=firstVisibleItemPosition&&holder.getAdapterPosition()<=lastVisibleItemPosition){
                        horizontal_scrollview.scrollTo(scrollX,0);
                        map.remove(horizontal_scrollview);
                        if (map.isEmpty()){
                            scrollX = 0;
                        }
                    }else {
                        horizontal_scrollview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                horizontal_scrollview.scrollTo(scrollX,0);
                                map.remove(horizontal_scrollview);
                                if (map.isEmpty()){
                                    scrollX = 0;
                                }
                            }
                        },10);
                    }
                }
                else {
                    horizontal_scrollview.scrollTo(0,0);
                }
            }
            map.put(holder.getAdapterPosition(),horizontal_scrollview);
            // A new listener is installed on every bind. When any registered view scrolls, scrollX
            // takes the new x, every view in map, the source included, is scrolled to (x, y), and
            // onScroll is told last.
            horizontal_scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                    scrollX = x;
                    for (ObservableScrollView item:map.values()) {
                        item.scrollTo(x,y);
                    }
                    if (onScroll != null){
                        onScroll.onChange(x,y);
                    }
                }
            });
        }
    }

    /**
     * Sets the offset applied to rows bound from now on without moving rows already shown; use
     * scrollTo to move those.
     */
    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }

    /**
     * Moves every registered view to (x, y) without changing scrollX; does nothing when no row has
     * registered yet.
     */
    public void scrollTo(int x,int y){
        if (map.isEmpty()){
            return;
        }
        for (ObservableScrollView item:map.values()) {
            item.scrollTo(x,y);
        }
    }

    public void clearLine4(View itemView){
        ((TextView)itemView.findViewById(R.id.tv_point_left_tip4)).setText("");
        ((TextView)itemView.findViewById(R.id.tv_point_left4)).setText("");
        ((TextView)itemView.findViewById(R.id.tv_point_right_tip4)).setText("");
        ((TextView)itemView.findViewById(R.id.tv_point_right4)).setText("");
        itemView.findViewById(R.id.tv_point_left4).setTag(null);
        itemView.findViewById(R.id.tv_point_left4).setOnClickListener(null);
        itemView.findViewById(R.id.tv_point_right4).setTag(null);
        itemView.findViewById(R.id.tv_point_right4).setOnClickListener(null);
    }

    /**
     * Fills one market line: flag chooses the market, while the entity's realItemType chooses the
     * OBean list and the realItemType parameter chooses which tv_point_* views are written. It
     * sets left, right and optional center values with their ids and tips, compares them with
     * getOldOdds for the same k, turns non-positive values into "-", writes the texts, then tags
     * and colours each cell.
     */
    public void initTitle(GameListViewHolder holder, int ggame_id, String gscore, String playingFlag, int betType, ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap, View itemView, MultiItemEntity itementity, int flag, int realItemType) {

        // All values start empty, so a flag or sport with no matching list, a null list or a list
        // that is too short leaves the line blank and its cells unclickable.
        String left_tip = "";
        String right_tip = "";
        String left = "";
        String right = "";
        String center = "";
        String left_id = "";
        String right_id = "";
        String center_id = "";
        String handicap_left = "";
        String handicap_right = "";
        // Passed into the tag map as text; only the football flags 0 and 3 set it to "true", and
        // they do so even when the list turns out too short.
        String handicapFlag = "false";
        // True for the markets read from getMl, get_$1x2, get_$1x21st and getOe, and passed on to
        // setTextViewBetInfo as moneyLine.
        boolean fixed = false;

        // Each stays notChange unless an old OBean exists and both its value and the current one
        // parse and differ.
        int leftIndex = notChange, rightIndex = notChange, centerIndex = notChange;

        // The flag meanings depend on the entity's sport; the comment above each case lists them.
        switch (flag) {
            //足球让球 / 其他球类独赢
            case 0:
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) itementity;
                    EgsBean.EsBean.OBean listbean = all_data.o;
                    // Football flag 0 reads getAh; every other listed sport reads getMl, and an
                    // unlisted realItemType leaves the line empty.
                    if (all_data.realItemType == FOOTBALL) {
                        List<String> data = listbean.getAh();
                        handicapFlag = "true";
                        // At least eight entries are needed: indices 1 and 3 hold the two lines, 4
                        // and 6 the ids, and 5 and 7 the shown values.
                        if (data != null && data.size() > 7) {
                            // Only one side shows the line: "-0.5" at index 1 puts "0.5" on the
                            // left tip; failing that, "-0.5" at index 3 puts "0.5" on the right
                            // tip; with neither negative, the index-1 text goes on the left
                            // unchanged.
                            if (data.get(1).startsWith("-")) {
                                left_tip = data.get(1).substring(1);
                                right_tip = "";
                            } else if (data.get(3).startsWith("-")) {
                                right_tip = data.get(3).substring(1);
                                left_tip = "";
                            } else {
                                left_tip = data.get(1);
                                right_tip = "";
                            }

                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            // Old values sit at the same indices; a missing or short old list, or
                            // text that does not parse, throws and both sides fall back to
                            // notChange.
                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getAh();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    // e.g. current 1.95 against old 1.90 gives up (red), 1.85
                                    // against 1.90 gives down (green), and equal values give
                                    // notChange.
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == BASKETBALL || all_data.realItemType == E_SPORTS
                            || all_data.realItemType == TENNISBALL || all_data.realItemType == BADMINTON
                            || all_data.realItemType == BASEBALL || all_data.realItemType == BEACH_FOOTBALL
                            || all_data.realItemType == US_FOOTBALL || all_data.realItemType == SNOOKER) {
                        List<String> data = listbean.getMl();
                        // getMl needs at least four entries: ids at 0 and 2, values at 1 and 3; no
                        // tip is set, so both tips end up empty.
                        if (data != null && data.size() > 3) {
                            left = data.get(1);
                            right = data.get(3);
                            left_id = data.get(0);
                            right_id = data.get(2);
                            fixed = true;

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getMl();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(1));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(3));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    }
                }
                break;

            //足球大小球 / 其他球类让球
            case 1:
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) itementity;
                    EgsBean.EsBean.OBean listbean = all_data.o;
                    if (all_data.realItemType == FOOTBALL) {
                        // For football flag 1 the line at index 1 becomes the left tip unchanged,
                        // with no sign handling, and the right tip stays empty.
                        List<String> data = listbean.getOu();
                        if (data != null && data.size() > 7) {
                            left_tip = data.get(1);
                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getOu();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == BASKETBALL || all_data.realItemType == E_SPORTS
                            || all_data.realItemType == TENNISBALL || all_data.realItemType == BADMINTON
                            || all_data.realItemType == BASEBALL || all_data.realItemType == BEACH_FOOTBALL
                            || all_data.realItemType == US_FOOTBALL || all_data.realItemType == SNOOKER) {
                        // The other sports read getAh for flag 1 with the same sign rule as the
                        // football line of flag 0.
                        List<String> data = listbean.getAh();
                        if (data != null && data.size() > 7) {
                            if (data.get(1).startsWith("-")) {
                                left_tip = data.get(1).substring(1);
                                right_tip = "";
                            } else if (data.get(3).startsWith("-")) {
                                right_tip = data.get(3).substring(1);
                                left_tip = "";
                            } else {
                                left_tip = data.get(1);
                                right_tip = "";
                            }

                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getAh();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    }
                }
                break;

            //足球1x2 / 网球、羽毛球让分 / 其他球类大小球
            case 2:
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) itementity;
                    EgsBean.EsBean.OBean listbean = all_data.o;
                    if (all_data.realItemType == FOOTBALL) {
                        List<String> data = listbean.get_$1x2();
                        if (data != null && data.size() > 5) {
                            left = data.get(1);
                            right = data.get(3);
                            center = data.get(5);
                            left_id = data.get(0);
                            right_id = data.get(2);
                            center_id = data.get(4);
                            fixed = true;

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.get_$1x2();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(1));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(3));
                                    double centerCur = Double.parseDouble(center);
                                    double centerOld = Double.parseDouble(oldData.get(5));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                    centerIndex = centerCur == centerOld ? notChange : centerCur > centerOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                                centerIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == TENNISBALL) {
                        // Tennis flag 2 reads getAhfts, with the same indices and sign rule as
                        // getAh.
                        List<String> data = listbean.getAhfts();
                        if (data != null && data.size() > 7) {
                            if (data.get(1).startsWith("-")) {
                                left_tip = data.get(1).substring(1);
                                right_tip = "";
                            } else if (data.get(3).startsWith("-")) {
                                right_tip = data.get(3).substring(1);
                                left_tip = "";
                            } else {
                                left_tip = data.get(1);
                                right_tip = "";
                            }

                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getAhfts();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == BADMINTON) {
                        // Badminton flag 2 reads getAhpt, again with the same indices and sign
                        // rule.
                        List<String> data = listbean.getAhpt();
                        if (data != null && data.size() > 7) {
                            if (data.get(1).startsWith("-")) {
                                left_tip = data.get(1).substring(1);
                                right_tip = "";
                            } else if (data.get(3).startsWith("-")) {
                                right_tip = data.get(3).substring(1);
                                left_tip = "";
                            } else {
                                left_tip = data.get(1);
                                right_tip = "";
                            }

                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getAhpt();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == BASKETBALL || all_data.realItemType == E_SPORTS
                            || all_data.realItemType == BASEBALL || all_data.realItemType == BEACH_FOOTBALL
                            || all_data.realItemType == US_FOOTBALL || all_data.realItemType == SNOOKER) {
                        // Basketball, e-sports, baseball, US and beach football and snooker read
                        // getOu for flag 2, laid out like football's getOu list with the line as
                        // an unchanged left tip.
                        List<String> data = listbean.getOu();
                        if (data != null && data.size() > 7) {
                            left_tip = data.get(1);
                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getOu();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    }
                }
                break;

            //足球上半场让球 / 网球大小 / 羽毛球单双 / 其他球类单双
            case 3:
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) itementity;
                    EgsBean.EsBean.OBean listbean = all_data.o;
                    if (all_data.realItemType == FOOTBALL) {
                        // First-half version of football flag 0: getAh1st with the same indices
                        // and sign rule, and handicapFlag "true".
                        List<String> data = listbean.getAh1st();
                        handicapFlag = "true";
                        if (data != null && data.size() > 7) {
                            if (data.get(1).startsWith("-")) {
                                left_tip = data.get(1).substring(1);
                                right_tip = "";
                            } else if (data.get(3).startsWith("-")) {
                                right_tip = data.get(3).substring(1);
                                left_tip = "";
                            } else {
                                left_tip = data.get(1);
                                right_tip = "";
                            }

                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getAh1st();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == TENNISBALL) {
                        // Tennis flag 3 reads getOufts; its line goes on the left tip unchanged.
                        List<String> data = listbean.getOufts();
                        if (data != null && data.size() > 7) {
                            left_tip = data.get(1);
                            left = data.get(5);
                            right = data.get(7);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);
                            left_id = data.get(4);
                            right_id = data.get(6);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getOufts();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == BADMINTON) {
                        // Badminton flag 3 reads getOupt and, unlike the getOu lists, applies the
                        // sign rule to its line.
                        List<String> data = listbean.getOupt();
                        if (data != null && data.size() > 7) {
                            if (data.get(1).startsWith("-")) {
                                left_tip = data.get(1).substring(1);
                                right_tip = "";
                            } else if (data.get(3).startsWith("-")) {
                                right_tip = data.get(3).substring(1);
                                left_tip = "";
                            } else {
                                left_tip = data.get(1);
                                right_tip = "";
                            }

                            left = data.get(5);
                            right = data.get(7);
                            left_id = data.get(4);
                            right_id = data.get(6);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getOupt();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    } else if (all_data.realItemType == E_SPORTS || all_data.realItemType == BASEBALL
                            || all_data.realItemType == BEACH_FOOTBALL || all_data.realItemType == US_FOOTBALL
                            || all_data.realItemType == SNOOKER) {
                        // getOe needs four entries like getMl; basketball and tennis are not
                        // listed here, so flag 3 leaves their lines empty.
                        List<String> data = listbean.getOe();
                        if (data != null && data.size() > 3) {
                            left = data.get(1);
                            right = data.get(3);
                            left_id = data.get(0);
                            right_id = data.get(2);
                            // Fixed labels are used as tips, each only when its value is
                            // non-empty, so a missing value also leaves its label blank.
                            left_tip = !TextUtils.isEmpty(left) ? "单" : "";
                            right_tip = !TextUtils.isEmpty(right) ? "双" : "";
                            fixed = true;

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getOe();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(1));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(3));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    }
                }
                break;

            //足球上半场大小球
            case 4:
                // Flags 4 and 5 are filled only for football; for any other sport their values
                // stay empty.
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) itementity;
                    EgsBean.EsBean.OBean listbean = all_data.o;
                    if (all_data.realItemType == FOOTBALL) {
                        List<String> data = listbean.getOu1st();
                        if (data != null && data.size() > 7) {
                            left_tip = data.get(1);
                            left = data.get(5);
                            right = data.get(7);
                            handicap_left = data.get(1);
                            handicap_right = data.get(3);
                            left_id = data.get(4);
                            right_id = data.get(6);

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.getOu1st();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(5));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(7));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                            }
                        }
                    }
                }
                break;

            //足球上半场1x2
            case 5:
                // Same layout as flag 2's get_$1x2 list, read from get_$1x21st and compared
                // against the old first-half list.
                if (itementity instanceof AllData) {
                    AllData all_data = (AllData) itementity;
                    EgsBean.EsBean.OBean listbean = all_data.o;
                    if (all_data.realItemType == FOOTBALL) {
                        List<String> data = listbean.get_$1x21st();
                        if (data != null && data.size() > 5) {
                            left = data.get(1);
                            right = data.get(3);
                            center = data.get(5);
                            left_id = data.get(0);
                            right_id = data.get(2);
                            center_id = data.get(4);
                            fixed = true;

                            try {
                                EgsBean.EsBean.OBean oldOdds = getOldOdds(oldMap, all_data.k);
                                if (oldOdds != null) {
                                    List<String> oldData = oldOdds.get_$1x21st();
                                    double leftCur = Double.parseDouble(left);
                                    double leftOld = Double.parseDouble(oldData.get(1));
                                    double rightCur = Double.parseDouble(right);
                                    double rightOld = Double.parseDouble(oldData.get(3));
                                    double centerCur = Double.parseDouble(center);
                                    double centerOld = Double.parseDouble(oldData.get(5));
                                    leftIndex = leftCur == leftOld ? notChange : leftCur > leftOld ? up : down;
                                    rightIndex = rightCur == rightOld ? notChange : rightCur > rightOld ? up : down;
                                    centerIndex = centerCur == centerOld ? notChange : centerCur > centerOld ? up : down;
                                }
                            } catch (Exception e) {
                                leftIndex = notChange;
                                rightIndex = notChange;
                                centerIndex = notChange;
                            }
                        }
                    }
                }
                break;

            default:
                break;
        }

        // Non-positive values become "-", e.g. "0" or "-1.2", so they show a dash and get no click
        // listener below. The three checks share one try, so a non-numeric left value skips the
        // right and center checks and leaves all three texts as they were.
        try {
            if (!TextUtils.isEmpty(left)) {
                if (Double.parseDouble(left) <= 0) {
                    left = "-";
                }
            }
            if (!TextUtils.isEmpty(right)) {
                if (Double.parseDouble(right) <= 0) {
                    right = "-";
                }
            }
            if (!TextUtils.isEmpty(center)) {
                if (Double.parseDouble(center) <= 0) {
                    center = "-";
                }
            }
        } catch (NumberFormatException e) {
            // 非数字赔率保持原样
        }

        //底部
        TextView leftTextView = null;
        // The bottom views show the values, the top views show the tips; which numbered line they
        // come from depends on the sport and the flag.
        TextView rightTextView = null;
        TextView centerTextView = null;
        //顶部
        TextView leftTipTextView = null;
        TextView rightTipTextView = null;

        switch (realItemType) {
            case FOOTBALL:
            case US_FOOTBALL:
                if (flag == 2) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left1);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right1);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center1);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip1);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip1);
                } else if (flag == 0) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left2);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right2);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center2);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip2);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip2);
                } else if (flag == 1) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left3);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right3);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center3);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip3);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip3);
                } else {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left4);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right4);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip4);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip4);
                }
                break;

            case BASKETBALL:
            case E_SPORTS:
                if (flag == 0) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left1);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right1);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center1);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip1);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip1);
                } else if (flag == 1) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left2);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right2);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center2);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip2);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip2);
                } else if (flag == 2) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left3);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right3);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center3);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip3);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip3);
                }
                break;

            case TENNISBALL:
                if (flag == 0) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left1);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right1);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center1);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip1);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip1);
                } else if (flag == 1) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left2);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right2);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center2);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip2);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip2);
                } else if (flag == 2) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left3);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right3);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center3);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip3);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip3);
                }
                break;

            case BADMINTON:
                if (flag == 0) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left1);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right1);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center1);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip1);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip1);
                } else if (flag == 2) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left2);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right2);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center2);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip2);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip2);
                } else if (flag == 3) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left3);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right3);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center3);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip3);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip3);
                }
                break;

            case BASEBALL:
            case BEACH_FOOTBALL:
            case SNOOKER:
                if (flag == 0) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left1);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right1);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center1);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip1);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip1);
                } else if (flag == 1) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left2);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right2);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center2);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip2);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip2);
                } else if (flag == 2) {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left3);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right3);
                    centerTextView = (TextView) itemView.findViewById(R.id.tv_point_center3);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip3);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip3);
                } else {
                    leftTextView = (TextView) itemView.findViewById(R.id.tv_point_left4);
                    rightTextView = (TextView) itemView.findViewById(R.id.tv_point_right4);
                    leftTipTextView = (TextView) itemView.findViewById(R.id.tv_point_left_tip4);
                    rightTipTextView = (TextView) itemView.findViewById(R.id.tv_point_right_tip4);
                }
                break;

            default:
                break;
        }

        // Both tips end up visible whatever the values are; their final text comes from left_tip
        // and right_tip a few lines below.
        if (TextUtils.isEmpty(left)) {
            leftTipTextView.setVisibility(View.VISIBLE);
            leftTipTextView.setText("");
        } else {
            leftTipTextView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(center)) {
            rightTipTextView.setVisibility(View.VISIBLE);
            rightTipTextView.setText("");
        } else {
            rightTipTextView.setVisibility(View.VISIBLE);
        }

        // The values are written before tagging because setTextViewBetInfo reads each view's text
        // back.
        leftTextView.setText(left);
        rightTextView.setText(right);
        if (centerTextView != null) {
            centerTextView.setText(center);
        }

        // Tips replace any earlier tip text in the view, including the empty text set just above.
        leftTipTextView.setText(left_tip);
        rightTipTextView.setText(right_tip);

        // Runs after the texts are set because setTextViewBetInfo stores each view's current text
        // in its tag and decides clickability from it. The center cell gets an empty betInfo, and
        // the pid passed is the adapter field, not the entity's.
        setTextViewBetInfo(holder, leftTextView, betType, ggame_id, left_id, handicap_left, gscore, playingFlag, handicapFlag, pid, fixed, flag, realItemType);
        setTextViewBetInfo(holder, rightTextView, betType, ggame_id, right_id, handicap_right, gscore, playingFlag, handicapFlag, pid, fixed, flag, realItemType);
        if (centerTextView != null)
            setTextViewBetInfo(holder, centerTextView, betType, ggame_id, center_id, "", gscore, playingFlag, handicapFlag, pid, fixed, flag, realItemType);
        // Colours are applied last, from the change states worked out above.
        check(holder, leftTextView, leftIndex, left_id, id);
        check(holder, rightTextView, rightIndex, right_id, id);
        if (centerTextView != null)
            check(holder, centerTextView, centerIndex, center_id, id);


    }

    /**
     * 检查赔率变化状态并更新颜色
     *
     * @param holder      调用的view持有者管理器
     * @param view        显示赔率的view对象
     * @param changeIndex 赔率变化状态
     * @param betId       当前赔率id
     * @param id          当前条目id
     */
    protected void check(GameListViewHolder holder, TextView view, int changeIndex, String betId, int id) {
        // Only changeIndex is used here; betId and id are not read, and a subclass may override
        // check to use them.
        changeColor(view, changeIndex);
    }

    /**
     * 改变体彩列表每一项的颜色（升高 降低 不变）
     *
     * @param view
     * @param changeIndex
     */
    protected void changeColor(TextView view, int changeIndex) {
        // Any value other than the three states leaves the text colour as it was.
        if (changeIndex == up) {
            view.setTextColor(mContext.getResources().getColor(R.color.color_rate_change_red));
        } else if (changeIndex == down) {
            view.setTextColor(mContext.getResources().getColor(R.color.color_rate_change_green));
        } else if (changeIndex == notChange) {
            view.setTextColor(SkinManager.getInstance().getColor(R.color.color_list_item_point));
        }
    }

    /**
     * Builds the tag map a bet needs and attaches it to view, then enables or clears the click
     * listener. leagueId receives the adapter's gameId (the entity's k), orgBetType its dK, and
     * chang the market flag.
     */
    protected void setTextViewBetInfo(GameListViewHolder holder, TextView view, int orgBetType, int leagueId, String betId,
                                      String betInfo, String score1, String isPlayingFlag, String tag, String pid, boolean moneyLine, int chang,int realItemType) {
        ArrayMap<Integer, String> resultMap = new ArrayMap<>();
        // e.g. dK 3 with k 1234 gives 3 for flags 1 and up, while flag 0 always gives 1234; dK 0
        // gives 1234 for every flag.
        int betType = orgBetType > 0 ? orgBetType : leagueId;
        if (chang==0){
            betType = leagueId;
        }
        // The map holds, under fixed integer keys, the bet type, the cell's id, its shown text,
        // the line, the score, the live flag, the handicap flag and the fixed flag, all as
        // strings.
        resultMap.put(1209, betType + "");
        resultMap.put(1205, betId);
        resultMap.put(1208, view.getText().toString());
        resultMap.put(1213, betInfo);
        resultMap.put(1214, score1);
        resultMap.put(1215, isPlayingFlag);
        resultMap.put(1221, tag);
        resultMap.put(1232, moneyLine + "");
        // The tag is set even for empty or "-" cells, replacing any tag from a previous bind of
        // this view.
        view.setTag(resultMap);

        // Empty and "-" cells lose any listener here; any other text goes on to setTextRateClick
        // for a stricter check.
        if (!TextUtils.isEmpty(view.getText().toString())&&!view.getText().equals("-"))
            setTextRateClick(view, holder);
        else
            view.setOnClickListener(null);
    }

    protected void setTextRateClick(TextView view, GameListViewHolder holder) {
        String oddsTxt = view.getText().toString();
        // Only text that parses as a number and contains no '-' becomes clickable. Empty cells,
        // "-", "--" and anything negative lose any listener from an earlier bind.
        if (TextUtils.isEmpty(oddsTxt) || oddsTxt.contains("-") || "--".equals(oddsTxt) || !StringUtils.isDouble(oddsTxt)) {
            view.setOnClickListener(null);
            return;
        }
        // The listener is created once with the context of the first clickable view and then
        // shared by all cells of all rows.
        if (playBetListener == null)
            playBetListener = new PlayBetListener(view.getContext());
        view.setOnClickListener(playBetListener);
    }

    /**
     * Joins two scores with a colon, e.g. "2" and "1" give "2:1"; if either is null or empty the
     * result is "", so a half-known score is never passed on.
     */
    private String getScore(String score1, String score2) {

        if (TextUtils.isEmpty(score1)
                || TextUtils.isEmpty(score2))
            return "";
        return score1 + ":" + score2;
    }

    /**
     * Returns the previous OBean stored for gameId (the entity's k), or null when the map is null,
     * holds no entry for it, or the soft reference has been cleared; callers treat null as no
     * change.
     */
    private static EgsBean.EsBean.OBean getOldOdds(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap, int gameId) {

        if (oldMap != null) {
            SoftReference<EgsBean.EsBean.OBean> oBeanSoftReference = oldMap.get(gameId);
            if (oBeanSoftReference != null) {
                return oBeanSoftReference.get();
            }
        }
        return null;
    }

    /**
     * Normalises entities before handing the list to the library: each AllData keeps its original
     * type in realItemType and then has any type above 1 replaced by NEW_ITEM, so headers (0) and
     * TODAY rows (1) keep their own layouts. The entities themselves are changed, and data must
     * not be null because its size is read first.
     */
    @Override
    public void setNewData(@Nullable List<MultiItemEntity> data) {
        // Entities that are not AllData, such as headers, pass through unchanged.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof AllData){
                AllData allData = (AllData) multiItemEntity;
                // Skips entities that already report 20, so passing a list a second time does not
                // overwrite realItemType with NEW_ITEM; e.g. a football entity gets realItemType 2
                // and itemType 20 on the first call and is left alone on the second.
                if (allData.getItemType() != 20){
                    allData.realItemType = allData.getItemType();
                }
                // Reads the itemType field directly; values 0 and 1 are kept.
                if (allData.itemType > 1){
                    allData.itemType = NEW_ITEM;
                }
            }
        }
        super.setNewData(data);
    }
}
