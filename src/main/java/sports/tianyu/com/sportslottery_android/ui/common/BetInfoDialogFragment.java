/*
 * Places a single sports bet from a dialog. On resume it requests a quote for the selection held
 * in gameTag and fills the panel from the parsed reply. It repeats that request each time a
 * countdown of about ten seconds ends. Quote replies, bet replies, status replies and error codes
 * all come back through one Handler, told apart by message code. Each amount change recomputes the
 * shown win and allows sliding only between the limits, and a finished slide submits the bet. An
 * accepted bet gets an order number, stops the countdown, flips the card to the result panel and
 * may poll wager status every second on a Timer until a final status arrives.
 */
package sports.tianyu.com.sportslottery_android.ui.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.BetInfoNotRooBall;
import com.solvelor.sportlibrary.Model.BetResult;
import com.solvelor.sportlibrary.Model.UpdateAmountEntity;
import com.solvelor.sportlibrary.Model.WagerStatus;
import com.solvelor.sportlibrary.request.DataRequest;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.net.data.BaseStringDataResultData;
import sports.tianyu.com.sportslottery_android.sportsdata.NetRequest.SportTimerTask;
import sports.tianyu.com.sportslottery_android.utils.LogUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.MultipleRowsRadioGroup;
import sports.tianyu.com.sportslottery_android.view.SlideBetView;
import sports.tianyu.com.sportslottery_android.view.blurdialog.BlurDialogFragment;

public class BetInfoDialogFragment extends BlurDialogFragment {

    @BindView(R.id.llayContentLayout)
    LinearLayout llayContentLayout;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_winamount)
    TextView tv_winamount;
    @BindView(R.id.tv_hostteam)
    TextView tv_hostteam;
    @BindView(R.id.tv_guestteam)
    TextView tv_guestteam;
    @BindView(R.id.tv_betname)
    TextView tv_betname;
    @BindView(R.id.tv_bet_limit)
    TextView tv_bet_limit;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_playmethod)
    TextView tv_playmethod;
    /**
     * Slide control that submits the bet. It stays locked after a slide until one of the
     * rejection, error or reply paths calls resetLock.
     */
    @BindView(R.id.slidebet)
    SlideBetView slidebutton;
    /**
     * Amount entry. Every change, including text written by the preset buttons, goes through
     * MytextWatcher.
     */
    @BindView(R.id.et_amount)
    EditText et_amount;
    /**
     * Its background switches to bg_up or bg_down when a new quote's rate differs from the
     * previous one.
     */
    @BindView(R.id.ll_middle_content)
    View ll_middle_content;
    /**
     * Preset amount buttons. Their checked id is mapped to a fixed amount in initEvent.
     */
    @BindView(R.id.rg_amount)
    MultipleRowsRadioGroup rg_amount;
    /**
     * Shows the rst text from the quote, or the joined rst texts from the bet reply.
     * showBetResult(true) clears it.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Success row, made visible only by showBetResult(true).
     */
    @BindView(R.id.ll_bet_succ)
    LinearLayout ll_bet_succ;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_done_amount)
    TextView tv_done_amount;
    @BindView(R.id.bet_secc_win)
    TextView bet_secc_win;
    @BindView(R.id.tv_betresult)
    TextView tv_betresult;
    /**
     * Spinner shown while wager status is pending. loading_finish replaces it with a success or
     * failure icon.
     */
    @BindView(R.id.loading)
    ImageView loading;
    @BindView(R.id.loading_finish)
    ImageView loading_finish;
    /**
     * Made visible only when a status polling task is started for an accepted bet.
     */
    @BindView(R.id.bet_info_layout)
    View bet_info_layout;
    @BindView(R.id.buid_result_content)
    TextView buid_result_content;
    /**
     * Entry panel. It is hidden and ll_betinfo_done is shown when the card flips after a bet, and
     * tapping the title swaps them back.
     */
    @BindView(R.id.ll_betinfo)
    LinearLayout ll_betinfo;
    @BindView(R.id.ll_betinfo_done)
    LinearLayout ll_betinfo_done;
    /**
     * Shows the seconds left before the next quote refresh. It is hidden once an order number is
     * received or success is shown.
     */
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;
    @BindView(R.id.rbtn_amount0)
    RadioButton rbtn_amount0;
    @BindView(R.id.rbtn_amount1)
    RadioButton rbtn_amount1;
    @BindView(R.id.rbtn_amount2)
    RadioButton rbtn_amount2;
    @BindView(R.id.rbtn_amount3)
    RadioButton rbtn_amount3;

    /**
     * Background java.util.Timer that runs the status polling task. onDestroy cancels it for good.
     */
    private Timer timer;
    /**
     * Current polling task. It is cancelled and nulled when a final status arrives, before a new
     * one is scheduled, and on destroy.
     */
    private TimerTask timerTask;
    /**
     * Quote refresh countdown. It is null when not running, so startTimer builds a fresh one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Fraction of the screen width given to the dialog in onStart. For a 1080 px wide screen, 1080
     * × 0.88 = 950.4 is cast down to 950 px.
     */
    private double widthRatio = 0.88;
    private double heightRatio = 0.55;

    /**
     * Must be called before the views are initialised. initViewsAndEvents reads the keys only from
     * a non-null map, and getBetInfo does nothing without one.
     */
    public void setGameTag(Map<Integer, String> gameTag) {
        this.gameTag = gameTag;
    }

    /**
     * Integer-keyed selection data from the caller. Keys 1209, 1205 and 1208 give the game id, bet
     * id and rate text, and 1213, 1214, 1215, 1221 and 1232 are read further down.
     */
    private Map<Integer, String> gameTag;

    /**
     * Request parameters shared by the quote and the bet. Each parsed reply overwrites hdp and
     * score, so later quote requests send the server's latest values.
     */
    String gameId;
    String betId;
    String betRate;
    String hdp;
    String score;
    String playingStr;
    /**
     * Text of the amount field, captured when sliding and again on the bet reply. The result panel
     * shows it.
     */
    String betAmount;
    /**
     * Inclusive bet limits from the first bs entry of a quote. Both stay 0 until such a quote
     * arrives, so before then only an amount of 0 passes the watcher's check.
     */
    double maxb;
    double minb;


    /**
     * Read from key 1221. When both this and playingStr equal "true", the current score is
     * appended to the play method text.
     */
    private String isFootBallRangqiu;

    /**
     * Potential win computed by the watcher and rounded to two places. It stays null until an
     * amount has been typed, and the result panel shows it.
     */
    BigDecimal winAmount;

    /**
     * Wager number from the bet reply. It stays 0 until a bet is accepted, and a value above 0
     * stops onResume from restarting quotes and the countdown.
     */
    long ordernumber;

    BetResult betResult;
    /**
     * Last parsed quote. setBetResultData takes the bet limits from it because the bet reply's bs
     * list has a different type.
     */
    BetInfoNotRooBall betInfoData;
    /**
     * rate is the current quote, used for the win amount and sent with the bet. lastRate holds the
     * previously shown quote so each new one can be compared.
     */
    double rate = 0;
    double lastRate = 0;
    /**
     * Label shown before the handicap in tv_betname. Four trailing spaces are added when it is
     * non-empty.
     */
    String sln;
    String playMethod = "";

    /**
     * Taps on the outer layout or the close icon dismiss the dialog. Taps on bet_info_layout are
     * received but do nothing.
     */
    @OnClick({R.id.bet_layout, R.id.close, R.id.bet_info_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bet_layout:
            case R.id.close:
                getDialog().dismiss();
                break;
            case R.id.bet_info_layout:
                break;
        }

    }


    /**
     * Creates an empty instance. The caller supplies the selection through setGameTag before
     * showing it.
     */
    public static BetInfoDialogFragment newInstance() {
        BetInfoDialogFragment frag = new BetInfoDialogFragment();
        return frag;
    }

    @Override
    protected void initViewsAndEvents(final Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // A transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // If the rate text contains "-", nothing is parsed. rate and lastRate then stay 0, so the
        // first quote with a positive rate counts as a rise.
        if (gameTag != null) {
            gameId = gameTag.get(1209);
            betId = gameTag.get(1205);
            betRate = gameTag.get(1208);
            // the remaining values are only read when the passed rate is not negative
            if (!betRate.contains("-")) {
                rate = Double.parseDouble(betRate);
                lastRate = Double.valueOf(betRate);
                hdp = gameTag.get(1213);
                score = gameTag.get(1214);
                Log.i("eeeeeee", "穿过来的比分       " + score);
                Log.i("eeeeeee", "穿过来的HDP       " + hdp);
                playingStr = gameTag.get(1215);
                isFootBallRangqiu = gameTag.get(1221);
            }
        }
        // Must run after the views are bound, because it sets the camera distance on
        // llayContentLayout.
        setCameraDistance();
        // Polling tasks are scheduled on this Timer only after a bet is accepted.
        timer = new Timer();
        initEvent();
        et_amount.addTextChangedListener(new MytextWatcher());
    }

    /**
     * Sends the quote request with message code 1210, which the handler routes to its parsing
     * branch. Both callers pass score as the path argument.
     */
    private void getBetInfo(String gameId, String betId, String rate, String hdp, String path, String playingStr) {
        if (gameTag == null)
            return;

        DataRequest.getSingleton().getBetInfo(handler, gameId, betId, rate, hdp, path, playingStr, 1210);

    }

    /**
     * Fills the entry panel from a parsed quote, but only when both the ss and bs lists are
     * non-empty. It also updates score, hdp, rate, lastRate, sln, maxb, minb and playMethod, which
     * later requests and the amount watcher use.
     */
    private void initViewWithData(BetInfoNotRooBall betInfo) {
        List<BetInfoNotRooBall.SsBean> betInfoNotRooBalls = betInfo.getSs();
        List<BetInfoNotRooBall.BsBeanX> bsBeans = betInfo.getBs();
        if (betInfoNotRooBalls != null && betInfoNotRooBalls.size() > 0 && bsBeans != null && bsBeans.size() > 0) {
            String betRate = "";
            BetInfoNotRooBall.SsBean betInfoNotRooBall = betInfo.getSs().get(0);
            // score becomes "home:away". For example, 2 and 1 give "2:1", which is sent with the
            // next quote and with the bet.
            score = betInfoNotRooBall.getHs() + ":" + betInfoNotRooBall.getAs();
            Log.i("eeeeeee", "比分       " + score);
            String leagneName = betInfoNotRooBall.getLn();
            String hostName = betInfoNotRooBall.getHn();
            String guestName = betInfoNotRooBall.getAn();
            playMethod = betInfoNotRooBall.getBn();
            // AppApplication.ot selects which getter feeds rate. With any other value, rate keeps
            // its previous value.
            if (AppApplication.ot == 1) {
                rate = betInfoNotRooBall.getEo();
            } else if (AppApplication.ot == 2) {
                rate = betInfoNotRooBall.getO();
            }

            hdp = betInfoNotRooBall.getHp();
            // An empty hdp leaves only " @ " between sln and the rate in tv_betname.
            if (TextUtils.isEmpty(hdp))
                betRate = " @ ";
            else
                betRate = betInfoNotRooBall.getHp() + " @ ";
            // Equal rates leave the background unchanged. For example, lastRate 1.85 and a new
            // rate of 1.90 set bg_up, and lastRate then becomes 1.90.
            if (rate > lastRate) {
                setRateChanged(RateChanged.RATE_UP);
            } else if (rate < lastRate) {
                setRateChanged(RateChanged.RATE_DOWN);
            }
            lastRate = rate;

            sln = betInfoNotRooBall.getSln();
            if (betInfo.getBs() != null && betInfo.getBs().size() > 0) {
                BetInfoNotRooBall.BsBeanX bsbean = betInfo.getBs().get(0);
                // The limits come from the first bs entry's inner bs object.
                maxb = bsbean.getBs().getMaxb();
                double maxp = bsbean.getBs().getMaxp();
                minb = bsbean.getBs().getMinb();
            }
            // For example, playMethod "X" with a score of 1 and 0 becomes "X(1:0)".
            if ("true".equals(isFootBallRangqiu) && "true".equals(playingStr)) {
                int homeScore = betInfoNotRooBall.getHs();
                int awayScore = betInfoNotRooBall.getAs();
                playMethod = playMethod + "(" + homeScore + ":" + awayScore + ")";
            }
            // For example, sln "A", hdp "-0.5" and rate 1.85 make tv_betname read "A    -0.5 @
            // 1.85".
            if (!TextUtils.isEmpty(sln))
                sln = sln + "    ";
            setText(tv_balance, GlobalParams.getSingleton().getSportBalance() + "元");
            setText(tv_title, leagneName);
            setText(tv_hostteam, hostName);
            setText(tv_guestteam, guestName);
            setText(tv_betname, sln + betRate + rate);
            // Goes through updatePlayedRow so that long text can wrap before the countdown view.
            updatePlayedRow(playMethod);
            setText(tv_bet_limit, maxb + "元");
        }

    }

    /**
     * Measures the text at the view's text size, adds its horizontal margins and compares the
     * result with the room to the left of tv_countdown. On overflow it estimates how many
     * characters spill over from the average character width and inserts one line break.
     * tv_countdown must already be laid out for getLeft to mean anything.
     */
    private void updatePlayedRow(String method) {
        String m = method;
        try {
            Paint tp = new Paint();
            tp.setTextSize(tv_playmethod.getTextSize());
            float ml = tp.measureText(m);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_playmethod.getLayoutParams();
            float tvWidth = ml + lp.leftMargin + lp.rightMargin;
            float widthWithoutWord = tv_countdown.getLeft() - tv_countdown.getPaddingLeft();
            // break the text into two lines when it does not fit beside the countdown
            if (tvWidth > widthWithoutWord) {
                // For example, 10 characters measuring 300 px with 240 px of room give 30 px per
                // character and 60 px of overflow. removeCount is then 2, so the break goes after
                // the first 3 characters.
                float oneWordLength = tvWidth / m.length();
                float distance = tvWidth - widthWithoutWord;
                int removeCount = (int) ((distance) / oneWordLength);
                // If the overflow is narrower than one character, the break moves to length minus
                // 4, which is after the first 7 characters for a 10-character text. Texts of 4
                // characters or fewer then get no break.
                if (removeCount == 0)
                    removeCount = m.length() - 4;
                if (removeCount > 0) {
                    m = m.substring(0, removeCount + 1) + "\n" + m.substring(removeCount + 1, m.length());
                }
            }
            setText(tv_playmethod, m);
        } catch (Exception e) {
            // Any exception, such as a null text, a non-RelativeLayout parent or a break index
            // past the end, falls back to the unbroken text.
            setText(tv_playmethod, method);
        }
    }

    /**
     * Null guard for views that may already be unbound when a late reply arrives.
     */
    private void setText(TextView view, String text) {
        if (view == null)
            return;
        view.setText(text);
    }

    /**
     * Removes at most one character per call, the third decimal digit, and returns at once if
     * there is no dot or the dot comes first. For example, "1.234" has its dot at 1 and three
     * decimals, so index 4 is deleted, giving "1.23". Deleting from the Editable re-enters the
     * watcher, so the text is trimmed down to two decimals.
     */
    private void setTextViewPoint2(EditText view) {
        String str = view.getText().toString();
        int position = str.indexOf(".");
        int minLength = 0;
        if (position <= minLength)
            return;
        int len = str.length();
        // keep at most two decimal places
        if (len - position - 1 > 2) {
            Editable editable = view.getText();
            int charCount = 2;
            editable.delete(position + charCount + 1, position + charCount + 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until a bet is accepted, every resume shows the loading state, fetches a fresh quote
        // and starts the countdown.
        if (ordernumber <= 0) {
            showLoading("");
            getBetInfo(gameId, betId, betRate, hdp, score, playingStr);
            startTimer();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }


    /**
     * Stops the quote countdown while the dialog is hidden. onResume starts it again if no bet has
     * been accepted.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelTimer();
    }

    /**
     * Removes the dim behind the dialog, then sets the width to widthRatio of the screen width and
     * lets the height wrap the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        window.setAttributes((android.view.WindowManager.LayoutParams) params);
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = (int) (dm.widthPixels * widthRatio);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initEvent() {
        rg_amount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each preset button writes a fixed amount into et_amount, which fires the
                // watcher. An unlisted id leaves am empty, which clears the field.
                String am = "";
                switch (checkedId) {
                    case R.id.rbtn_amount0:
                        am = "100";
                        break;
                    case R.id.rbtn_amount1:
                        am = "500";
                        break;
                    case R.id.rbtn_amount2:
                        am = "1000";
                        break;
                    case R.id.rbtn_amount3:
                        am = "2000";
                        break;
                    case R.id.rbtn_amount4:
                        am = "5000";
                        break;
                    case R.id.rbtn_amount5:
                        // The last button bets the smaller of the balance, with thousands commas
                        // removed, and maxb. For example, a balance of "1,200" and maxb 5000 give
                        // "1200". An empty balance gives maxb as text, such as "5000.0", and an
                        // unparsable one clears the field.
                        String balance = GlobalParams.getSingleton().getSportBalance().replace(",", "");
                        if (TextUtils.isEmpty(balance)) {
                            am = "" + maxb;
                        } else {
                            try {
                                double amB = Double.parseDouble(balance);
                                if (maxb > amB)
                                    am = balance;
                                else
                                    am = "" + maxb;
                            } catch (Exception e) {

                            }
                        }

                        break;
                }
                et_amount.setText(am);
            }
        });

        slidebutton.setOnSlideListner(new SlideBetView.SlideListner() {
            @Override
            public void slideOver() {
                // An empty or non-positive amount shows a toast and unlocks the slide for another
                // try. A positive amount shows loading and submits with code 1212, sending the
                // current rate as text.
                betAmount = et_amount.getText().toString();
                if (TextUtils.isEmpty(betAmount)) {
                    ToastTool.showToast(getContext(), "请输入投注额");
                    slidebutton.resetLock();
                } else if (Double.parseDouble(betAmount) > 0) {
                    showLoading("");
                    DataRequest.getSingleton().doBetPlay(handler, gameId, betId, rate + "", hdp, score, playingStr, betAmount, 1212);
                } else {
                    ToastTool.showToast(getContext(), "投注额必须大于0元");
                    slidebutton.resetLock();
                }
            }

            @Override
            public void slideRestart() {
            }
        });
        // Tapping the title shows the entry panel again over the result panel.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_betinfo.setVisibility(View.VISIBLE);
                ll_betinfo_done.setVisibility(View.GONE);
            }
        });

    }




    /**
     * Replies from DataRequest and from the polling task arrive here. The request codes used in
     * this class are 1210 for quotes, 1212 for bets and 1304 for wager status. Every branch
     * returns false.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Replies that arrive after the fragment is detached are dropped before any view is
            // touched. Otherwise the loading view is hidden first, whatever the code.
            if (!isAdded())
                return false;
            if (getContext() == null)
                return false;
            hideLoading();
            switch (msg.what) {
                // result of getBetInfo
                case 1210:
                    // Lenient parsing lets Gson accept JSON the strict reader would reject. On any
                    // parse exception betInfoData stays null and the error toast is shown.
                    betInfoData = null;
                    try {
                        String json = msg.obj.toString();
                        JsonReader reader = new JsonReader(new StringReader(json));
                        reader.setLenient(true);
                        betInfoData = new Gson().fromJson(reader, BetInfoNotRooBall.class);
                    } catch (Exception e) {

                    }
                    // A reply needs a non-empty ss list. rst from its first entry becomes the tip
                    // when non-empty, and then the panel is refilled. A missing or empty reply
                    // shows the data error toast and leaves the panel as it was.
                    if (betInfoData != null) {
                        if (betInfoData.getSs() != null && betInfoData.getSs().size() > 0) {
                            String rst = betInfoData.getSs().get(0).getRst();
                            if (!TextUtils.isEmpty(rst)) {
                                if (rst != null) {
                                    tv_tips.setText(rst);
                                }
                            }
                            initViewWithData(betInfoData);

                        } else {
                            ToastTool.showMyToast(getActivity(), getString(R.string.data_error_188), 1);
                        }
                    } else {
                        ToastTool.showMyToast(getActivity(), getString(R.string.data_error_188), 1);
                    }

                    break;
                // result of doBetPlay
                case 1212:
                    try {
                        // A null reply means the outcome is unknown. The dialog closes, the
                        // request parameters go to LogUtils.logBetError with empty callbacks, and
                        // a warning toast is shown.
                        if (msg.obj == null) {
                            getDialog().dismiss();
                            LogUtils.logBetError("接口返回异常", "投注", gameId + " " + betId + " " + rate + " " + hdp + " " + score + " " + playingStr + " " + betAmount, new Callback<BaseStringDataResultData>() {
                                @Override
                                public void onResponse(Call<BaseStringDataResultData> call, Response<BaseStringDataResultData> response) {

                                }

                                @Override
                                public void onFailure(Call<BaseStringDataResultData> call, Throwable t) {

                                }
                            });
                            ToastTool.showToast(getContext(), "请确认是否投注成功  以免重复投注");
                            return false;
                        }
                        // Any non-null reply unlocks the slide before parsing, so a failed parse
                        // still lets the user slide again.
                        slidebutton.resetLock();
                        betAmount = et_amount.getText().toString();

                        // Parsed leniently like the quote. A parse failure leaves betResult null,
                        // and nothing further happens for this reply.
                        betResult = null;
                        try {
                            String json = msg.obj.toString();
                            JsonReader reader = new JsonReader(new StringReader(json));
                            reader.setLenient(true);
                            betResult = new Gson().fromJson(reader, BetResult.class);
                        } catch (Exception e) {

                        }
                        if (betResult != null) {
                            realseBetresult(betResult);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                // Shows the long_station message and unlocks the slide.
                case 1300:
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                    slidebutton.resetLock();
                    break;
                // For an Integer payload, the number shown is (code + 5) × 2, so 3 is shown as 16.
                // Only the non-Integer branch unlocks the slide.
                case 1218:
                case 1219:
                case 1224:
                    if (msg.obj instanceof Integer) {
                        int error_code = ((Integer) msg.obj).intValue();
                        error_code = (error_code + 5) * 2;
                        String tips = getContext().getResources().getString(R.string.get_data_io_erroe) + "（" + error_code + "）";
                        ToastTool.showToast(getContext(), tips);
                    } else {
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.get_data_erroe));
                        slidebutton.resetLock();
                    }

                    break;
                // result of getWagerStatus
                case 1304:
                    // Status comes from the first t entry. 1, 2 and any unlisted value are shown
                    // as confirmed, 3 as failed and 0 as pending. Confirmed and failed stop the
                    // spinner, show the final icon and cancel the polling task.
                    if (msg.obj instanceof WagerStatus) {
                        WagerStatus wh = (WagerStatus) msg.obj;
                        if (wh.getT() != null && wh.getT().size() > 0) {
                            WagerStatus.TBean data = wh.getT().get(0);
                            int status = data.getTs();
                            if (status == 1 || status == 2) {
                                showBetResult(true);
                                tv_betresult.setText(R.string.order_confirmed);
                                buid_result_content.setText(R.string.order_confirmed);
                                tv_betresult.setVisibility(View.VISIBLE);
                                if (animation != null)
                                    animation.cancel();
                                loading.clearAnimation();
                                loading.setVisibility(View.GONE);
                                loading_finish.setVisibility(View.VISIBLE);
                                loading_finish.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_sussce));
                                buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_bet_blue));
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                            } else if (status == 3) {
                                // A failure also logs the request parameters and shows a warning
                                // toast. showBetResult(false) fills the result fields without
                                // showing the success row.
                                showBetResult(false);
                                buid_result_content.setText(R.string.bets_fail);
                                tv_betresult.setText(R.string.bets_fail);
                                LogUtils.logBetError("投注失败", "投注", gameId + " " + betId + " " + rate + " " + hdp + " " + score + " " + playingStr + " " + betAmount, new Callback<BaseStringDataResultData>() {
                                    @Override
                                    public void onResponse(Call<BaseStringDataResultData> call, Response<BaseStringDataResultData> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<BaseStringDataResultData> call, Throwable t) {

                                    }
                                });
                                ToastTool.showToast(getContext(), "请确认是否投注成功  以免重复投注");
                                tv_betresult.setVisibility(View.VISIBLE);
                                if (animation != null)
                                    animation.cancel();
                                loading.clearAnimation();
                                loading.setVisibility(View.GONE);
                                loading_finish.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_close));
                                buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_bet_red));
                                loading_finish.setVisibility(View.VISIBLE);
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                            } else if (status == 0) {
                                // Pending keeps the spinner and the scheduled task, so another
                                // status query goes out within a second.
                                buid_result_content.setText(R.string.order_confirmimg);
                                tv_betresult.setText(R.string.order_confirmimg);
                                tv_betresult.setVisibility(View.GONE);
                                loading.setVisibility(View.VISIBLE);
                                loading_finish.setVisibility(View.GONE);
                            } else {
                                showBetResult(true);
                                buid_result_content.setText(R.string.order_confirmed);
                                tv_betresult.setText(R.string.order_confirmed);
                                tv_betresult.setVisibility(View.VISIBLE);
                                if (animation != null)
                                    animation.cancel();
                                loading.clearAnimation();
                                loading.setVisibility(View.GONE);
                                loading_finish.setVisibility(View.VISIBLE);
                                loading_finish.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_sussce));
                                buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_bet_blue));
                                if (timerTask != null) {
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Switches the middle section to the up or down drawable. Any other value, including null,
     * leaves the background as it is.
     */
    public void setRateChanged(RateChanged rc) {
        if (RateChanged.RATE_UP.equals(rc)) {
            ll_middle_content.setBackgroundResource(R.drawable.bg_up);
        } else if (RateChanged.RATE_DOWN.equals(rc)) {
            ll_middle_content.setBackgroundResource(R.drawable.bg_down);
        }
    }

    enum RateChanged {RATE_UP, RATE_DOWN}

    /**
     * Resolves both color resources. On API 16 and later it sets them on the given drawable and
     * returns that same instance. Below that it returns a new left-to-right gradient, so callers
     * must use the return value.
     */
    private GradientDrawable setGdColors(GradientDrawable gd, int startColor, int endColor) {
        int[] colors = {getResources().getColor(startColor), getResources().getColor(endColor)};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gd.setColors(colors);
        } else {
            GradientDrawable boxBg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            return boxBg;
        }
        return gd;
    }

    /**
     * Stops the quote countdown first, because the entry panel is leaving. Each half of the flip
     * then lasts 1000 ms.
     */
    private void rotateView() {
        if (llayContentLayout != null) {
            cancelTimer();
            FlipAnimatorXViewShow(llayContentLayout, llayContentLayout, 1000);

        }
    }

    /**
     * The camera distance is density × 10000, so 30000 on a density-3 screen. A large distance
     * keeps the rotationY flip from showing strong perspective distortion.
     */
    private void setCameraDistance() {
        float scale = getResources().getDisplayMetrics().density * 10000;
        llayContentLayout.setCameraDistance(scale);

    }

    /**
     * Both views get hardware layers during the animation. On devices whose brand is "huawei", the
     * panels are swapped without animating. Elsewhere the old view turns from 0 to 90°, the panels
     * swap while it is edge-on, and the new view turns from −90 to 0° with an overshoot.
     * rotateView passes the same layout for both views, so one card appears to turn over.
     */
    public void FlipAnimatorXViewShow(final View oldView, final View newView, final long time) {
        oldView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        newView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.BRAND.toLowerCase().equals("huawei")) {
            ll_betinfo.setVisibility(View.GONE);
            ll_betinfo_done.setVisibility(View.VISIBLE);
        } else {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(oldView, "rotationY", 0, 90);
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(newView, "rotationY", -90, 0);
            animator2.setInterpolator(new OvershootInterpolator(1.0f));
            animator1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The bindings can be gone if the dialog closed during the first half of the
                    // flip.
                    if (ll_betinfo == null)
                        return;
                    ll_betinfo.setVisibility(View.GONE);
                    ll_betinfo_done.setVisibility(View.VISIBLE);
                    animator2.setDuration(time).start();
                    animator2.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        // Drops the hardware layers once the second half ends.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (oldView == null)
                                return;
                            oldView.setLayerType(View.LAYER_TYPE_NONE, null);
                            newView.setLayerType(View.LAYER_TYPE_NONE, null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }
                    });
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });

            animator1.setDuration(time).start();
        }


    }

    /**
     * Handles a parsed bet reply. Without a non-empty bs list, it reports failure, warns about
     * repeat bets and unlocks the slide. Otherwise it records the wager number, refreshes the
     * panel, stores the balance and tips, and then branches on whether the order number is
     * positive.
     */
    private void realseBetresult(BetResult betResult) {
        if (betResult != null) {

            if (betResult.getBs() != null && betResult.getBs().size() > 0) {
                BetResult.BsBeanX bsBeanX = betResult.getBs().get(0);
                ordernumber = betResult.getBs().get(0).getWn();
                String result = betResult.getRst();

                String betResultStr = bsBeanX.getRst();
                String resultStr = "";
                BetResult.SsBean ssbean1 = null;
                if (betResult.getSs() != null && betResult.getSs().size() > 0) {
                    ssbean1 = betResult.getSs().get(0);
                    resultStr = ssbean1.getRst();
                }
                String balanceStr = betResult.getBln();

                setBetResultData(betResult);

                // Removes "RMB" and thousands commas, so "RMB 1,234.50" becomes "1234.50". It
                // stores the result and posts UpdateAmountEntity on EventBus for any subscribers
                // that show the balance.
                if (!TextUtils.isEmpty(balanceStr)) {
                    try {
                        balanceStr = balanceStr.replace("RMB", "").trim();
                        balanceStr = balanceStr.replace(",", "").trim();
                    } catch (Exception e) {

                    }
                    GlobalParams.getSingleton().setSportBalance(balanceStr);
                    EventBus.getDefault().post(new UpdateAmountEntity());
                }
                // Tips join the first bs entry's rst and the first ss entry's rst with no
                // separator.
                String tips = "";
                if (!TextUtils.isEmpty(betResultStr)) {
                    if (betResultStr != null)
                        tips = tips + betResultStr;
                }
                if (!TextUtils.isEmpty(resultStr)) {
                    if (resultStr != null)
                        tips = tips + resultStr;
                }
                tv_tips.setText(tips);

                // A positive order number means the bet was taken. The card flips and the
                // countdown is hidden.
                if (ordernumber > 0) {
                    rotateView();

                    tv_countdown.setVisibility(View.GONE);
                    // poll the wager status every second until it is confirmed or fails
                    if (ssbean1 != null && !TextUtils.isEmpty(ssbean1.getDid() + "") && ssbean1.getDid() > 0) {
                        // The first status query runs at once with delay 0, then every 1000 ms,
                        // using the bs wager number. The pending state with a spinning loader
                        // stays until a 1304 reply settles it.
                        bet_info_layout.setVisibility(View.VISIBLE);
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        timerTask = new MyIimerTask(this, bsBeanX.getWn());
                        timer.schedule(timerTask, 0, 1000);
                        showBetResult(false);
                        buid_result_content.setText(R.string.order_confirmimg);
                        tv_betresult.setText(R.string.order_confirmimg);
                        tv_betresult.setVisibility(View.GONE);
                        loading.setVisibility(View.VISIBLE);
                        animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation);
                        loading.startAnimation(animation);
                        loading_finish.setVisibility(View.GONE);
                        buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_bet_yellow));
                    } else {
                        // Without a did above 0, no polling starts and success is shown
                        // immediately.
                        showBetResult(true);
                        loading.setVisibility(View.GONE);
                    }

                } else {
                    // A zero or negative order number keeps the entry panel and shakes the dialog
                    // view.
                    slidebutton.resetLock();
                    shakeView(getView());
                }


            } else {
                ToastTool.showMyToast(getActivity(), getString(R.string.dobet_fail), 1);
                ToastTool.showToast(getContext(), "请确认是否投注成功  以免重复投注");
                slidebutton.resetLock();
            }
        } else {
            ToastTool.showMyToast(getActivity(), getString(R.string.dobet_fail), 1);
            ToastTool.showToast(getContext(), "请确认是否投注成功  以免重复投注");
            slidebutton.resetLock();
        }

    }

    /**
     * Does the same display update as initViewWithData, but from the bet reply's first ss entry.
     * It needs only a non-empty ss list, and takes maxb and minb from the last quote in
     * betInfoData, leaving them unchanged if none was parsed.
     */
    private void setBetResultData(BetResult betInfo) {

        List<BetResult.SsBean> betInfoNotRooBalls = betInfo.getSs();
        if (betInfoNotRooBalls != null && betInfoNotRooBalls.size() > 0) {
            BetResult.SsBean betInfoNotRooBall = betInfo.getSs().get(0);
            score = betInfoNotRooBall.getHs() + ":" + betInfoNotRooBall.getAs();
            String leagneName = betInfoNotRooBall.getLn();
            String hostName = betInfoNotRooBall.getHn();
            String guestName = betInfoNotRooBall.getAn();
            playMethod = betInfoNotRooBall.getBn();
            String betRate = "";
            if (TextUtils.isEmpty(betInfoNotRooBall.getHp()))
                betRate = " @ ";
            else
                betRate = betInfoNotRooBall.getHp() + " @ ";
            hdp = betInfoNotRooBall.getHp();
            if (AppApplication.ot == 1) {
                rate = betInfoNotRooBall.getEo();
            } else if (AppApplication.ot == 2) {
                rate = betInfoNotRooBall.getO();
            }
            if (rate > lastRate) {
                setRateChanged(RateChanged.RATE_UP);
            } else if (rate < lastRate) {
                setRateChanged(RateChanged.RATE_DOWN);
            }
            lastRate = rate;
            sln = betInfoNotRooBall.getSln();
            if (betInfoData != null && betInfoData.getBs() != null && betInfoData.getBs().size() > 0) {
                BetInfoNotRooBall.BsBeanX bsbean = betInfoData.getBs().get(0);
                maxb = bsbean.getBs().getMaxb();
                double maxp = bsbean.getBs().getMaxp();
                minb = bsbean.getBs().getMinb();
            }
            if ("true".equals(isFootBallRangqiu) && "true".equals(playingStr)) {
                int homeScore = betInfoNotRooBall.getHs();
                int awayScore = betInfoNotRooBall.getAs();
                playMethod = playMethod + "(" + homeScore + ":" + awayScore + ")";
            }
            if (!TextUtils.isEmpty(sln))
                sln = sln + "    ";
            setText(tv_balance, GlobalParams.getSingleton().getSportBalance() + "元");
            setText(tv_title, leagneName);
            setText(tv_hostteam, hostName);
            setText(tv_guestteam, guestName);
            setText(tv_betname, sln + betRate + rate);
            updatePlayedRow(playMethod);
            setText(tv_bet_limit, maxb + "元");
        }

    }

    /**
     * Moves the view 10 px left and back, at 50 ms per pass with 8 repeats in reverse mode. That
     * makes 9 passes, about 450 ms. The hardware layer is removed when the shake ends.
     */
    private void shakeView(final View v) {
        {
            v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            TranslateAnimation ta = new TranslateAnimation(0, -10, 0, 0);
            ta.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    v.setLayerType(View.LAYER_TYPE_NONE, null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ta.setInterpolator(new OvershootInterpolator());
            ta.setDuration(50);
            ta.setRepeatCount(8);
            ta.setRepeatMode(Animation.REVERSE);
            v.startAnimation(ta);
        }
    }

    /**
     * Fills the amount, win and order number whatever the flag. With succ true it also clears the
     * tips, hides the countdown and shows the success row.
     */
    private void showBetResult(boolean succ) {
        tv_done_amount.setText(betAmount);
        bet_secc_win.setText(winAmount + "");
        tv_order_no.setText(ordernumber + "");
        if (succ) {
            tv_tips.setText("");
            tv_countdown.setVisibility(View.GONE);
            ll_bet_succ.setVisibility(View.VISIBLE);
            tv_betresult.setText(R.string.order_confirmed);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.dialog_betinfo;
    }


    /**
     * Loader animation started when polling begins. It is kept here so that status replies can
     * cancel it.
     */
    Animation animation;

    /**
     * After dismissing, drops the content layout's hardware layer and stops the countdown.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (llayContentLayout != null)
            llayContentLayout.setLayerType(View.LAYER_TYPE_NONE, null);
        cancelTimer();
    }

    /**
     * Removes queued handler messages so no reply reaches a destroyed fragment, then ends the
     * Timer's thread and the polling task.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }


    /**
     * Polling task scheduled after an accepted bet. runTask receives the fragment from
     * SportTimerTask and, when it is non-null, requests the status of buitId with code 1304
     * through the fragment's handler.
     */
    public static class MyIimerTask extends SportTimerTask<BetInfoDialogFragment> {

        private long buitId;

        /**
         * ticketNode is the wager number from the bet reply's first bs entry.
         */
        public MyIimerTask(BetInfoDialogFragment fragment, long ticketNode) {
            super(fragment);
            buitId = ticketNode;
        }

        @Override
        public void runTask(BetInfoDialogFragment fragment) {
            if (fragment != null) {
                DataRequest.getSingleton().getWagerStatus(fragment.handler, buitId, 1304);
            }
        }
    }

    /**
     * Creates the countdown only when none exists, then starts it. Calling start on an existing
     * CountDownTimer restarts it from the full 10100 ms.
     */
    private void startTimer() {
        if (countDownTimer == null) {
            countDownTimer = createTimer();
        }
        countDownTimer.start();
    }

    /**
     * Nulls the reference after cancelling, so the next startTimer builds a new countdown.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Runs 10100 ms in total with a 1000 ms tick. onTick shows whole seconds minus one: about
     * 10100 ms left shows 9, and 1500 ms left shows 0. On finishing it requests a fresh quote and
     * starts itself again, so refreshes repeat until cancelled.
     */
    private CountDownTimer createTimer() {
        return new CountDownTimer(10100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_countdown.setText((millisUntilFinished - 1000) / 1000 + "");
            }

            @Override
            public void onFinish() {
                getBetInfo(gameId, betId, betRate, hdp, score, playingStr);
                start();
            }
        };

    }

    /**
     * On each amount change it trims to two decimals, puts a zero before a leading dot, recomputes
     * winAmount from rate, and turns sliding on or off against the limits.
     */
    private class MytextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setTextViewPoint2(et_amount);

            if (!TextUtils.isEmpty(et_amount.getText().toString())) {
                String amountStr = et_amount.getText().toString();
                // A leading dot gets a zero: "." becomes "0", ".5" becomes "0.5". setText fires this
                // watcher again with the new text, and the return stops this pass from parsing the
                // old one.
                if (amountStr.toString().startsWith(".")) {
                    if (amountStr.length() == 1) {
                        et_amount.setText("0");
                    } else {
                        et_amount.setText("0" + amountStr);
                    }
                    et_amount.setSelection(et_amount.getText().toString().length());
                    return;
                }

                // With ot 1 and rate 1.85, an amount of 100 gives 1.85 × 100 − 100 = 85. With a
                // rate of 1 or less, the rate is applied directly, so 0.85 × 100 gives 85. For
                // other ot values, the subtraction happens only when gameTag key 1232 is "true".
                double amount = Double.valueOf(amountStr);
                if (amountStr != null) {
                    if (AppApplication.ot == 1) {
                        if (rate > 1) {
                            winAmount = new BigDecimal(rate * amount - amount);
                        } else {
                            winAmount = new BigDecimal(rate * amount);
                        }
                    } else {
                        if (gameTag != null && gameTag.containsKey(1232)
                                && gameTag.get(1232).equals("true")) {
                            if (rate > 1) {
                                winAmount = new BigDecimal(rate * amount - amount);
                            } else {
                                winAmount = new BigDecimal(rate * amount);
                            }
                        } else {
                            winAmount = new BigDecimal(rate * amount);
                        }
                    }

                    // Both bounds are inclusive. Sliding is enabled inside the limits and turned
                    // off outside them.
                    if (amount >= minb && amount <= maxb) {
                        slidebutton.setSlideEnable(true);
                    } else {
                        slidebutton.setSlideEnable(false);
                    }
                }
                // Rounding is HALF_UP to two places, so a raw double product such as
                // 85.00000000000001 is shown as "85.00元".
                winAmount = winAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
                setText(tv_winamount, winAmount.toString() + "元");

            }
        }
    }

}
