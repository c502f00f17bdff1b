/*
 * Binds one match row to a MatchInfoViewHelper, for a match that is either in play (isGunqiu) or
 * not. setData copies the match fields, fills the three center header texts for the sport, and for
 * some in-play sports starts a per-second clock. It then calls initTitle once per odds row.
 * initTitle reads an odds list from the match's OBean and compares each price with an older
 * snapshot from fullDataGetter to pick a color. It then writes text, a tip, a bet-info tag and a
 * click listener onto that row's TextViews. The helper is rebound to new items, so setData resets
 * every view it may have hidden or filled, and curData is shared with the "more" click handler.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.IdRes;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.AllData;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;
import com.solvelor.sportlibrary.Model.sports.NewAllData;

import java.lang.ref.SoftReference;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.common.PlayBetListener;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder.MatchInfoViewHelper;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.GameContentDetailActivity;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.StringUtils;

/**
 * Keeps one row's state between setData and the initTitle calls it makes: ids, score text, the
 * in-play flag, the running clock and a shared bet listener.
 */
public class RunBallHomeHolderHelper {
    /**
     * 足球
     */
    private static final int FOOTBALL = 2;
    /**
     * 篮球
     */
    private static final int BASKETBALL = 3;
    /**
     * 电子竞技
     */
    private static final int E_SPORTS = 4;
    /**
     * 网球
     */
    private static final int TENNISBALL = 5;
    /**
     * 羽毛球
     */
    private static final int BADMINTON = 6;
    /**
     * 棒球
     */
    private static final int BASEBALL = 7;
    /**
     * 美式足球
     */
    private static final int US_FOOTBALL = 8;
    /**
     * 沙滩足球
     */
    private static final int BEACH_FOOTBALL = 9;
    /**
     * 斯诺克
     */
    private static final int SNOOKER = 10;

    /**
     * Codes for the colorState values computed in initTitle. Each current price is compared with
     * the same slot of the older snapshot: an equal price gives 0, a lower one 1 and a higher one
     * 2. changeColor maps these to the normal, green and red text colors.
     */
    protected static final int notChange = 0;
    protected static final int down = 1;
    protected static final int up = 2;
    /**
     * Display names indexed directly by realItemType, so index 2 is the name for FOOTBALL and
     * index 10 the name for SNOOKER, while slots 0 and 1 are empty strings. moreClick indexes this
     * array with the raw type, so a type outside 0 to 10 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] STR_BALL_NAME = {"", "", "足球", "篮球", "电竞", "网球", "羽毛球", "棒球", "美式足球", "沙滩足球", "斯诺克"};

    /**
     * Row view this helper was built for; $ looks views up under it.
     */
    public View rootView;
    /**
     * Source of the older odds snapshot map that initTitle compares current prices against to
     * decide each cell's color.
     */
    protected RunBallAdapter.FullDataGetter fullDataGetter;
    /**
     * Holder of all row views, created once in initView and reused on every setData, so any view
     * state left from a previous item stays until it is reset.
     */
    private MatchInfoViewHelper matchInfoViewHelper;
    /**
     * Copy of AllData.id for the bound item, passed to check for every cell of every odds row.
     */
    protected int id;
    /**
     * Score text built by getScore for in-play matches, e.g. "2:1". It is reset to "" at each
     * setData, so matches not in play send an empty score into the bet tags.
     */
    private String score;
    /**
     * Copy of AllData.k. It is passed to initTitle as gid and becomes the fallback kind in
     * setTextViewBetInfo.
     */
    private int gameId;
    private String pid;
    /**
     * Pixel widths for the center guideline: dp_5 (0.5dp) for most sports and dp40 (40dp) for
     * football rows.
     */
    private int dp40,dp_5;
    /**
     * Created lazily for the first clickable cell and then shared by every odds cell this helper
     * binds.
     */
    private PlayBetListener playBetListener;
    /**
     * Running clocks keyed by the hashCode of tvCenter3; a new put for the same view replaces the
     * earlier entry.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * "true" for in-play matches and "false" otherwise. It is kept as a string because it goes
     * into the bet tag map, and a realItemType that matches no branch keeps the value from the
     * previous bind.
     */
    private String isPlayingFlag;
    /**
     * Copy of AllData.dK. When positive, it replaces the match kind in the bet tags of rows other
     * than index 0.
     */
    int dk=0;

    /**
     * Converts the two dp sizes to pixels once so each bind only reuses them. It builds the view
     * holder right away so setData can run directly after construction.
     */
    public RunBallHomeHolderHelper(View rootView, RunBallAdapter.FullDataGetter fullDataGetter) {
        this.rootView = rootView;
        this.fullDataGetter = fullDataGetter;
        dp_5 = ScreenUtils.dp2px(0.5f);
        dp40 = ScreenUtils.dp2px(40);
        initView();
    }


    /**
     * Wraps the rootView lookups in one MatchInfoViewHelper; every later view access in this class
     * goes through that object.
     */
    private void initView() {
        matchInfoViewHelper = new MatchInfoViewHelper(rootView);
    }

    /**
     * Last bound item. moreClick reads it at click time, so a tap opens the item bound most
     * recently.
     */
    private NewAllData curData;

    /**
     * Fills the header and the odds rows for one item, in a fixed order. The identifiers come
     * first because initTitle and the bet tags read them. Next the old clock is cancelled and the
     * center texts are reset, since this helper is reused; then come the per-sport header, the
     * layout and the odds rows. Preconditions: allData is non-null; in-play football and US/beach
     * football need a "mm:ss" start_time with numeric parts; in-play baseball and snooker need
     * non-null score1 and score2; basketball needs a non-null situation.
     */
    public void setData(NewAllData itemData) {
        this.curData = itemData;
        final AllData data = curData.allData;
        gameId = data.k;

        dk=data.dK;
        pid=data.pid;
        id=data.id;
        score = "";
        // A rebound helper would otherwise keep the earlier match's timer running, and its ticks
        // would keep rewriting tvCenter3 and that match's start_time.
        if (matchInfoViewHelper.countDownTimer != null) {
            matchInfoViewHelper.countDownTimer.cancel();
        }

        // The branches below hide tvCenter2 or tvCenter3 for some sports, so visibility and text
        // are restored first. Without this, a rebound row could stay hidden or keep showing the
        // previous match's values.
        matchInfoViewHelper.tvCenter1.setVisibility(View.VISIBLE);
        matchInfoViewHelper.tvCenter2.setVisibility(View.VISIBLE);
        matchInfoViewHelper.tvCenter3.setVisibility(View.VISIBLE);
        matchInfoViewHelper.tvCenter1.setText("");
        matchInfoViewHelper.tvCenter2.setText("");
        matchInfoViewHelper.tvCenter3.setText("");
        // Of the rows setData binds, only baseball's index 3 lands on row 4. Its text, tags and
        // listeners are therefore wiped on every bind, and initTitle fills them again only when
        // the new item needs that row.
        clearLine4();
        matchInfoViewHelper.tvTeamLeft.setText(data.team1);
        matchInfoViewHelper.tvTeamRight.setText(data.team2);
        if (data.isGunqiu) {
            if (data.realItemType == FOOTBALL) {
                if (matchInfoViewHelper.countDownTimer != null) {
                    matchInfoViewHelper.countDownTimer.cancel();
                }
                final String start_time = data.start_time;
                if (!TextUtils.isEmpty(start_time)) {
                    // A start_time such as "45:12" splits into 45 and 12, so the timer lasts (45 *
                    // 60 + 12) * 1000 = 2,712,000 ms and ticks once per second. A part that is not
                    // a number makes parseInt throw out of setData.
                    String[] g = start_time.split(":");
                    if (g.length > 1) {
                        String s = g[0];
                        String s1 = g[1];
                        int first = Integer.parseInt(s);
                        int second = Integer.parseInt(s1);
                        if (!TextUtils.isEmpty(start_time)) {
                            matchInfoViewHelper.countDownTimer = new CountDownTimer((first * 60L + second) * 1000L, 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Each tick reads data.start_time afresh rather than the
                                    // captured copy, because the value written back below is the
                                    // input of the next tick. The shown clock therefore counts up
                                    // one second per tick while the CountDownTimer runs down.
                                    String start_time = data.start_time;
                                    if (!TextUtils.isEmpty(start_time)) {
                                        String[] g = start_time.split(":");
                                        if (g.length > 1) {
                                            String s = g[0];
                                            String s1 = g[1];
                                            int first = Integer.parseInt(s);
                                            int second = Integer.parseInt(s1);
                                            // Worked example: "12:58" becomes "12:59", since 58 is
                                            // not above 58. The next tick turns "12:59" into
                                            // "13:00" by carrying into the minutes. Values below
                                            // 10 get a leading zero, so minute 7 and second 5 read
                                            // "07:05".
                                            if (second > 58) {
                                                first += 1;
                                                second = 0;
                                            } else {
                                                second += 1;
                                            }
                                            String timeMinutes;
                                            String timeSecond;
                                            if (first > 9) {
                                                timeMinutes = "" + first;
                                            } else {
                                                timeMinutes = "0" + first;
                                            }
                                            if (second > 9) {
                                                timeSecond = "" + second;
                                            } else {
                                                timeSecond = "0" + second;
                                            }
                                            // Storing back into the shared AllData lets the next
                                            // tick continue from here. It also means a later
                                            // setData of the same object starts from the advanced
                                            // time, not the time first received.
                                            data.start_time = timeMinutes.concat(":").concat(timeSecond);
                                            matchInfoViewHelper.tvCenter3.setText(timeMinutes.concat(":").concat(timeSecond));
                                        }
                                    } else {
                                        // A blank start_time cancels the timer so it stops ticking
                                        // with nothing to show.
                                        cancel();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Clears the clock once the full duration computed from the
                                    // starting time has elapsed.
                                    matchInfoViewHelper.tvCenter3.setText("");
                                }
                            }.start();
                            // Records the running timer against the clock view; the same view's
                            // hash replaces any older entry.
                            countDownMap.put(matchInfoViewHelper.tvCenter3.hashCode(), matchInfoViewHelper.countDownTimer);
                        }
                    }
                }

                // Football shows the clock in tvCenter3 and score_gunqiu in tvCenter2. The
                // ":"-joined score computed here only goes into the bet tags.
                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                matchInfoViewHelper.tvCenter3.setText(data.start_time);
                matchInfoViewHelper.tvCenter2.setText(data.score_gunqiu);
            } else if (data.realItemType == BASKETBALL) {
                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                matchInfoViewHelper.tvCenter2.setText(score);
                matchInfoViewHelper.tvCenter3.setText(data.situation);
                // Example: situation "Q3" gives the substring "3", parsed to 3, so tvCenter1 reads
                // 第三节. If the rest is not a number, as in "QT" or a bare "Q", valueOf throws and
                // the catch keeps -1, leaving tvCenter1 empty. A parsed 0 or a number above 9
                // falls back to 十.
                if (data.situation.startsWith("q") || data.situation.startsWith("Q")) {
                    String substring = data.situation.substring(1, data.situation.length());
                    int numSituation = -1;
                    try {
                        numSituation = Integer.valueOf(substring);
                    } catch (Exception e) {

                    }
                    if (numSituation != -1) {
                        String result = "十";
                        if (numSituation == 1) {
                            result = "一";
                        } else if (numSituation == 2) {
                            result = "二";
                        } else if (numSituation == 3) {
                            result = "三";
                        } else if (numSituation == 4) {
                            result = "四";
                        } else if (numSituation == 5) {
                            result = "五";
                        } else if (numSituation == 6) {
                            result = "六";
                        } else if (numSituation == 7) {
                            result = "七";
                        } else if (numSituation == 8) {
                            result = "八";
                        } else if (numSituation == 9) {
                            result = "九";
                        }
                        String concat = "第".concat(result).concat("节");
                        matchInfoViewHelper.tvCenter1.setText(concat);
                    }
                }


            } else if (data.realItemType == E_SPORTS) {
                // E-sports and badminton show date and start_time; their score is computed only
                // for the bet tags.
                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                matchInfoViewHelper.tvCenter2.setText(data.date);
                matchInfoViewHelper.tvCenter3.setText(data.start_time);
            } else if (data.realItemType == TENNISBALL) {
                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                matchInfoViewHelper.tvCenter2.setText(data.score_gunqiu);
                matchInfoViewHelper.tvCenter3.setText(data.duration);
            } else if (data.realItemType == BADMINTON) {
                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                matchInfoViewHelper.tvCenter2.setText(data.date);
                matchInfoViewHelper.tvCenter3.setText(data.start_time);
            } else if (data.realItemType == BASEBALL) {
                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                // Baseball shows the raw scores joined by "-", e.g. "3-2", while the ":" form from
                // getScore goes to the tags. Both score fields must be non-null here.
                matchInfoViewHelper.tvCenter2.setText(data.score1.concat("-").concat(data.score2));
                matchInfoViewHelper.tvCenter3.setText(data.start_time);
            } else if (data.realItemType == US_FOOTBALL || data.realItemType == BEACH_FOOTBALL) {
                if (matchInfoViewHelper.countDownTimer != null) {
                    matchInfoViewHelper.countDownTimer.cancel();
                }
                final String start_time = data.start_time;
                if (!TextUtils.isEmpty(start_time)) {
                    String[] g = start_time.split(":");
                    if (g.length > 1) {
                        String s = g[0];
                        String s1 = g[1];
                        int first = Integer.parseInt(s);
                        int second = Integer.parseInt(s1);
                        if (!TextUtils.isEmpty(start_time)) {
                            // Same clock as the football branch: the duration comes from the
                            // current mm:ss, and each one-second tick adds a second to start_time
                            // and shows it.
                            matchInfoViewHelper.countDownTimer = new CountDownTimer((first * 60L + second) * 1000L, 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    String start_time = data.start_time;
                                    if (!TextUtils.isEmpty(start_time)) {
                                        String[] g = start_time.split(":");
                                        if (g.length > 1) {
                                            String s = g[0];
                                            String s1 = g[1];
                                            int first = Integer.parseInt(s);
                                            int second = Integer.parseInt(s1);
                                            if (second > 58) {
                                                first += 1;
                                                second = 0;
                                            } else {
                                                second += 1;
                                            }
                                            String timeMinutes;
                                            String timeSecond;
                                            if (first > 9) {
                                                timeMinutes = "" + first;
                                            } else {
                                                timeMinutes = "0" + first;
                                            }
                                            if (second > 9) {
                                                timeSecond = "" + second;
                                            } else {
                                                timeSecond = "0" + second;
                                            }
                                            data.start_time = timeMinutes.concat(":").concat(timeSecond);
                                            matchInfoViewHelper.tvCenter3.setText(data.start_time);/**開賽時間*/
                                        }
                                    } else {
                                        cancel();
                                    }
                                }


                                @Override
                                public void onFinish() {
                                    matchInfoViewHelper.tvCenter3.setText("");
                                }
                            }.start();
                            countDownMap.put(matchInfoViewHelper.tvCenter3.hashCode(), matchInfoViewHelper.countDownTimer);
                        }
                    }
                }

                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                matchInfoViewHelper.tvCenter1.setText(data.start_time);
                matchInfoViewHelper.tvCenter3.setText(data.duration);
                matchInfoViewHelper.tvCenter2.setText(data.score_gunqiu);
            } else if (data.realItemType == SNOOKER) {
                score = getScore(data.score1, data.score2);
                isPlayingFlag="true";
                matchInfoViewHelper.tvCenter2.setText(data.score1.concat("-").concat(data.score2));
                matchInfoViewHelper.tvCenter3.setText(data.allScoreText);
            }

            // For every in-play sport except football, this replaces the tvCenter3 text chosen
            // above with start_time. For tennis and US/beach football the duration set earlier is
            // replaced; for US/beach football the running timer then keeps rewriting tvCenter3 on
            // each tick.
            if (data.realItemType != FOOTBALL) {
                matchInfoViewHelper.tvCenter3.setText(data.start_time);
            }
        } else {
            // Not in play: no clock is started. The match date goes to tvCenter1, start_time goes
            // to a center text, and one of tvCenter2 and tvCenter3 is hidden; the reset at the top
            // makes it visible again on the next bind.
            if (data.realItemType == FOOTBALL) {
                if (matchInfoViewHelper.countDownTimer != null) {
                    matchInfoViewHelper.countDownTimer.cancel();
                }
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter3.setText(data.start_time);
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter2.setVisibility(View.GONE);
            } else if (data.realItemType == BASKETBALL) {
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter2.setText(data.start_time);
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter3.setVisibility(View.GONE);
            } else if (data.realItemType == E_SPORTS) {
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter2.setText(data.start_time);
                matchInfoViewHelper.tvCenter3.setVisibility(View.GONE);
            } else if (data.realItemType == TENNISBALL) {
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter2.setText(data.start_time);
                matchInfoViewHelper.tvCenter3.setVisibility(View.GONE);
            } else if (data.realItemType == BADMINTON) {
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter2.setText(data.start_time);
                matchInfoViewHelper.tvCenter3.setVisibility(View.GONE);
            } else if (data.realItemType == BASEBALL) {
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter2.setText(data.start_time);
                matchInfoViewHelper.tvCenter3.setVisibility(View.GONE);
            } else if (data.realItemType == US_FOOTBALL || data.realItemType == BEACH_FOOTBALL) {
                if (matchInfoViewHelper.countDownTimer != null) {
                    matchInfoViewHelper.countDownTimer.cancel();
                }
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter2.setText(data.start_time);
                matchInfoViewHelper.tvCenter3.setVisibility(View.GONE);
            } else if (data.realItemType == SNOOKER) {
                isPlayingFlag="false";
                matchInfoViewHelper.tvCenter1.setText(data.date);
                matchInfoViewHelper.tvCenter2.setText(data.start_time);
                matchInfoViewHelper.tvCenter3.setVisibility(View.GONE);
            }
        }

        // Default layout for every sport: a 0.5dp guideline, the center group hidden and the row-4
        // group shown. Football then widens the guideline to 40dp, shows the center group and
        // hides row 4.
        View groupLeft = matchInfoViewHelper.guidelineCenter;
        Group groupLineCenter = matchInfoViewHelper.groupLineCenter;
        TextView tvBigSmallBallTip = matchInfoViewHelper.tvBigSmallBallTip;
        View groupLine4 = matchInfoViewHelper.groupLine4;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) groupLeft.getLayoutParams();
        layoutParams.width = dp_5;
        groupLeft.setLayoutParams(layoutParams);

        groupLineCenter.setVisibility(View.GONE);
        groupLine4.setVisibility(View.VISIBLE);

        if (data.realItemType == FOOTBALL) {
            layoutParams.width = dp40;
            groupLeft.setLayoutParams(layoutParams);
            groupLineCenter.setVisibility(View.VISIBLE);
            groupLine4.setVisibility(View.GONE);
            // Football binds index 2 (three-way) to row 1, index 0 (handicap) to row 2 and index 1
            // (over/under) to row 3. The call order does not matter, because initTitle picks the
            // row from the index.
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, FOOTBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, FOOTBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, FOOTBALL);
        } else if (data.realItemType == BASKETBALL) {
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, BASKETBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, BASKETBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, BASKETBALL);
        } else if (data.realItemType == E_SPORTS) {
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, E_SPORTS);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, E_SPORTS);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, E_SPORTS);
        } else if (data.realItemType == TENNISBALL) {
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, TENNISBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, TENNISBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, TENNISBALL);
        } else if (data.realItemType == BADMINTON) {
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, BADMINTON);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, BADMINTON);
            // Badminton skips index 1 and uses 0, 2 and 3, which initTitle maps to rows 1, 2 and
            // 3: money line, the ahpt list and the oupt list.
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 3, BADMINTON);
        } else if (data.realItemType == BASEBALL) {
            // Baseball is the only sport here that binds index 3; initTitle sends it to row 4 with
            // the odd/even list.
            groupLine4.setVisibility(View.VISIBLE);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, BASEBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, BASEBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, BASEBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 3, BASEBALL);
        } else if (data.realItemType == US_FOOTBALL) {
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, US_FOOTBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, US_FOOTBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, US_FOOTBALL);
        } else if (data.realItemType == BEACH_FOOTBALL) {
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, BEACH_FOOTBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, BEACH_FOOTBALL);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, BEACH_FOOTBALL);
        } else if (data.realItemType == SNOOKER) {
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 0, SNOOKER);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 1, SNOOKER);
            initTitle(matchInfoViewHelper,  gameId,score,isPlayingFlag,dk, matchInfoViewHelper.rootView, 2, SNOOKER);
        }
        // Shows the count of further markets, e.g. other = 12 gives "+12", and routes taps on the
        // block to moreClick.
        matchInfoViewHelper.tvMoreMatch.setText("+" + data.other);
        matchInfoViewHelper.clMoreMatch.setOnClickListener(moreClick);

    }

    /**
     * Opens the detail screen for curData as it is at click time. It passes k, sid, gameId,
     * playType, a gamedate extra chosen by isGunqiu, and the display name looked up in
     * STR_BALL_NAME.
     */
    private View.OnClickListener moreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = GameContentDetailActivity.getCallingIntent(v.getContext());
            intent.putExtra("eid", curData.allData.k);
            intent.putExtra("sid", curData.allData.sid);
            intent.putExtra("gamedate", curData.allData.isGunqiu ? 666 : 777);/*滾球單式：666*/
            intent.putExtra("gameid", curData.allData.gameId);
            intent.putExtra("game_name", STR_BALL_NAME[curData.allData.realItemType]);
            intent.putExtra("corner_kick",curData.allData.playType);
            intent.getIntExtra("GAME_TYPE", 0);
            v.getContext().startActivity(intent);
        }
    };

    /**
     * Fills one odds row. The switch reads one list from the current OBean by index and sport, and
     * takes prices, bet keys, handicap values and a tip icon from fixed slots. It compares the
     * prices with the older snapshot to get color states, turns non-positive prices into "-",
     * picks the row's TextViews, writes texts, tags and listeners, and colors the cells. A missing
     * list, or one shorter than required, leaves every string empty, so the cells are blanked and
     * lose their listeners.
     */
    public void initTitle(MatchInfoViewHelper matchInfoViewHelper, int gid,String score,String isPlaying,int dk,View view1, int index, int realItemType) {
        AllData itemData = curData.allData;
        int colorState1 = 0;
        int colorState2 = 0;
        int colorState3 = 0;
        AllData data = curData.allData;
        EgsBean.EsBean.OBean o = itemData.o;

        // Maps a match key to a soft-referenced older OBean. The lookups below use k, so a price
        // change is colored only when the map holds an earlier snapshot of the same match.
        final ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldData = this.fullDataGetter.getOldMap();
        // title 为下注键，value 为下注值
        String left = "", right = "", center = "", title1 = "", title2 = "",title3="", iconLeft = "", iconRight = "", leftValue = "", rightValue = "";
        // hasOdds is set only by the money-line, three-way and odd/even branches, and random only
        // for football at index 0 and 3. Both go as strings into every bet tag of this row.
        boolean hasOdds = false;
        String random = "false";
        switch (index) {
            case 0:
                // Handicap lists need at least 8 entries: slots 1 and 3 hold the two handicap
                // values, slots 4 and 6 the bet keys, and slots 5 and 7 the prices.
                if (data.realItemType == FOOTBALL) {  //让球
                    List<String> asianHandicap = o.getAh();
                    if (asianHandicap != null && asianHandicap.size() > 7) {
                        // The negative handicap side gets the icon without its sign. get(1) =
                        // "-0.5" puts "0.5" on the left; get(1) = "0.5" with get(3) = "-0.5" puts
                        // "0.5" on the right. With neither negative, get(1) goes on the left as
                        // is.
                        if (asianHandicap.get(1).startsWith("-")) {
                            iconLeft = asianHandicap.get(1).substring(1);
                        } else if (asianHandicap.get(3).startsWith("-")) {
                            iconRight = asianHandicap.get(3).substring(1);
                        } else {
                            iconLeft = asianHandicap.get(1);
                        }
                        left = asianHandicap.get(5);
                        right = asianHandicap.get(7);
                        title1 = asianHandicap.get(4);
                        title2 = asianHandicap.get(6);
                        leftValue = asianHandicap.get(1);
                        rightValue = asianHandicap.get(3);
                        int leftC = 0;
                        int rightC = 0;
                        // A missing snapshot leaves both states at 0. A parse failure or a short
                        // old list throws before any state is assigned; the exception is swallowed
                        // and the states also stay 0, so the cells keep the normal color.
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, itemData.k);
                            if (oOld != null) {
                                List<String> asianHandicap1 = oOld.getAh();
                                Double currentLeft = Double.parseDouble(left);
                                double oldLeft = Double.parseDouble(asianHandicap1.get(5));
                                double currentRight = Double.parseDouble(right);
                                double oldRight = Double.parseDouble(asianHandicap1.get(7));
                                // Example: a current 0.95 against an old 0.90 gives 2 (up, red), a
                                // current 0.85 gives 1 (down, green), and an equal price gives 0.
                                leftC = currentLeft == oldLeft ? 0 : currentLeft > oldLeft ? 2 : 1;
                                rightC = currentRight == oldRight ? 0 : currentRight > oldRight ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = leftC;
                        colorState2 = rightC;
                    }
                    random = "true";
                } else if (data.realItemType == BASKETBALL || data.realItemType == E_SPORTS || data.realItemType == TENNISBALL || data.realItemType == BADMINTON || data.realItemType == SNOOKER || data.realItemType == BASEBALL || data.realItemType == BEACH_FOOTBALL || data.realItemType == US_FOOTBALL) {  //独赢
                    List<String> moneyLine = o.getMl();
                    if (moneyLine != null && moneyLine.size() > 3) {
                        left = moneyLine.get(1);
                        right = moneyLine.get(3);
                        title1 = moneyLine.get(0);
                        title2 = moneyLine.get(2);
                        hasOdds = true;
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, itemData.k);
                            if (oOld != null) {
                                List<String> oldLine = oOld.getMl();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldLine.get(1));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldLine.get(3));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                }
                break;
            case 1:
                // Over/under lists use the handicap slot layout, but the icon is always get(1) on
                // the left, with no sign test.
                if (data.realItemType == FOOTBALL) {  //大小
                    List<String> overUnder = o.getOu();
                    if (overUnder != null && overUnder.size() > 7) {
                        iconLeft = overUnder.get(1);
                        left = overUnder.get(5);
                        right = overUnder.get(7);
                        title1 = overUnder.get(4);
                        title2 = overUnder.get(6);
                        leftValue = overUnder.get(1);
                        rightValue = overUnder.get(3);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> overUnderOld = oOld.getOu();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(overUnderOld.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(overUnderOld.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                } else if (data.realItemType == BASKETBALL || data.realItemType == E_SPORTS || data.realItemType == TENNISBALL || data.realItemType == BADMINTON || data.realItemType == SNOOKER || data.realItemType == BASEBALL || data.realItemType == BEACH_FOOTBALL || data.realItemType == US_FOOTBALL) {  //让球
                    List<String> asianHandicap = o.getAh();
                    if (asianHandicap != null && asianHandicap.size() > 7) {
                        if (asianHandicap.get(1).startsWith("-")) {
                            iconLeft = asianHandicap.get(1).substring(1);
                        } else if (asianHandicap.get(3).startsWith("-")) {
                            iconRight = asianHandicap.get(3).substring(1);
                        } else {
                            iconLeft = asianHandicap.get(1);
                        }
                        left = asianHandicap.get(5);
                        right = asianHandicap.get(7);
                        title1 = asianHandicap.get(4);
                        title2 = asianHandicap.get(6);
                        leftValue = asianHandicap.get(1);
                        rightValue = asianHandicap.get(3);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldLine = oOld.getAh();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldLine.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldLine.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                }
                break;
            case 2:
                // Three-way lists need 6 entries: slot 5 becomes the center price and slot 4 its
                // key. This branch and the first-half three-way at index 5 are the only ones that
                // set colorState3.
                if (data.realItemType == FOOTBALL) {  //独赢
                    List<String> list = o.get_$1x2();
                    if (list != null && list.size() > 5) {
                        left = list.get(1);
                        right = list.get(3);
                        center = list.get(5);
                        title1 = list.get(0);
                        title2 = list.get(2);
                        title3 = list.get(4);
                        hasOdds = true;
                        int currentLeft = 0;
                        int currentRight = 0;
                        int currentCenter = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> moneyLineOld = oOld.get_$1x2();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(moneyLineOld.get(1));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(moneyLineOld.get(3));
                                double currentCenterDouble = Double.parseDouble(center);
                                double oldCenterDouble = Double.parseDouble(moneyLineOld.get(5));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                                currentCenter = currentCenterDouble == oldCenterDouble ? 0 : currentCenterDouble > oldCenterDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                        colorState3 = currentCenter;
                    }
                } else if (data.realItemType == BASKETBALL || data.realItemType == E_SPORTS || data.realItemType == SNOOKER || data.realItemType == BASEBALL || data.realItemType == BEACH_FOOTBALL || data.realItemType == US_FOOTBALL) {  //大小
                    List<String> overUnder = o.getOu();
                    if (overUnder != null && overUnder.size() > 7) {
                        iconLeft = overUnder.get(1);
                        left = overUnder.get(5);
                        right = overUnder.get(7);
                        title1 = overUnder.get(4);
                        title2 = overUnder.get(6);
                        leftValue = overUnder.get(1);
                        rightValue = overUnder.get(3);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldLine = oOld.getOu();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldLine.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldLine.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }

                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                } else if (data.realItemType == TENNISBALL) {
                    List<String> asianHandicap = o.getAhfts();
                    if (asianHandicap != null && asianHandicap.size() > 7) {
                        if (asianHandicap.get(1).startsWith("-")) {
                            iconLeft = asianHandicap.get(1).substring(1);
                        } else if (asianHandicap.get(3).startsWith("-")) {
                            iconRight = asianHandicap.get(3).substring(1);
                        } else {
                            iconLeft = asianHandicap.get(1);
                        }
                        left = asianHandicap.get(5);
                        right = asianHandicap.get(7);
                        title1 = asianHandicap.get(4);
                        title2 = asianHandicap.get(6);
                        leftValue = asianHandicap.get(1);
                        rightValue = asianHandicap.get(3);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldList = oOld.getAhfts();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldList.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldList.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }

                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                } else if (data.realItemType == BADMINTON) {
                    List<String> asianHandicap = o.getAhpt();
                    if (asianHandicap != null && asianHandicap.size() > 7) {
                        if (asianHandicap.get(1).startsWith("-")) {
                            iconLeft = asianHandicap.get(1).substring(1);
                        } else if (asianHandicap.get(3).startsWith("-")) {
                            iconRight = asianHandicap.get(3).substring(1);
                        } else {
                            iconLeft = asianHandicap.get(1);
                        }
                        left = asianHandicap.get(5);
                        right = asianHandicap.get(7);
                        title1 = asianHandicap.get(4);
                        title2 = asianHandicap.get(6);
                        leftValue = asianHandicap.get(1);
                        rightValue = asianHandicap.get(3);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldList = oOld.getAhpt();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldList.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldList.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }


                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                }
                break;
            case 3:
                // Index 3 for football reads the first-half handicap list. setData passes index 3
                // only for badminton and baseball.
                if (data.realItemType == FOOTBALL) {  //上半场让球
                    List<String> asianHandicap = o.getAh1st();
                    if (asianHandicap != null && asianHandicap.size() > 7) {
                        if (asianHandicap.get(1).startsWith("-")) {
                            iconLeft = asianHandicap.get(1).substring(1);
                        } else if (asianHandicap.get(3).startsWith("-")) {
                            iconRight = asianHandicap.get(3).substring(1);
                        } else {
                            iconLeft = asianHandicap.get(1);
                        }
                        left = asianHandicap.get(5);
                        right = asianHandicap.get(7);
                        title1 = asianHandicap.get(4);
                        title2 = asianHandicap.get(6);
                        leftValue = asianHandicap.get(1);
                        rightValue = asianHandicap.get(3);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldList = oOld.getAh1st();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldList.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldList.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }

                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                    random = "true";
                } else if (data.realItemType == TENNISBALL) {
                    List<String> overUnder = o.getOufts();
                    if (overUnder != null && overUnder.size() > 7) {
                        iconLeft = overUnder.get(1);
                        left = overUnder.get(5);
                        right = overUnder.get(7);
                        leftValue = overUnder.get(1);
                        rightValue = overUnder.get(3);
                        title1 = overUnder.get(4);
                        title2 = overUnder.get(6);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldList = oOld.getOufts();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldList.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldList.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                } else if (data.realItemType == E_SPORTS || data.realItemType == BASEBALL || data.realItemType == BEACH_FOOTBALL || data.realItemType == US_FOOTBALL || data.realItemType == SNOOKER) {  //单双
                    List<String> sb = o.getOe();
                    if (sb != null && sb.size() > 3) {
                        left = sb.get(1);
                        right = sb.get(3);
                        title1 = sb.get(0);
                        title2 = sb.get(2);
                        if (!TextUtils.isEmpty(left)) {
                            iconLeft = "单";
                        }
                        if (!TextUtils.isEmpty(right)) {
                            iconRight = "双";
                        }
                        hasOdds = true;
                        int leftC = 0;
                        int rightC = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                               List<String> oddEvenOld = oOld.getOe();
                                double currentLeft = Double.parseDouble(left);
                                double oldLeft = Double.parseDouble(oddEvenOld.get(1));
                                double currentRight = Double.parseDouble(right);
                                double oldRight = Double.parseDouble(oddEvenOld.get(3));
                                leftC = currentLeft == oldLeft ? 0 : currentLeft > oldLeft ? 2 : 1;
                                rightC = currentRight == oldRight ? 0 : currentRight > oldRight ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = leftC;
                        colorState2 = rightC;
                    }
                } else if (data.realItemType == BADMINTON) {
                    // Badminton index 3 reads oupt. Unlike the other over/under branches, it
                    // applies the handicap sign rule to choose which side shows the tip.
                    List<String> overUnder = o.getOupt();
                    if (overUnder != null && overUnder.size() > 7) {
                        if (overUnder.get(1).startsWith("-")) {
                            iconLeft = overUnder.get(1).substring(1);
                        } else if (overUnder.get(3).startsWith("-")) {
                            iconRight = overUnder.get(3).substring(1);
                        } else {
                            iconLeft = overUnder.get(1);
                        }
                        left = overUnder.get(5);
                        right = overUnder.get(7);
                        title1 = overUnder.get(4);
                        title2 = overUnder.get(6);
                        leftValue = overUnder.get(1);
                        rightValue = overUnder.get(3);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldList = oOld.getOupt();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldList.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldList.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }

                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                }
                break;

            // Indices 4 and 5 fill values only for football; for any other sport they leave the
            // strings empty.
            case 4:
                if (data.realItemType == FOOTBALL) {  //上半场大小
                    List<String> overUnder = o.getOu1st();
                    if (overUnder != null && overUnder.size() > 7) {
                        iconLeft = overUnder.get(1);
                        left = overUnder.get(5);
                        right = overUnder.get(7);
                        leftValue = overUnder.get(1);
                        rightValue = overUnder.get(3);
                        title1 = overUnder.get(4);
                        title2 = overUnder.get(6);
                        int currentLeft = 0;
                        int currentRight = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> oldList = oOld.getOu1st();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(oldList.get(5));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(oldList.get(7));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                            }
                        } catch (Exception ignore) {
                        }

                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                    }
                }
                break;
            case 5:
                if (data.realItemType == FOOTBALL) {  //上半场独赢
                    List<String> list = o.get_$1x21st();
                    if (list != null && list.size() > 5) {
                        left = list.get(1);
                        right = list.get(3);
                        center = list.get(5);
                        title1 = list.get(0);
                        title2 = list.get(2);
                        title3 = list.get(4);
                        hasOdds = true;
                        int currentLeft = 0;
                        int currentRight = 0;
                        int currentCenter = 0;
                        try {
                            EgsBean.EsBean.OBean oOld = getOldOdds(oldData, data.k);
                            if (oOld != null) {
                                List<String> moneyLineOld = oOld.get_$1x21st();
                                double currentLeftDouble = Double.parseDouble(left);
                                double oldLeftDouble = Double.parseDouble(moneyLineOld.get(1));
                                double currentRightDouble = Double.parseDouble(right);
                                double oldRightDouble = Double.parseDouble(moneyLineOld.get(3));
                                double currentCenterDouble = Double.parseDouble(center);
                                double oldCenterDouble = Double.parseDouble(moneyLineOld.get(5));
                                currentLeft = currentLeftDouble == oldLeftDouble ? 0 : currentLeftDouble > oldLeftDouble ? 2 : 1;
                                currentRight = currentRightDouble == oldRightDouble ? 0 : currentRightDouble > oldRightDouble ? 2 : 1;
                                currentCenter = currentCenterDouble == oldCenterDouble ? 0 : currentCenterDouble > oldCenterDouble ? 2 : 1;

                            }
                        } catch (Exception ignore) {
                        }
                        colorState1 = currentLeft;
                        colorState2 = currentRight;
                        colorState3 = currentCenter;
                    }
                }
                break;
            default:
                break;
        }


        // Non-positive prices show "-"; for example a left price of "0" or "-0.2" becomes "-",
        // which setTextViewBetInfo treats as not clickable. A value that is not a number throws
        // and ends this block, so the fields after it are left unchecked.
        try {
            if (!TextUtils.isEmpty(left) && Double.parseDouble(left) <= 0) {
                left = "-";
            }

            if (!TextUtils.isEmpty(right) && Double.parseDouble(right) <= 0) {
                right = "-";
            }

            if (!TextUtils.isEmpty(center) && Double.parseDouble(center) <= 0) {
                center = "-";
            }
        } catch (NumberFormatException ignored) {
        }
        // Row views. Football and US football map indices 2, 0 and 1 to rows 1, 2 and 3, and any
        // other index to row 4. Basketball, e-sports and tennis map 0, 1 and 2 to rows 1 to 3, and
        // badminton maps 0, 2 and 3. Baseball maps 0, 1 and 2, and any other index to row 4, which
        // has no center view. For a sport/index pair not listed, the views stay null and the calls
        // below throw, so callers must pass only the pairs setData uses.
        TextView tv_point_left = null, tv_point_right = null, tv_point_center = null, point_left_tip = null, point_right_tip = null;
        if (realItemType == FOOTBALL || realItemType == US_FOOTBALL) {
            if (index == 2) {
                tv_point_left = matchInfoViewHelper.tvPointLeft1;
                tv_point_right = matchInfoViewHelper.tvPointRight1;
                tv_point_center = matchInfoViewHelper.tvPointCenter1;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip1;
                point_right_tip = matchInfoViewHelper.tvPointRightTip1;

            } else if (index == 0) {
                tv_point_left = matchInfoViewHelper.tvPointLeft2;
                tv_point_right = matchInfoViewHelper.tvPointRight2;
                tv_point_center = matchInfoViewHelper.tvPointCenter2;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip2;
                point_right_tip = matchInfoViewHelper.tvPointRightTip2;
            } else if (index == 1) {
                tv_point_left = matchInfoViewHelper.tvPointLeft3;
                tv_point_right = matchInfoViewHelper.tvPointRight3;
                tv_point_center = matchInfoViewHelper.tvPointCenter3;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip3;
                point_right_tip = matchInfoViewHelper.tvPointRightTip3;

            } else {
                tv_point_left = matchInfoViewHelper.tvPointLeft4;
                tv_point_right = matchInfoViewHelper.tvPointRight4;
                tv_point_center = null;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip4;
                point_right_tip = matchInfoViewHelper.tvPointRightTip4;

            }
        } else if (realItemType == BASKETBALL) {
            if (index == 0) {
                tv_point_left = matchInfoViewHelper.tvPointLeft1;
                tv_point_right = matchInfoViewHelper.tvPointRight1;
                tv_point_center =matchInfoViewHelper.tvPointCenter1;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip1;
                point_right_tip = matchInfoViewHelper.tvPointRightTip1;
            } else if (index == 1) {
                tv_point_left = matchInfoViewHelper.tvPointLeft2;
                tv_point_right = matchInfoViewHelper.tvPointRight2;
                tv_point_center =  matchInfoViewHelper.tvPointCenter2;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip2;
                point_right_tip = matchInfoViewHelper.tvPointRightTip2;
            } else if (index == 2) {
                tv_point_left = matchInfoViewHelper.tvPointLeft3;
                tv_point_right = matchInfoViewHelper.tvPointRight3;
                tv_point_center =  matchInfoViewHelper.tvPointCenter3;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip3;
                point_right_tip = matchInfoViewHelper.tvPointRightTip3;
            }
        }else if (realItemType == E_SPORTS) {
            if (index == 0) {
                tv_point_left = matchInfoViewHelper.tvPointLeft1;
                tv_point_right = matchInfoViewHelper.tvPointRight1;
                tv_point_center =matchInfoViewHelper.tvPointCenter1;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip1;
                point_right_tip = matchInfoViewHelper.tvPointRightTip1;
            } else if (index == 1) {
                tv_point_left = matchInfoViewHelper.tvPointLeft2;
                tv_point_right = matchInfoViewHelper.tvPointRight2;
                tv_point_center =matchInfoViewHelper.tvPointCenter2;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip2;
                point_right_tip = matchInfoViewHelper.tvPointRightTip2;
            } else if (index == 2) {
                tv_point_left = matchInfoViewHelper.tvPointLeft3;
                tv_point_right = matchInfoViewHelper.tvPointRight3;
                tv_point_center =matchInfoViewHelper.tvPointCenter3;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip3;
                point_right_tip = matchInfoViewHelper.tvPointRightTip3;
            }
        } else if (realItemType == TENNISBALL) {
            if (index == 0) {
                tv_point_left = matchInfoViewHelper.tvPointLeft1;
                tv_point_right = matchInfoViewHelper.tvPointRight1;
                tv_point_center =matchInfoViewHelper.tvPointCenter1;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip1;
                point_right_tip = matchInfoViewHelper.tvPointRightTip1;
            } else if (index == 1) {
                tv_point_left = matchInfoViewHelper.tvPointLeft2;
                tv_point_right = matchInfoViewHelper.tvPointRight2;
                tv_point_center =matchInfoViewHelper.tvPointCenter2;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip2;
                point_right_tip = matchInfoViewHelper.tvPointRightTip2;
            } else if (index == 2) {
                tv_point_left = matchInfoViewHelper.tvPointLeft3;
                tv_point_right = matchInfoViewHelper.tvPointRight3;
                tv_point_center =matchInfoViewHelper.tvPointCenter3;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip3;
                point_right_tip = matchInfoViewHelper.tvPointRightTip3;
            }
        } else if (realItemType == BADMINTON) {
            if (index == 0) {
                tv_point_left = matchInfoViewHelper.tvPointLeft1;
                tv_point_right = matchInfoViewHelper.tvPointRight1;
                tv_point_center =matchInfoViewHelper.tvPointCenter1;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip1;
                point_right_tip = matchInfoViewHelper.tvPointRightTip1;
            } else if (index == 2) {
                tv_point_left = matchInfoViewHelper.tvPointLeft2;
                tv_point_right = matchInfoViewHelper.tvPointRight2;
                tv_point_center =matchInfoViewHelper.tvPointCenter2;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip2;
                point_right_tip = matchInfoViewHelper.tvPointRightTip2;
            } else if (index == 3) {
                tv_point_left = matchInfoViewHelper.tvPointLeft3;
                tv_point_right = matchInfoViewHelper.tvPointRight3;
                tv_point_center =matchInfoViewHelper.tvPointCenter3;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip3;
                point_right_tip = matchInfoViewHelper.tvPointRightTip3;
            }
        } else if (realItemType == BASEBALL) {
            if (index == 0) {
                tv_point_left = matchInfoViewHelper.tvPointLeft1;
                tv_point_right = matchInfoViewHelper.tvPointRight1;
                tv_point_center =matchInfoViewHelper.tvPointCenter1;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip1;
                point_right_tip = matchInfoViewHelper.tvPointRightTip1;
            } else if (index == 1) {
                tv_point_left = matchInfoViewHelper.tvPointLeft2;
                tv_point_right = matchInfoViewHelper.tvPointRight2;
                tv_point_center =matchInfoViewHelper.tvPointCenter2;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip2;
                point_right_tip = matchInfoViewHelper.tvPointRightTip2;
            } else if (index == 2) {
                tv_point_left = matchInfoViewHelper.tvPointLeft3;
                tv_point_right = matchInfoViewHelper.tvPointRight3;
                tv_point_center =matchInfoViewHelper.tvPointCenter3;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip3;
                point_right_tip = matchInfoViewHelper.tvPointRightTip3;
            } else {
                tv_point_left = matchInfoViewHelper.tvPointLeft4;
                tv_point_right = matchInfoViewHelper.tvPointRight4;
                tv_point_center = null;
                point_left_tip = matchInfoViewHelper.tvPointLeftTip4;
                point_right_tip = matchInfoViewHelper.tvPointRightTip4;
            }
        } else if (realItemType == BEACH_FOOTBALL || realItemType == SNOOKER) {
            // Beach football and snooker look the same views up by id under view1 instead of using
            // the holder fields.
            if (index == 0) {
                tv_point_left = view1.findViewById(R.id.tv_point_left1);
                tv_point_right = view1.findViewById(R.id.tv_point_right1);
                tv_point_center = view1.findViewById(R.id.tv_point_center1);
                point_left_tip = view1.findViewById(R.id.tv_point_left_tip1);
                point_right_tip = view1.findViewById(R.id.tv_point_right_tip1);
            } else if (index == 1) {
                tv_point_left = view1.findViewById(R.id.tv_point_left2);
                tv_point_right = view1.findViewById(R.id.tv_point_right2);
                tv_point_center = view1.findViewById(R.id.tv_point_center2);
                point_left_tip = view1.findViewById(R.id.tv_point_left_tip2);
                point_right_tip = view1.findViewById(R.id.tv_point_right_tip2);
            } else if (index == 2) {
                tv_point_left = view1.findViewById(R.id.tv_point_left3);
                tv_point_right = view1.findViewById(R.id.tv_point_right3);
                tv_point_center = view1.findViewById(R.id.tv_point_center3);
                point_left_tip = view1.findViewById(R.id.tv_point_left_tip3);
                point_right_tip = view1.findViewById(R.id.tv_point_right_tip3);
            } else {
                tv_point_left = view1.findViewById(R.id.tv_point_left4);
                tv_point_right = view1.findViewById(R.id.tv_point_right4);
                tv_point_center = null;
                point_left_tip = view1.findViewById(R.id.tv_point_left_tip4);
                point_right_tip = view1.findViewById(R.id.tv_point_right_tip4);
            }
        }

        // Both branches leave the tip views visible. The texts cleared here are replaced by
        // iconLeft and iconRight a few lines down.
        if (TextUtils.isEmpty(left)) {
            point_left_tip.setVisibility(View.VISIBLE);
            point_left_tip.setText("");
        } else {
            point_left_tip.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(center)) {
            point_right_tip.setVisibility(View.VISIBLE);
            point_right_tip.setText("");
        } else {
            point_right_tip.setVisibility(View.VISIBLE);
        }

        // Texts are set before setTextViewBetInfo because it copies the current text into the tag
        // and decides clickability from it.
        tv_point_left.setText(left);
        tv_point_right.setText(right);
        if (tv_point_center != null) {
            tv_point_center.setText(center);
        }
        point_left_tip.setText(iconLeft);
        point_right_tip.setText(iconRight);
        // The center cell gets title3 as its key and an empty value, since the three-way lists
        // carry no handicap value.
        setTextViewBetInfo(matchInfoViewHelper,tv_point_left,dk,gid,title1,leftValue,score,isPlaying,random,pid,hasOdds,index,realItemType);
        setTextViewBetInfo(matchInfoViewHelper,tv_point_right,dk,gid,title2,rightValue,score,isPlaying,random,pid,hasOdds,index,realItemType);
        if (tv_point_center!=null)
            setTextViewBetInfo(matchInfoViewHelper,tv_point_center,dk,gid,title3,"",score,isPlaying,random,pid,hasOdds,index,realItemType);

        // Colors each written cell by the state from the snapshot comparison; a cell with no old
        // snapshot gets state 0.
        check(matchInfoViewHelper,tv_point_left, colorState1, title1,id);
        check(matchInfoViewHelper,tv_point_right, colorState2, title2,id);
        if (tv_point_center!=null)
            check(matchInfoViewHelper,tv_point_center, colorState3, title3,id);
    }


    /**
     * Hook for coloring one cell. Here it delegates to changeColor; being protected, it can be
     * overridden to use the title and id arguments as well.
     */
    protected void check(MatchInfoViewHelper matchInfoViewHelper, TextView textView, int colorState, String title, int id) {
        changeColor(textView, colorState);

    }

    /**
     * Any value other than 0, 1 and 2 leaves the current text color untouched. The normal color is
     * read through SkinManager, while the up and down colors come from the context's resources.
     */
    protected void changeColor(TextView textView, int colorState) {
        if (colorState == up) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_rate_change_red));
        } else if (colorState == down) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_rate_change_green));
        }else if (colorState == notChange){
            textView.setTextColor(SkinManager.getInstance().getColor(R.color.color_list_item_point));
        }
    }

    /**
     * Stores the bet fields on the cell as a tag map keyed by fixed integers, then sets or clears
     * the cell's click listener. It is called for every cell initTitle writes, so the tag always
     * matches the latest bind.
     */
    protected void setTextViewBetInfo(MatchInfoViewHelper matchInfoViewHelper, TextView textView,int dealerKind,int kind,String key,String value,String score,String isPlaying,String isRandom,String pid,boolean hasOdds,int index,int realItemType) {
        ArrayMap<Object, Object> betInfo = new ArrayMap<>();

        int dk;

        // Example: with dealerKind 5, rows at index 1 or 2 store 5, while index 0 stores the match
        // kind. A dealerKind of 0 or less always stores the match kind.
        if(dealerKind<=0 ||index==0){
            dk=kind;
        }else {
            dk=dealerKind;
        }
        betInfo.put(1209, dk+"");
        betInfo.put(1205, key);
        // The displayed text is captured here, so a "-" or empty cell stores that string as its
        // value.
        betInfo.put(1208, textView.getText().toString());
        betInfo.put(1213, value);
        betInfo.put(1214, score);
        betInfo.put(1215, isPlaying);
        betInfo.put(1221, isRandom);
        betInfo.put(1232, hasOdds + "");
        textView.setTag(betInfo);
        // Empty or "-" cells drop any listener left from a previous bind. Other text goes through
        // the stricter check in setTextRateClick.
        if (!TextUtils.isEmpty(textView.getText().toString()) && !textView.getText().equals("-")) {
            setTextRateClick(textView,matchInfoViewHelper);
        } else {
            textView.setOnClickListener(null);
        }

    }

    protected void setTextRateClick(TextView view, MatchInfoViewHelper matchInfoViewHelper) {
        String trim = view.getText().toString();
        // A listener is attached only to text that is non-empty, contains no "-" anywhere and
        // passes StringUtils.isDouble. A cell that fails these checks loses its listener.
        if (!TextUtils.isEmpty(trim) && !trim.contains("-") && !"--".equals(trim) && StringUtils.isDouble(trim)) {
            // One PlayBetListener, built from the context of the first clickable cell, serves
            // every cell of this helper.
            if (playBetListener == null) {
                playBetListener = new PlayBetListener(view.getContext());
            }
            view.setOnClickListener(playBetListener);
        } else {
            view.setOnClickListener(null);
        }
    }


    /**
     * Example: "2" and "1" give "2:1". If either part is null or empty the result is "", so a
     * partly known score yields no score at all.
     */
    private String getScore(String score1, String score2) {
        if ( (!TextUtils.isEmpty(score1))&& (!TextUtils.isEmpty(score2))) {
           return score1.concat(":").concat(score2);
        } else {
            return "";
        }
    }

    /**
     * Clears the four row-4 views, their text, tags and listeners. Without this, a row rebound
     * from a baseball match would keep clickable bet cells when the new item leaves row 4 unused.
     */
    public void clearLine4() {
        matchInfoViewHelper.tvPointLeftTip4.setText("");
        matchInfoViewHelper.tvPointLeft4.setText("");
        matchInfoViewHelper.tvPointRightTip4.setText("");
        matchInfoViewHelper.tvPointRight4.setText("");
        matchInfoViewHelper.tvPointLeft4.setTag(null);
        matchInfoViewHelper.tvPointLeft4.setOnClickListener(null);
        matchInfoViewHelper.tvPointRight4.setTag(null);
        matchInfoViewHelper.tvPointRight4.setOnClickListener(null);
    }

    /**
     * Generic lookup under rootView. The return type is inferred at the call site, so a wrong view
     * type shows up there as a ClassCastException.
     */
    protected <T extends View> T $(@IdRes int viewId) {
        return rootView.findViewById(viewId);
    }

    /**
     * Returns the snapshot stored for kind, or null when the map is null, has no entry, or the
     * soft reference has been cleared by the garbage collector. Callers treat null as "no change"
     * and keep the normal color.
     */
    private static EgsBean.EsBean.OBean getOldOdds(ArrayMap<Integer, SoftReference<EgsBean.EsBean.OBean>> oldData, int kind) {

        if (oldData != null) {
            SoftReference<EgsBean.EsBean.OBean> oldOddsSoftReference = oldData.get(kind);
            if (oldOddsSoftReference != null) {

                EgsBean.EsBean.OBean oOld = oldOddsSoftReference.get();

                return oOld;
            }
        }

        return null;
    }


}
