/*
 * Draws a mixed list of headers and matches, one layout per item type, and turns each odds cell
 * into a tappable pick for a combined bet held in GlobalParams.chuanGuanMap. convert chooses a
 * branch by item type and fills names, live state, badges and icons. It then calls initTitle once
 * per odds column. initTitle picks a market list from the row's OBean, compares it with a snapshot
 * from oldMap to get a rise or fall, tags each cell through setTextViewBetInfo and colors it
 * through check. Every row's horizontal scroll view is registered in map, and one listener keeps
 * them all at the same offset.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.ObservableScrollView;

/**
 * E_SPORTS, BADMINTON and US_FOOTBALL share one layout, so they expose the same view ids. Row
 * state goes from convert to initTitle through instance fields, not parameters. convert and its
 * initTitle calls must therefore run in sequence on one thread, or a cell could be tagged with
 * another row's values.
 */
public class SeriesGameListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final int SNOOKER = 10;
    private static final int BASEBALL = 7;
    private static final int US_FOOTBALL = 8;
    private static final int BEACH_FOOTBALL = 9;
    /**
     * These are static, so the last horizontal offset is shared by every instance of this adapter
     * and outlives any one adapter. The scroll listener writes them, and handleMessage reads them
     * when a newly bound row is restored.
     */
    private static int scrollX;
    private static int scrollY;
    /**
     * Run after every change to the selection. The click listener calls it without a null check,
     * so setAddChuanguanBet must be called before any odds cell can be tapped.
     */
    AddChuanguanBet addChuanguanBet;
    /**
     * isPlayingFlag holds "true" or "false" as text. Together with score and pid it is written in
     * convert and copied into every cell tag, so these fields hold whatever the most recent bind
     * left.
     */
    private String isPlayingFlag;
    private String isFootballRangqiuFlag;//是否让球
    private String score;
    private String pid;
    /**
     * id is the bound AllData's id and is used as the selection key in chuanGuanMap (tag key
     * 1242). gameId is copied from data.k and stored in each tag under 1209.
     */
    private int id;
    private int gameId;
    /**
     * Horizontal scroll views keyed by adapter position. Each bind writes an entry, and the shared
     * listener scrolls every value in the map, which makes all rows move together.
     */
    private ArrayMap<Integer, ObservableScrollView> map = new ArrayMap<>();
    /**
     * Item-type codes are compared with getItemType. The two groups together use 0 to 10, and each
     * code must stay unique because addItemType and the switch in convert both key on them.
     */
    private final int HEAD = 0;//标题
    private final int TODAY = 1;//今日赛事
    private final int FOOTBALL = 2;//足球
    private final int BASKETBALL = 3;//篮球
    private final int E_SPORTS = 4;//电竞
    private final int TENNISBALL = 5;//网球
    private final int BADMINTON = 6;//羽毛球
    /**
     * Earlier odds snapshots keyed by data.k, held through SoftReference so the garbage collector
     * may drop one. In that case getOldOdds returns null and the cell shows no trend.
     */
    private ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap = new ArrayMap<>();
    /**
     * Trend codes set in initTitle and read by changeColor. notChange stays in place when there is
     * no snapshot, when the values are equal, or when parsing fails.
     */
    final int up = 2;
    final int down = 1;
    final int notChange = 0;

    /**
     * Built without an explicit Looper, so it dispatches on the looper of the thread that creates
     * the adapter. handleMessage moves a view, which requires that thread to be the main thread.
     * The offset is read when the message is handled, not when it was scheduled.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            ObservableScrollView view = (ObservableScrollView) message.obj;
            view.scrollTo(scrollX, scrollY);
            // Returning false passes the message on to Handler.handleMessage, which this anonymous
            // Handler does not override, so nothing further happens.
            return false;
        }
    });


    /**
     * The recyclerView argument is not stored. Every item type gets its layout before any row is
     * bound. One Timer is created per adapter and reused for every scroll restore.
     */
    public SeriesGameListAdapter(List<MultiItemEntity> data, RecyclerView recyclerView) {
        super(data);

        addItemType(HEAD, R.layout.game_list_item_head);
        addItemType(TODAY, R.layout.game_list_today);
        addItemType(FOOTBALL, R.layout.game_list_football_item);
        addItemType(BASKETBALL, R.layout.game_list_basketball_item);
        addItemType(E_SPORTS, R.layout.game_list_e_sports_item);
        addItemType(TENNISBALL, R.layout.game_list_tennis_item);
        addItemType(BADMINTON, R.layout.game_list_e_sports_item);
        addItemType(BASEBALL, R.layout.game_list_baseball_item);
        addItemType(US_FOOTBALL, R.layout.game_list_e_sports_item);
        addItemType(BEACH_FOOTBALL, R.layout.game_list_beach_football_item);
        addItemType(SNOOKER, R.layout.game_list_snooker_item);
        // A Timer runs its tasks on one background thread of its own. That is why the restore task
        // only posts a Message and never touches the view.
        mTimer = new Timer();
        display = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Stores the caller's map by reference, without copying. A later clearOldMap therefore empties
     * the caller's map as well. A null map makes getOldOdds return null for every lookup, so no
     * trends are shown.
     */
    public void setOldMap(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldMap) {
        this.oldMap = oldMap;
    }

    /**
     * After this, the next bind of each row finds no snapshot, and every cell is drawn in the
     * neutral color.
     */
    public void clearOldMap() {
        this.oldMap.clear();
    }

    private OnScroll onScroll;

    /**
     * Optional. When it is null, the scroll listener still keeps the rows in step but reports the
     * offset to no one.
     */
    public void setOnScroll(OnScroll onScroll) {
        this.onScroll = onScroll;
    }

    /**
     * Called by the base adapter for each visible row. The shared fields are reset first so a
     * header row does not inherit a previous row's score or rangqiu flag. Each sport branch
     * re-reads its AllData from getData() at the holder's adapter position instead of using the
     * item argument. It ends by filling each odds column through initTitle and wiring the scroll
     * view.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {

        score = "";
        // pid is reset on every bind, and only AllData carries one. The football and
        // beach/American branches set it again from the re-read data.
        pid = item instanceof AllData ? ((AllData) item).pid : null;
        isFootballRangqiuFlag = "false";
        switch (item.getItemType()) {
            case HEAD: {
                // Header rows only set their title. They have no odds columns and no scroll view.
                EntityHead head = (EntityHead) item;
                TextView textView = holder.getView(R.id.discount_item_title);
                textView.setText(head.textHead);
                break;
            }
            case FOOTBALL:
                if (item instanceof AllData) {
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    // 标签图标
                    if (GlobalParams.actions != null) {
                        // The badge shows only when GlobalParams.actions exists and has an entry
                        // for data.gameId. Both other cases hide it, which also clears a badge
                        // left over on a recycled holder.
                        if (GlobalParams.actions.get(data.gameId) != null) {
                            holder.setVisible(R.id.img_type, true);
                            holder.setImageResource(R.id.img_type, R.drawable.ico_sports);
                        } else {
                            holder.setVisible(R.id.img_type, false);
                        }
                    } else {
                        holder.setVisible(R.id.img_type, false);
                    }

                    // pid, gameId and id are stored before the initTitle calls at the end of this
                    // branch, because those calls read the fields when they tag the cells.
                    pid = data.pid;
                    gameId = data.k;
                    id = data.id;
                    // All optional header views start hidden, and each state below turns on only
                    // the views it needs. A recycled holder therefore never keeps views from the
                    // row it showed before.
                    holder.getView(R.id.corner).setVisibility(View.GONE);
                    holder.getView(R.id.time).setVisibility(View.GONE);
                    holder.getView(R.id.duration).setVisibility(View.GONE);
                    holder.getView(R.id.score).setVisibility(View.GONE);
                    holder.getView(R.id.date).setVisibility(View.GONE);


                    // Live rows show start time, elapsed duration and the live score text. score
                    // becomes "a:b" from score1 and score2 and is passed on to every cell tag of
                    // this row.
                    if (data.isGunqiu) {
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.time, data.start_time);
                        holder.setText(R.id.duration, data.duration);
                        holder.setText(R.id.score, data.score_gunqiu);
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                        holder.getView(R.id.score).setVisibility(View.VISIBLE);

                        // For play types 1, 2, 7, 53 and 5, the badge counts the non-null fields
                        // of data.o instead of using data.other. The corner icon replaces time and
                        // duration, and the five cases differ only in the icon drawn.
                        if (data.playType == 1) {  //角球
                            // Example: if four declared fields of data.o are non-null, count is 4
                            // and the badge reads "+4".
                            int count = getNotNullFieldsCount(data.o);
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 2) {  //罚牌
                            int count = getNotNullFieldsCount(data.o);
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 7) {  //mvp
                            int count = getNotNullFieldsCount(data.o);
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 53) {  //先取得进球数

                            int count = getNotNullFieldsCount(data.o);
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 5) {  //点球大战

                            int count = getNotNullFieldsCount(data.o);
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_penalty);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 3) {  //额时赛

                            // Type 3 keeps the duration visible and appends " ET", so "70" shows
                            // as "70 ET". The badge falls back to data.other.
                            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.duration, data.duration + " ET");
                            if (data.other > 0) {
                                holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                                holder.setText(R.id.other_textview, "+" + data.other);
                            } else {
                                // INVISIBLE keeps the badge's space in the layout, so the row does
                                // not shift when there is nothing to count.
                                holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                            }
                        } else {

                            if (data.other > 0) {
                                holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                                holder.setText(R.id.other_textview, "+" + data.other);
                            } else {
                                holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        // Pre-match rows show the date and start time and blank the score text.
                        // The duration stays hidden from the reset above.
                        isPlayingFlag = "false";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        holder.setText(R.id.score, "");
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.score).setVisibility(View.VISIBLE);
                        holder.getView(R.id.date).setVisibility(View.VISIBLE);

                        // Pre-match rows handle types 1, 2, 7 and 53 as the live branch does.
                        // Types 5 and 3 have no case here and fall through to the data.other
                        // badge.
                        if (data.playType == 1) {  //角球
                            int count = getNotNullFieldsCount(data.o);
                            Log.e("count", count + "++++1111+");
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 2) {  //罚牌
                            int count = getNotNullFieldsCount(data.o);
                            Log.e("count", count + "++++1111+");
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 7) {  //mvp
                            int count = getNotNullFieldsCount(data.o);
                            Log.e("count", count + "++++1111+");
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 53) {  //先取得进球数

                            int count = getNotNullFieldsCount(data.o);
                            Log.e("count", count + "++++1111+");
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + count);
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else {

                            if (data.other > 0) {
                                holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                                holder.setText(R.id.other_textview, "+" + data.other);
                            } else {
                                holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    // Football has six columns, indices 0 to 5, each bound to its own item view.
                    // The index alone decides which market initTitle reads.
                    initTitle(holder.getView(R.id.item1), item, 0, FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item2), item, 1, FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item3), item, 2, FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item4), item, 3, FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item5), item, 4, FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item6), item, 5, FOOTBALL, holder.getAdapterPosition());

                    // Runs on every bind so that the map entry for this position points at the
                    // current holder's scroll view.
                    initHoricontalScrollView(holder);
                }
                break;
            case BASKETBALL:
                if (item instanceof AllData) {
                    // duration is made visible up front and hidden again for pre-match rows, so
                    // both states leave it in a known state.
                    holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = data.k;
                    id = data.id;
                    // 标签图标
                    if (GlobalParams.actions_basketball != null) {
                        // Basketball badges look up GlobalParams.actions_basketball by the gameId
                        // field turned into a String. Football instead looks up
                        // GlobalParams.actions by data.gameId.
                        if (GlobalParams.actions_basketball.get(gameId + "") != null) {
                            holder.setVisible(R.id.img_type, true);
                            holder.setImageResource(R.id.img_type, R.drawable.icon_basketball);
                        } else {
                            holder.setVisible(R.id.img_type, false);
                        }
                    } else {
                        holder.setVisible(R.id.img_type, false);
                    }


                    if (data.isGunqiu) {
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        // Live rows put the two scores in the score1 and score2 views in a yellow
                        // skin color. Pre-match rows reuse the same views for date and start time
                        // in grey. The color is set in both branches, so a recycled row never
                        // keeps the other state's color.
                        holder.setText(R.id.score2, data.score2);
                        holder.setText(R.id.score1, data.score1);
                        holder.setText(R.id.situation, data.situation);

                        TextView textView4 = holder.getView(R.id.score2);
                        TextView textView3 = holder.getView(R.id.score1);
                        textView4.setTextColor(SkinManager.getInstance().getColor(R.color.yellow_fbc64a));
                        textView3.setTextColor(SkinManager.getInstance().getColor(R.color.yellow_fbc64a));

                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    } else {

                        isPlayingFlag = "false";
                        holder.getView(R.id.duration).setVisibility(View.INVISIBLE);
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.score2, data.start_time);
                        holder.setText(R.id.score1, data.date);
                        holder.setText(R.id.situation, data.situation);
                        TextView textView4 = holder.getView(R.id.score2);
                        TextView textView3 = holder.getView(R.id.score1);
                        textView4.setTextColor(SkinManager.getInstance().getColor(R.color.text_999999));
                        textView3.setTextColor(SkinManager.getInstance().getColor(R.color.text_999999));
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    }
                    // Basketball fills three columns: initTitle reads the moneyline list for 0,
                    // the handicap for 1 and the totals for 2.
                    initTitle(holder.getView(R.id.item1), item, 0, BASKETBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item2), item, 1, BASKETBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item3), item, 2, BASKETBALL, holder.getAdapterPosition());
                    initHoricontalScrollView(holder);
                }
                break;
            case E_SPORTS:
                if (item instanceof AllData) {
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    // Live and pre-match e-sports rows set the same texts. Only isPlayingFlag and
                    // score differ, and these reach the odds tags rather than the screen.
                    gameId = data.k;
                    id = data.id;
                    if (data.isGunqiu) {
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        isPlayingFlag = "false";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    }
                    // Four columns: 0 is the moneyline, 1 the handicap, 2 the totals and 3 the
                    // odd/even list in initTitle.
                    initTitle(holder.getView(R.id.item1), item, 0, E_SPORTS, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item2), item, 1, E_SPORTS, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item3), item, 2, E_SPORTS, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item4), item, 3, E_SPORTS, holder.getAdapterPosition());
                    initHoricontalScrollView(holder);
                }
                break;
            case TENNISBALL:
                if (item instanceof AllData) {
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = data.k;
                    id = data.id;
                    // Tennis hides time, duration, score and date first. Live rows then show
                    // duration and live score; pre-match rows show date and time.
                    holder.getView(R.id.time).setVisibility(View.GONE);
                    holder.getView(R.id.duration).setVisibility(View.GONE);
                    holder.getView(R.id.score).setVisibility(View.GONE);
                    holder.getView(R.id.date).setVisibility(View.GONE);
                    if (data.isGunqiu) {
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.duration, data.duration);
                        holder.setText(R.id.score, data.score_gunqiu);
                        holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                        holder.getView(R.id.score).setVisibility(View.VISIBLE);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        isPlayingFlag = "false";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.date).setVisibility(View.VISIBLE);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    }
                    // Tennis columns: 0 is the moneyline, 1 the handicap, 2 the ahfts list and 3
                    // the oufts list.
                    initTitle(holder.getView(R.id.item1), item, 0, TENNISBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item2), item, 1, TENNISBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item3), item, 2, TENNISBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item4), item, 3, TENNISBALL, holder.getAdapterPosition());
                    initHoricontalScrollView(holder);
                }
                break;
            case BADMINTON:
                if (item instanceof AllData) {
                    // Badminton uses the shared e-sports layout and sets the same texts as
                    // e-sports in both states.
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = data.k;
                    id = data.id;
                    if (data.isGunqiu) {
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        isPlayingFlag = "false";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    }
                    // The type passed is the item's own type, BADMINTON. For it, initTitle picks
                    // the moneyline at 0, the handicap at 1, ahpt at 2 and oupt at 3.
                    initTitle(holder.getView(R.id.item1), item, 0, item.getItemType(), holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item2), item, 1, item.getItemType(), holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item3), item, 2, item.getItemType(), holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item4), item, 3, item.getItemType(), holder.getAdapterPosition());
                    initHoricontalScrollView(holder);
                }
                break;
            case SNOOKER:
                if (item instanceof AllData) {
                    // Snooker rows set the same texts as e-sports rows in both states.
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = data.k;
                    id = data.id;
                    if (data.isGunqiu) {
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        isPlayingFlag = "false";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    }
                    // Snooker passes E_SPORTS as the layout type. initTitle still picks markets by
                    // the item's own type (moneyline, handicap, totals, odd/even), and both types
                    // share the same layout rule for column 0.
                    initTitle(holder.getView(R.id.item1), item, 0, E_SPORTS, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item2), item, 1, E_SPORTS, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item3), item, 2, E_SPORTS, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item4), item, 3, E_SPORTS, holder.getAdapterPosition());
                    initHoricontalScrollView(holder);
                }
                break;

            case BEACH_FOOTBALL:  //沙滩足球
            case US_FOOTBALL:  //美式足球
                // Beach and American football share this branch. It uses the same optional views
                // as football, reset to hidden first.
                if (item instanceof AllData) {
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = data.k;
                    pid = data.pid;
                    id = data.id;
                    holder.getView(R.id.corner).setVisibility(View.GONE);
                    holder.getView(R.id.time).setVisibility(View.GONE);
                    holder.getView(R.id.duration).setVisibility(View.GONE);
                    holder.getView(R.id.score).setVisibility(View.GONE);
                    holder.getView(R.id.date).setVisibility(View.GONE);


                    // 标签图标
                    if (GlobalParams.actions != null) {
                        // Same badge rule as football: an entry for data.gameId in
                        // GlobalParams.actions shows ico_sports, anything else hides it.
                        if (GlobalParams.actions.get(data.gameId) != null) {
                            holder.setVisible(R.id.img_type, true);
                            holder.setImageResource(R.id.img_type, R.drawable.ico_sports);
                        } else {
                            holder.setVisible(R.id.img_type, false);
                        }
                    } else {
                        holder.setVisible(R.id.img_type, false);
                    }

                    if (data.isGunqiu) {
                        String duration = data.start_time;
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";

                        // Red-card counts are parsed as ints, with an empty or null value read as
                        // "0". A non-numeric value throws NumberFormatException out of convert.
                        // Each label shows only for a count above zero: "2" shows, "0" hides.
                        int team1Red = Integer.parseInt(TextUtils.isEmpty(data.manTeamRedCard) ? "0" : data.manTeamRedCard);
                        int team2Red = Integer.parseInt(TextUtils.isEmpty(data.guestTeamRedCard) ? "0" : data.guestTeamRedCard);

                        TextView textView = holder.getView(R.id.team1_red_card);
                        TextView textView2 = holder.getView(R.id.team2_red_card);
                        if (team1Red > 0) {
                            textView.setText(data.manTeamRedCard);
                            textView.setVisibility(View.VISIBLE);
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                        if (team2Red > 0) {
                            textView2.setText(data.guestTeamRedCard);
                            textView2.setVisibility(View.VISIBLE);
                        } else {
                            textView2.setVisibility(View.GONE);
                        }
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.time, data.start_time);
                        holder.setText(R.id.duration, data.duration);
                        holder.setText(R.id.score, data.score_gunqiu);
                        // Views are first made visible, then hidden when their text is empty, and
                        // the play-type checks below may hide time and duration again. The last
                        // step wins, so this order decides what appears.
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                        holder.getView(R.id.score).setVisibility(View.VISIBLE);

                        if (TextUtils.isEmpty(data.score_gunqiu)) {
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(data.duration))
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        if (TextUtils.isEmpty(data.start_time))
                            holder.getView(R.id.time).setVisibility(View.GONE);

                        // Unlike football, these types only swap the corner icon. The badge count
                        // comes from data.other, which is set once after both branches.
                        if (data.playType == 1) {  //角球
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 2) {  //罚牌
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 7) {  //mvp
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 53) {  //先取得进球数
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 5) {  //点球大战
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_penalty);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 3) {  //额时赛
                            // Type 3 shows the duration again with " ET" appended, overriding the
                            // empty-text check above.
                            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.duration, data.duration + " ET");
                        }
                    } else {
                        isPlayingFlag = "false";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        holder.getView(R.id.time).setVisibility(View.VISIBLE);
                        holder.getView(R.id.date).setVisibility(View.VISIBLE);
                        // Pre-match rows hide both red-card labels, which a recycled live row may
                        // have left visible.
                        holder.getView(R.id.team1_red_card).setVisibility(View.GONE);
                        holder.getView(R.id.team2_red_card).setVisibility(View.GONE);
                        // Only score, duration and time are re-checked for empty text. score and
                        // duration were already hidden by the reset at the top of this branch.
                        if (TextUtils.isEmpty(data.score_gunqiu))
                            holder.getView(R.id.score).setVisibility(View.GONE);
                        if (TextUtils.isEmpty(data.duration))
                            holder.getView(R.id.duration).setVisibility(View.GONE);
                        if (TextUtils.isEmpty(data.start_time))
                            holder.getView(R.id.time).setVisibility(View.GONE);

                        if (data.playType == 1) {  //角球
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.ico_corner);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 2) {  //罚牌
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_poker);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 7) {  //mvp
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_rank);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 53) {  //先取得进球数
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_first);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 5) {  //点球大战
                            holder.getView(R.id.corner).setVisibility(View.VISIBLE);
                            holder.setImageResource(R.id.corner, R.drawable.icon_penalty);
                            holder.getView(R.id.time).setVisibility(View.GONE);
                            holder.getView(R.id.duration).setVisibility(View.GONE);

                        } else if (data.playType == 3) {  //额时赛
                            holder.getView(R.id.duration).setVisibility(View.VISIBLE);
                            holder.setText(R.id.duration, data.duration + " ET");
                        }
                    }

                    // The extra-market badge is set once here from data.other, for both live and
                    // pre-match rows.
                    if (data.other > 0) {
                        holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                        holder.setText(R.id.other_textview, "+" + data.other);
                    } else {
                        holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                    }

                    // BEACH_FOOTBALL is passed for both beach and American football. The two types
                    // share the same column-0 layout in initTitle, and markets are still chosen by
                    // the item's own type: moneyline, handicap, totals and odd/even.
                    initTitle(holder.getView(R.id.item1), item, 0, BEACH_FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item2), item, 1, BEACH_FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item3), item, 2, BEACH_FOOTBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item4), item, 3, BEACH_FOOTBALL, holder.getAdapterPosition());
                    initHoricontalScrollView(holder);
                }
                break;
            case BASEBALL:
                if (item instanceof AllData) {
                    // Baseball reads its row again by adapter position, as the other sports do.
                    AllData data = (AllData) getData().get(holder.getAdapterPosition());
                    gameId = data.k;
                    id = data.id;
                    if (data.isGunqiu) {
                        score = getScore(data.score1, data.score2);
                        isPlayingFlag = "true";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        // Live baseball writes start_time into the center view; pre-match rows use
                        // the time view.
                        holder.setText(R.id.center, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                        // The live-only views (badminton_sb, both serve icons and the img
                        // indicator) are shown here and hidden in the pre-match branch, so every
                        // bind leaves them in a known state.
                        holder.getView(R.id.badminton_sb).setVisibility(View.VISIBLE);
                        holder.setText(R.id.all_score, data.allScore);
                        holder.setText(R.id.all_score_text, data.allScoreText);
                        ImageView ivServerT2 = holder.getView(R.id.img_serve_team2);
                        ImageView ivServerT1 = holder.getView(R.id.img_serve_team1);
                        ivServerT2.setVisibility(View.VISIBLE);
                        ivServerT1.setVisibility(View.VISIBLE);
                        ImageView fastBet=holder.getView(R.id.img);
                        fastBet.setVisibility(View.VISIBLE);
                        ImageView ball = holder.getView(R.id.image_lei);
                        // The base icon is set in three passes, and a later match overwrites an
                        // earlier one: single flags first, then pairs, then none or all three.
                        // Example: fb and sb true with tb false gives _3 in the first pass and _23
                        // in the second. All three true ends on _all.
                        if (data.fb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_3));
                        } else if (data.sb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_2));
                        } else if (data.tb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_1));
                        }

                        if (data.tb && data.fb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_13));
                        } else if (data.fb && data.sb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_23));
                        } else if (data.tb && data.sb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_12));
                        }

                        if (!data.fb && !data.sb && !data.tb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upper));
                        } else if (data.fb && data.sb && data.tb) {
                            ball.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_baswball_upperbase_all));
                        }

                        // data.s picks the serve icons. 0 marks team 2 and shows the up triangle;
                        // 1 marks team 1 and shows the down triangle. Any other value leaves both
                        // icons plain and hides the triangle, which was made visible just above.
                        if (data.s == 0) {
                            ivServerT2.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            ivServerT1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            fastBet.setImageDrawable(SkinManager.getInstance().getDrawable( R.drawable.icon_triangle_up));
                        } else if (data.s == 1) {
                            ivServerT1.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_sel));
                            ivServerT2.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_ball_normal));
                            fastBet.setImageDrawable(SkinManager.getInstance().getDrawable( R.drawable.icon_triangle_down));
                        } else {
                            ivServerT1.setImageDrawable(SkinManager.getInstance().getDrawable( R.drawable.icon_ball_normal));
                            ivServerT2.setImageDrawable(SkinManager.getInstance().getDrawable( R.drawable.icon_ball_normal));
                            fastBet.setVisibility(View.GONE);
                        }
                    } else {
                        // Pre-match rows hide every live-only view so a recycled holder does not
                        // show stale serve or base state.
                        holder.getView(R.id.badminton_sb).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team2).setVisibility(View.GONE);
                        holder.getView(R.id.img_serve_team1).setVisibility(View.GONE);
                        holder.getView(R.id.img).setVisibility(View.GONE);
                        isPlayingFlag = "false";
                        holder.setText(R.id.team1_name, data.team1);
                        holder.setText(R.id.team2_name, data.team2);
                        holder.setText(R.id.date, data.date);
                        holder.setText(R.id.time, data.start_time);
                        if (data.other > 0) {
                            holder.getView(R.id.other_textview).setVisibility(View.VISIBLE);
                            holder.setText(R.id.other_textview, "+" + data.other);
                        } else {
                            holder.getView(R.id.other_textview).setVisibility(View.INVISIBLE);
                        }
                    }
                    initTitle(holder.getView(R.id.item1), item, 0, BASEBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item1), item, 1, BASEBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item1), item, 2, BASEBALL, holder.getAdapterPosition());
                    initTitle(holder.getView(R.id.item1), item, 3, BASEBALL, holder.getAdapterPosition());
                    initHoricontalScrollView(holder);
                }
                break;
        }

    }


    /**
     * One Timer per adapter, shared by every restore task this adapter schedules.
     */
    private Timer mTimer;
    private float display;

    /**
     * Each restore message carries the view itself, so handleMessage scrolls this holder's view to
     * the offset current at delivery.
     */
    private void initHoricontalScrollView(BaseViewHolder holder) {
        ObservableScrollView horizontal_scrollview = holder.getView(R.id.horizontal_scrollview);

        // A restore is scheduled only when the shared horizontal offset is non-zero. The Timer
        // hands it to the main thread's handler 10 ms after binding, not inside convert.
        if (scrollX != 0) {
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The Message is built on the timer thread. Only the view reference crosses
                    // over to the handler.
                    Message message = new Message();
                    message.obj = horizontal_scrollview;
                    handler.sendMessage(message);
                }
            }, 10);


        }


        // Rebinding a position replaces that entry with this holder's scroll view.
        map.put(holder.getAdapterPosition(), horizontal_scrollview);

        // The listener is set again on every bind. A scroll on any row stores the offset in the
        // static fields, moves every registered view to it, and reports it through onScroll when
        // one is set.
        horizontal_scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollX = x;
                scrollY = y;
                for (ObservableScrollView s : map.values()) {
                    s.scrollTo(x, y);
                }

                if (onScroll!=null){
                    onScroll.onChange(x,y);
                }

            }
        });
    }

    /**
     * 填充一列赔率, size 为列序号, type 为赛事类型
     */
    private void initTitle(View view, MultiItemEntity item, int size, int type, int position) {

        // Every value starts empty, and a value left empty ends up as a blank cell with no click
        // listener. The rangqiu flag is reset here so that only the columns that set it pass
        // "true" into their tags.
        String first = "";
        String second = "";
        String third = "";
        String key = "";
        String key2 = "";
        String key3 = "";
        String market = "";
        String market2 = "";
        String oulist = "";
        String oulist2 = "";
        isFootballRangqiuFlag = "false";
        String mBetType = "";
        int trend1 = 0;
        int trend2 = 0;
        int trend3 = 0;
        boolean threeWay = false;

        // The column index picks the market. For FOOTBALL: 0 ah, 1 ou, 2 1x2, 3 ah1st, 4 ou1st, 5
        // 1x21st. Other sports use ml at 0, ah at 1, and per-sport lists at 2 and 3; they have
        // nothing at 4 or 5, so those columns stay blank.
        switch (size) {
            case 0:  //放第一个值
                if (item instanceof AllData) {
                    AllData data = (AllData) item;
                    EgsBean.EsBean.OBean esports = data.o;

                    if (data.getItemType() == FOOTBALL) {
                        // Handicap lists need at least eight entries. Indices 1 and 3 hold the two
                        // market values shown beside the odds, 4 and 6 the outcome keys, and 5 and
                        // 7 the odds.
                        List<String> list = esports.getAh();
                        // The flag is set before the size check, so it is "true" even when the
                        // list is missing or short.
                        isFootballRangqiuFlag = "true";
                        if (list != null && list.size() > 7) {
                            // The minus sign picks which side shows the value. "-0.5" at index 1
                            // gives market "0.5" on team 1's row. Failing that, "-0.5" at index 3
                            // gives market2 "0.5" on team 2's row. With neither negative, index 1
                            // is shown unchanged on team 1's row, for example "0".
                            if (list.get(1).startsWith("-")) {
                                market = list.get(1).substring(1);
                                market2 = "";
                            } else if (list.get(3).startsWith("-")) {
                                market2 = list.get(3).substring(1);
                                market = "";
                            } else {
                                market = list.get(1);
                            }

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ah";
                            // oulist and oulist2 keep the raw values, sign included. They go into
                            // the tags under 1213 as betTeam.
                            oulist = list.get(1);
                            oulist2 = list.get(3);

                            // The snapshot comes from oldMap by data.k. All four numbers are
                            // parsed before any comparison. A missing snapshot list, a short one
                            // or unparseable text therefore throws before any trend is set, and
                            // the empty catch leaves both at notChange. Example: 1.95 now against
                            // 1.90 before gives up, against 2.00 gives down, against 1.95 gives
                            // notChange.
                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getAh();
                                    Double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one.doubleValue() == one1) {

                                    } else {
                                        if (one.doubleValue() > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }


                        } else {
                            // Without a full list the column is cleared, so both cells end up
                            // blank and lose their click listeners further down.
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }


                    } else if (data.getItemType() == BASKETBALL || data.getItemType() == E_SPORTS || data.getItemType() == TENNISBALL || data.getItemType() == BADMINTON || data.getItemType() == BASEBALL || data.getItemType() == US_FOOTBALL || data.getItemType() == BEACH_FOOTBALL || data.getItemType() == SNOOKER) {

                        // Moneyline lists need at least four entries: keys at 0 and 2, odds at 1
                        // and 3. threeWay is set to true and reaches the tags under 1232.
                        List<String> list_m1 = esports.getMl();
                        if (list_m1 != null && list_m1.size() > 3) {

                            first = list_m1.get(1);
                            second = list_m1.get(3);
                            key = list_m1.get(0);
                            key2 = list_m1.get(2);
                            mBetType = "ml";
                            threeWay = true;

                            try {
                                if (oldMap == null) {
                                    return;
                                }

                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getMl();

                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(1));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(3));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        }
                    }
                }
                break;
            case 1: //放第二个值
                if (item instanceof AllData) {
                    AllData data = (AllData) item;
                    EgsBean.EsBean.OBean esports = data.o;

                    if (data.getItemType() == FOOTBALL) {

                        // Totals use the same eight-entry layout. Index 1 is shown as market on
                        // team 1's row, and market2 stays empty.
                        List<String> list = esports.getOu();
                        if (list != null && list.size() > 7) {
                            market = list.get(1);

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ou";
                            oulist = list.get(1);
                            oulist2 = list.get(3);

                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getOu();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }


                    } else if (data.getItemType() == BASKETBALL || data.getItemType() == E_SPORTS || data.getItemType() == TENNISBALL || data.getItemType() == BADMINTON || data.getItemType() == BASEBALL || data.getItemType() == US_FOOTBALL || data.getItemType() == BEACH_FOOTBALL || data.getItemType() == SNOOKER) {

                        // Column 1 for the other sports is the handicap list, read, signed and
                        // compared just as football column 0 is.
                        List<String> list = esports.getAh();
                        if (list != null && list.size() > 7) {

                            if (list.get(1).startsWith("-")) {
                                market = list.get(1).substring(1);
                                market2 = "";
                            } else if (list.get(3).startsWith("-")) {
                                market2 = list.get(3).substring(1);
                                market = "";
                            } else {
                                market = list.get(1);
                            }

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ah";
                            oulist = list.get(1);
                            oulist2 = list.get(3);

                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getAh();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }
                    }
                }

                break;
            case 2: //放第三个值

                if (item instanceof AllData) {
                    AllData data = (AllData) item;
                    EgsBean.EsBean.OBean esports = data.o;

                    if (data.getItemType() == FOOTBALL) {
                        // Three-outcome lists need at least six entries: keys at 0, 2 and 4 and
                        // odds at 1, 3 and 5. Each of the three odds gets its own trend, and all
                        // six numbers are parsed before the first comparison.
                        List<String> list = esports.get_$1x2();
                        if (list != null && list.size() > 5) {

                            first = list.get(1);
                            second = list.get(3);
                            third = list.get(5);
                            key = list.get(0);
                            key2 = list.get(2);
                            key3 = list.get(4);
                            mBetType = "1x2";
                            threeWay = true;
                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.get_$1x2();

                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(1));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(3));
                                    double three = Double.parseDouble(third);
                                    double three1 = Double.parseDouble(values.get(5));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                    if (three == three1) {

                                    } else {
                                        if (three > three1) {
                                            trend3 = up;
                                        } else {
                                            trend3 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            key3 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                            third = "";
                        }


                    } else if (data.getItemType() == BASKETBALL || data.getItemType() == E_SPORTS || data.getItemType() == BASEBALL || data.getItemType() == US_FOOTBALL || data.getItemType() == BEACH_FOOTBALL || data.getItemType() == SNOOKER) {

                        // Column 2 for these six types is the totals list, with the same layout as
                        // football column 1. TENNISBALL and BADMINTON are left out here and
                        // handled by the next two branches.
                        List<String> list = esports.getOu();
                        if (list != null && list.size() > 7) {
                            market = list.get(1);

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ou";
                            oulist = list.get(1);
                            oulist2 = list.get(3);

                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getOu();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }

                    } else if (data.getItemType() == TENNISBALL) {
                        // Tennis column 2 reads the ahfts list with the handicap layout and the
                        // minus-sign rule.
                        List<String> list = esports.getAhfts();
                        if (list != null && list.size() > 7) {

                            if (list.get(1).startsWith("-")) {
                                market = list.get(1).substring(1);
                                market2 = "";
                            } else if (list.get(3).startsWith("-")) {
                                market2 = list.get(3).substring(1);
                                market = "";
                            } else {
                                market = list.get(1);
                            }

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ahfts";
                            oulist = list.get(1);
                            oulist2 = list.get(3);


                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getAhfts();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }
                    } else if (data.getItemType() == BADMINTON) {
                        // Badminton column 2 reads the ahpt list, and threeWay is forced to false
                        // whether the list is usable or not.
                        List<String> list = esports.getAhpt();
                        if (list != null && list.size() > 7) {

                            if (list.get(1).startsWith("-")) {
                                market = list.get(1).substring(1);
                                market2 = "";
                            } else if (list.get(3).startsWith("-")) {
                                market2 = list.get(3).substring(1);
                                market = "";
                            } else {
                                market = list.get(1);
                            }

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ahpt";
                            oulist = list.get(1);
                            oulist2 = list.get(3);
                            threeWay = false;
                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getAhpt();

                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            threeWay = false;
                            second = "";
                        }
                    }
                }
                break;
            case 3:
                if (item instanceof AllData) {
                    AllData data = (AllData) item;
                    EgsBean.EsBean.OBean esports = data.o;

                    if (data.getItemType() == FOOTBALL) {
                        // Football column 3 is the ah1st list with the handicap rule. The rangqiu
                        // flag is set whether or not the list is usable.
                        List<String> list = esports.getAh1st();
                        isFootballRangqiuFlag = "true";
                        if (list != null && list.size() > 7) {

                            if (list.get(1).startsWith("-")) {
                                market = list.get(1).substring(1);
                                market2 = "";
                            } else if (list.get(3).startsWith("-")) {
                                market2 = list.get(3).substring(1);
                                market = "";
                            } else {
                                market = list.get(1);
                            }

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ah1st";
                            oulist = list.get(1);
                            oulist2 = list.get(3);

                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getAh1st();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }
                    } else if (data.getItemType() == TENNISBALL) {
                        // Tennis column 3 reads the oufts list with the totals layout; index 1 is
                        // shown as market on team 1's row.
                        List<String> list_tenni = esports.getOufts();
                        if (list_tenni != null && list_tenni.size() > 7) {

                            first = list_tenni.get(5);
                            second = list_tenni.get(7);
                            key = list_tenni.get(4);
                            key2 = list_tenni.get(6);
                            mBetType = "oufts";
                            market = list_tenni.get(1);
                            oulist = list_tenni.get(1);
                            oulist2 = list_tenni.get(3);

                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getOufts();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }
                    } else if (data.getItemType() == BASEBALL || data.getItemType() == US_FOOTBALL || data.getItemType() == BEACH_FOOTBALL || data.getItemType() == SNOOKER || data.getItemType() == E_SPORTS) {
                        // Odd/even uses the four-entry layout. third and key3 stay empty, so only
                        // two cells get values.
                        List<String> list_odd = esports.getOe();
                        if (list_odd != null && list_odd.size() > 3) {

                            first = list_odd.get(1);
                            second = list_odd.get(3);
                            third = "";
                            key = list_odd.get(0);
                            key2 = list_odd.get(2);
                            key3 = "";
                            threeWay = true;
                            // The two fixed labels appear only beside odds that are non-empty.
                            if (!TextUtils.isEmpty(first)) {
                                market = "单";
                            }
                            if (!TextUtils.isEmpty(second)) {
                                market2 = "双";
                            }

                            mBetType = "oe";
                            // threeWay was set to true just above, so the comparison runs whenever
                            // the list is usable.
                            if (threeWay) {
                                try {
                                    EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                    if (oldObjs != null) {
                                        List<String> values = oldObjs.getOe();

                                        double one = Double.parseDouble(first);
                                        double one1 = Double.parseDouble(values.get(1));
                                        double two = Double.parseDouble(second);
                                        double two1 = Double.parseDouble(values.get(3));

                                        if (one == one1) {

                                        } else {
                                            if (one > one1) {
                                                trend1 = up;
                                            } else {
                                                trend1 = down;
                                            }
                                        }
                                        if (two == two1) {

                                        } else {
                                            if (two > two1) {
                                                trend2 = up;
                                            } else {
                                                trend2 = down;
                                            }
                                        }
                                    }

                                } catch (Exception e) {
                                }
                            }
                        } else {
                            key = "";
                            key2 = "";
                            key3 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                            third = "";
                        }
                    } else if (data.getItemType() == BADMINTON) {
                        // Badminton column 3 reads the oupt list with the handicap rule. It has no
                        // else branch, because every local already starts empty.
                        List<String> list = esports.getOupt();
                        isFootballRangqiuFlag = "true";
                        if (list != null && list.size() > 7) {
                            if (list.get(1).startsWith("-")) {
                                market = list.get(1).substring(1);
                                market2 = "";
                            } else if (list.get(3).startsWith("-")) {
                                market2 = list.get(3).substring(1);
                                market = "";
                            } else {
                                market = list.get(1);
                            }

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            threeWay = false;
                            mBetType = "oupt";
                            oulist = list.get(1);
                            oulist2 = list.get(3);


                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getOupt();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        }
                    }
                }
                break;

            case 4:

                if (item instanceof AllData) {
                    AllData data = (AllData) item;
                    EgsBean.EsBean.OBean esports = data.o;

                    if (data.getItemType() == FOOTBALL) {
                        // Football column 4 reads the ou1st list with the totals layout.
                        List<String> list = esports.getOu1st();

                        if (list != null && list.size() > 7) {

                            market = list.get(1);

                            first = list.get(5);
                            second = list.get(7);
                            key = list.get(4);
                            key2 = list.get(6);
                            mBetType = "ou1st";
                            oulist = list.get(1);
                            oulist2 = list.get(3);
                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.getOu1st();
                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(5));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(7));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {
                            key = "";
                            key2 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                        }
                    }
                }
                break;
            case 5:
                if (item instanceof AllData) {
                    AllData data = (AllData) item;
                    EgsBean.EsBean.OBean esports = data.o;

                    if (data.getItemType() == FOOTBALL) {
                        // Football column 5 reads the 1x21st list with the three-outcome layout,
                        // like column 2.
                        List<String> list = esports.get_$1x21st();
                        if (list != null && list.size() > 5) {
                            first = list.get(1);
                            second = list.get(3);
                            third = list.get(5);
                            key = list.get(0);
                            key2 = list.get(2);
                            key3 = list.get(4);
                            mBetType = "1x21st";
                            threeWay = true;
                            try {
                                EgsBean.EsBean.OBean oldObjs = getOldOdds(oldMap, data.k);
                                if (oldObjs != null) {
                                    List<String> values = oldObjs.get_$1x21st();

                                    double one = Double.parseDouble(first);
                                    double one1 = Double.parseDouble(values.get(1));
                                    double two = Double.parseDouble(second);
                                    double two1 = Double.parseDouble(values.get(3));
                                    double three = Double.parseDouble(third);
                                    double three1 = Double.parseDouble(values.get(5));

                                    if (one == one1) {

                                    } else {
                                        if (one > one1) {
                                            trend1 = up;
                                        } else {
                                            trend1 = down;
                                        }
                                    }
                                    if (two == two1) {

                                    } else {
                                        if (two > two1) {
                                            trend2 = up;
                                        } else {
                                            trend2 = down;
                                        }
                                    }
                                    if (three == three1) {

                                    } else {
                                        if (three > three1) {
                                            trend3 = up;
                                        } else {
                                            trend3 = down;
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                        } else {

                            key = "";
                            key2 = "";
                            key3 = "";
                            market = "";
                            market2 = "";
                            first = "";
                            second = "";
                            third = "";
                        }
                    }
                }
                break;


        }


        // Zero or negative odds show as "-", so "0" or "-1.5" becomes "-". A non-empty value that
        // is not a number throws NumberFormatException out of initTitle, since these parses are
        // outside any try.
        if (!TextUtils.isEmpty(first)) {
            if (Double.parseDouble(first) <= 0) {
                first = "-";
            }
        }
        if (!TextUtils.isEmpty(second)) {
            if (Double.parseDouble(second) <= 0) {
                second = "-";
            }
        }

        if (!TextUtils.isEmpty(third)) {
            if (Double.parseDouble(third) <= 0) {
                third = "-";
            }
        }


        // Football columns 2 and 5, and column 0 of every other type, use the three-cell layout.
        // All other columns use the two-row layout, with a market label beside each odds value.
        // The test uses the type argument, so the type a caller passes decides the layout, while
        // the market comes from the item's own type.
        if ((type == FOOTBALL && (size == 2 || size == 5)) || type == TENNISBALL && size == 0 || type == BADMINTON && size == 0 || (type == BASKETBALL && size == 0) || type == E_SPORTS && size == 0 || type == BASEBALL && size == 0 || type == US_FOOTBALL && size == 0 || type == BEACH_FOOTBALL && size == 0 || type == SNOOKER && size == 0) {
            TextView one_columns_1 = view.findViewById(R.id.one_columns_1);
            TextView one_columns_2 = view.findViewById(R.id.one_columns_2);
            TextView one_columns_3 = view.findViewById(R.id.one_columns_3);

            TextView one_columns_1_right = view.findViewById(R.id.one_columns_1_right);
            TextView one_columns_2_right = view.findViewById(R.id.one_columns_2_right);
            TextView one_columns_3_right = view.findViewById(R.id.one_columns_3_right);

            // Each _right view shows only when its odds text is non-empty. A blank third cell in a
            // two-outcome market therefore hides its companion view.
            if (TextUtils.isEmpty(first)) {
                one_columns_1_right.setVisibility(View.GONE);
            } else {
                one_columns_1_right.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(second)) {
                one_columns_2_right.setVisibility(View.GONE);
            } else {
                one_columns_2_right.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(third)) {
                one_columns_3_right.setVisibility(View.GONE);
            } else {
                one_columns_3_right.setVisibility(View.VISIBLE);
            }
            one_columns_1.setText(first);
            one_columns_2.setText(second);
            one_columns_3.setText(third);

            // Tags are built after setText because setTextViewBetInfo copies the shown text into
            // the tag and decides clickability from it. The third cell gets an empty betTeam.
            setTextViewBetInfo(one_columns_1, gameId, key, oulist, score, isPlayingFlag, isFootballRangqiuFlag, pid, threeWay, position, mBetType, type);
            setTextViewBetInfo(one_columns_2, gameId, key2, oulist2, score, isPlayingFlag, isFootballRangqiuFlag, pid, threeWay, position, mBetType, type);
            setTextViewBetInfo(one_columns_3, gameId, key3, "", score, isPlayingFlag, isFootballRangqiuFlag, pid, threeWay, position, mBetType, type);

            // check runs last because, for a selected cell, it copies the tag just attached into
            // chuanGuanMap.
            check(key, one_columns_1, id, trend1);
            check(key2, one_columns_2, id, trend2);
            check(key3, one_columns_3, id, trend3);

        } else {
            // Two-row layout: a market label and an odds value for each team.
            TextView one_left_market = view.findViewById(R.id.team1_text1);
            TextView one_left_odd = view.findViewById(R.id.team1_text2);
            TextView two_left_market = view.findViewById(R.id.team2_text1);
            TextView two_left_odd = view.findViewById(R.id.team2_text2);

            one_left_market.setText(market);
            one_left_odd.setText(first);
            two_left_market.setText(market2);
            two_left_odd.setText(second);

            // Only the odds views are tagged and made clickable; the market labels stay plain
            // text.
            setTextViewBetInfo(one_left_odd, gameId, key, oulist, score, isPlayingFlag, isFootballRangqiuFlag, pid, threeWay, position, mBetType, type);
            setTextViewBetInfo(two_left_odd, gameId, key2, oulist2, score, isPlayingFlag, isFootballRangqiuFlag, pid, threeWay, position, mBetType, type);

            // As in the three-cell branch, a selected cell takes the highlight color and any other
            // cell takes its trend color.
            check(key, one_left_odd, id, trend1);
            check(key2, two_left_odd, id, trend2);
        }
    }


    /**
     * Rising odds are drawn in color_red and falling odds in color_green, both from the context
     * resources. Unchanged odds use the skin's text_43494d. Any other trend value leaves the color
     * as it was.
     */
    private void changeColor(TextView textView, int trend) {

        if (trend == up) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_red));
        } else if (trend == down) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_green));
        } else if (trend == notChange) {
            textView.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        }

    }


    /**
     * A cell counts as selected when chuanGuanMap has an entry under this row's id, as a String,
     * whose value at 1205 equals the cell's key. A selected cell gets color_2392e7, and its
     * current tag replaces the stored entry, so the selection keeps the latest odds and position.
     * Example: with "h" stored at 1205, cells keyed "h" and "a" highlight only the first.
     */
    private void check(String key, TextView one_columns_1, int id, int trend) {

        if (GlobalParams.chuanGuanMap != null && (GlobalParams.chuanGuanMap.get(id + "") != null)) {
            if (GlobalParams.chuanGuanMap.get(id + "").containsKey(1205) && GlobalParams.chuanGuanMap.get(id + "").get(1205).equals(key)) {
                one_columns_1.setTextColor(mContext.getResources().getColor(R.color.color_2392e7));
                GlobalParams.chuanGuanMap.put(id + "", (ArrayMap<Integer, String>) one_columns_1.getTag());
            } else {
                changeColor(one_columns_1, trend);
            }
        } else {
            changeColor(one_columns_1, trend);
        }
    }


    /**
     * 把投注信息存入 tag, 赔率有效时设置点击
     *
     * @param outcome    选择投注的玩法
     * @param betTeam    项目
     * @param matchScore 比分
     */
    private void setTextViewBetInfo(TextView textView, int sportsType, String outcome, String betTeam, String matchScore, String playflag, String isFootballFlag, String pid, boolean threeWay, int position, String betType, int itemType) {

        // A new map is built for each cell, so no two cells share a tag. 1208 takes the text
        // already on the view. 1242 takes the id field rather than a parameter, so convert must
        // have set id for this row before initTitle runs.
        ArrayMap<Integer, String> map = new ArrayMap<>();
        map.put(1209, sportsType + "");
        map.put(1205, outcome);
        map.put(1208, textView.getText().toString());
        map.put(1213, betTeam);
        map.put(1214, matchScore);
        map.put(1215, playflag);
        map.put(1221, isFootballFlag);
        map.put(1233, pid);
        map.put(1232, threeWay + "");
        map.put(1222, position + "");
        map.put(1241, itemType + "");
        map.put(1242, id + "");


        textView.setTag(map);

        // Cells that are empty or show "-" lose any listener a recycled view had. All others get
        // one through setTextRateClick.
        if (!TextUtils.isEmpty(textView.getText().toString()) && !textView.getText().equals("-")) {
            setTextRateClick(textView);
        } else {
            textView.setOnClickListener(null);
        }
    }


    private void setTextRateClick(final TextView tv) {
        String rate = tv.getText().toString();
        // && binds tighter than ||, so any non-empty text sets the listener whatever isDouble
        // returns. The caller has already excluded empty text.
        if (!"--".equals(rate) && StringUtils.isDouble(rate) || !TextUtils.isEmpty(rate)) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is read at click time, so the values stored are those from this
                    // view's latest bind.
                    ArrayMap<Integer, String> chuanGuanTag = (ArrayMap<Integer, String>) tv.getTag();
                    String item_id = chuanGuanTag.get(1242);
                    String key = chuanGuanTag.get(1205);
                    // One pick per match: tapping any cell of a match already in the map replaces
                    // its entry. Choosing another outcome in the same row switches the pick
                    // instead of adding one.
                    if (GlobalParams.chuanGuanMap.containsKey(item_id)) {
                        GlobalParams.chuanGuanMap.remove(item_id);
                        GlobalParams.chuanGuanMap.put(item_id, chuanGuanTag);
                        SeriesGameListAdapter.this.notifyDataSetChanged();
                        addChuanguanBet.onClick();
                    } else {

                        // A new match is added only while fewer than ten are selected. At exactly
                        // ten, a toast is shown and the map stays unchanged.
                        if (GlobalParams.chuanGuanMap != null && GlobalParams.chuanGuanMap.size() == 10) {
                            ToastTool.showToast(mContext, "最多选择10场比赛");
                        } else {
                            GlobalParams.chuanGuanMap.put(item_id, chuanGuanTag);
                            // notifyDataSetChanged rebinds every row, so check highlights the new
                            // pick and removes the highlight from cells no longer selected. The
                            // callback is then told the selection changed.
                            SeriesGameListAdapter.this.notifyDataSetChanged();
                            addChuanguanBet.onClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * Joins both scores with a colon, so "2" and "1" give "2:1". If either is null or empty, the
     * result is empty.
     */
    private String getScore(String score1, String score2) {

        if (!TextUtils.isEmpty(score1) && !TextUtils.isEmpty(score2)) {
            return score1 + ":" + score2;
        } else {
            return "";
        }
    }

    /**
     * Returns null when the map is null, has no entry for kind, or the SoftReference was cleared
     * by the garbage collector. Callers treat null as no trend.
     */
    private static EgsBean.EsBean.OBean getOldOdds(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> map, int kind) {
        if (map != null) {
            SoftReference<EgsBean.EsBean.OBean> reference = map.get(kind);
            if (reference != null) {
                return reference.get();
            }
        }
        return null;
    }

    /**
     * Counts, by reflection, the non-null fields declared directly on the object's class;
     * inherited fields are not counted. Field.get boxes primitive fields, so they always count. A
     * null obj makes getClass throw, and the catch prints the trace and returns 0.
     */
    private int getNotNullFieldsCount(Object obj) {
        try {
            // 得到类对象
            Class clazz = (Class) obj.getClass();
            // 得到所有属性
            List<Field> listAl = new ArrayList<Field>();
            Field[] arrayFiled = clazz.getDeclaredFields();
            // 遍历所有属性
            int count = 0;
            for (Field field : arrayFiled) {
                // setAccessible lets private fields be read. Any failure here or in Field.get ends
                // the loop, and the method returns 0, discarding the partial count.
                field.setAccessible(true);
                Object o = field.get(obj);
                if (o != null) {
                    // 不计 serialVersionUID
                    if (!"serialVersionUID".equals(field.toString().substring(field.toString().lastIndexOf(".") + 1))) {
                        count++;
                    }
                }
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Must be called before odds are tapped, because the click listener invokes the callback
     * directly.
     */
    public void setAddChuanguanBet(AddChuanguanBet addChuanguanBet) {
        this.addChuanguanBet = addChuanguanBet;
    }

    /**
     * Receives the synced horizontal offset after every registered row has been moved to it. Being
     * package-private, it can only be implemented within this package.
     */
    interface OnScroll {
        void onChange(int x, int y);
    }

    /**
     * Called after a pick is added or replaced. It carries no data, so the new state is available
     * only from GlobalParams.chuanGuanMap.
     */
    public interface AddChuanguanBet {
        void onClick();
    }
}
