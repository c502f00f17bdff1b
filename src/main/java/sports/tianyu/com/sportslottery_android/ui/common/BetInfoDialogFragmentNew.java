/*
 * Shows a bet slip in a dialog for one selection, lets the user pick or type a stake, places the
 * bet with a slide gesture and then tracks the order until it has a result. Every DataRequest call
 * is given the single handler plus a message code, and that handler sends each reply on by its
 * code: 1210 fills the slip, 1212 processes a placed bet, and 1304 reports order status. The
 * fields rate, hdp and score are overwritten by each reply and reused in the next request. While
 * no order exists, a repeating ten-second countdown re-requests the quote. Once an order number
 * arrives, the countdown stops, the card flips and a one-second Timer polls the order status.
 * setGameTag must be called before the dialog is shown, because initViewsAndEvents reads the map
 * once.
 */
package sports.tianyu.com.sportslottery_android.ui.common;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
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

/**
 * Inflated from dialog_betinfo_new through getContentViewLayoutID. The layout has two sections
 * inside llayContentLayout: ll_betinfo is the input slip and ll_betinfo_done is the result card,
 * and only one of them is visible at a time.
 */
public class BetInfoDialogFragmentNew extends BlurDialogFragment {
    @BindView(R.id.rbtn_amount0)
    RadioButton rbtn_amount0;
    @BindView(R.id.rbtn_amount1)
    RadioButton rbtn_amount1;
    @BindView(R.id.rbtn_amount2)
    RadioButton rbtn_amount2;
    @BindView(R.id.rbtn_amount3)
    RadioButton rbtn_amount3;
    @BindView(R.id.rg_amount)
    MultipleRowsRadioGroup rg_amount;
    @BindView(R.id.tv_bet_limit)
    TextView tv_bet_limit;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.slidebet)
    SlideBetView slidebutton;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hostteam)
    TextView tv_hostteam;
    @BindView(R.id.tv_guestteam)
    TextView tv_guestteam;
    @BindView(R.id.tv_betname)
    TextView tv_betname;
    @BindView(R.id.tv_playmethod)
    TextView tv_playmethod;
    @BindView(R.id.tv_winamount)
    TextView tv_winamount;
    @BindView(R.id.tv_betresult)
    TextView tv_betresult;
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;

    @BindView(R.id.tv_done_amount)
    TextView tv_done_amount;
    @BindView(R.id.bet_secc_win)
    TextView bet_secc_win;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;

    @BindView(R.id.loading)
    ImageView loading;
    @BindView(R.id.loading_finish)
    ImageView loading_finish;

    @BindView(R.id.ll_betinfo)
    ConstraintLayout ll_betinfo;
    @BindView(R.id.ll_betinfo_done)
    ConstraintLayout ll_betinfo_done;

    @BindView(R.id.llayContentLayout)
    ConstraintLayout llayContentLayout;

    @BindView(R.id.ll_middle_content)
    ConstraintLayout ll_middle_content;

    @BindView(R.id.buid_result_content)
    TextView buid_result_content;


    /**
     * Spinner animation started on the loading image while the order status is being polled. Each
     * final 1304 status cancels it.
     */
    private Animation animation;
    /**
     * Integer-keyed parameters for the selection. Key 1209 gives gameId, 1205 gives betId, 1208
     * gives the rate text, 1213 gives hdp, 1214 gives score, 1215 gives playingStr and 1221 gives
     * isFootBallRangqiu. Key 1232 changes the win formula in the amount watcher.
     */
    private  Map<Integer, String> gameTag;

    /**
     * Only stores the reference. It has an effect only if it is called before initViewsAndEvents
     * runs, because the map is read there and later only by the amount watcher.
     */
    public void setGameTag(Map<Integer, String> gameTag) {
        this.gameTag = gameTag;
    }
    /**
     * Created in initViewsAndEvents and used only to schedule the 1304 status poll. onDestroy
     * cancels it and sets it to null.
     */
    private   Timer timer;
    private   TimerTask timerTask;
    /**
     * Null when no countdown is running. cancelTimer resets it to null so that startTimer builds a
     * new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Order number taken from the first bs entry of the bet reply. Any value above zero means an
     * order exists: onResume then no longer restarts the quote countdown, and showBetResult
     * displays the number.
     */
    long ordernumber;

    /**
     * Fraction of the screen width given to the dialog in onStart. For example, a 1080 px wide
     * screen gives a window (int)(1080 × 0.88) = 950 px wide.
     */
    private double widthRatio = 0.88;
    private double heightRatio = 0.55;

    String gameId;
    String betId;
    String betRate;
    String hdp;
    String score;
    String playingStr;
    private String isFootBallRangqiu;

    public boolean isResetBet = false;


    /**
     * rate is the current odds used for the bet and the win estimate. lastRate holds the previous
     * value so that each refresh can tint the slip when the odds move up or down.
     */
    double rate = 0.0;
    double lastRate = 0.0;
    String playMethod = "";
    String sln;
    String betAmount;//投注金额
    /**
     * Stake limits from the first bs entry of the quote. The amount watcher enables the slide only
     * when minb ≤ amount ≤ maxb. Both stay 0.0 until a quote with bs data arrives.
     */
    double maxb;
    double minb;

    /**
     * Single callback for every network reply, picked by msg.what. It runs on the thread that
     * created the fragment, so the views can be touched directly. It always returns false.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Replies can arrive after the fragment is detached. Returning early stops view and
            // string access on a fragment that has no activity.
            if (!isAdded()){
                return false;
            }
            if (getContext() == null){
                return false;
            }
            // Hides the loading indicator started by slideOver for every message code, including
            // the codes that are not handled below.
            hideLoading();
            switch (msg.what){

                // Quote reply. betInfoData is cleared first, so a parse failure leaves it null
                // rather than holding the previous quote. setBetResultData later reads its bs
                // limits.
                case 1210:
                    betInfoData = null;
                    try {
                        String jsonS = msg.obj.toString();
                        JsonReader reader = new JsonReader(new StringReader(jsonS));
                        reader.setLenient(true);
                        // Lenient parsing accepts loosely formed JSON. If parsing fails,
                        // betInfoData stays null and the error toast is shown.
                        betInfoData = new Gson().fromJson(reader,
                                BetInfoNotRooBall.class);
                   }catch (Exception e){
                        e.printStackTrace();
                   }

                    // A reply that parses but has no ss entries is treated like a parse failure.
                    // The first ss entry's text, if any, is shown as the tip before the views are
                    // refilled.
                    if (betInfoData!=null ){
                        if (betInfoData.getSs()==null || betInfoData.getSs().size()<=0){
                            ToastTool.showMyToast(getActivity(),getString(R.string.data_error_188), 1);
                        }else {
                            String status = betInfoData.getSs().get(0).getRst();
                            if (!TextUtils.isEmpty(status)&& status!=null){
                                tv_tips.setText(status);
                            }
                            initViewWithData(betInfoData);
                        }
                    }else{
                        ToastTool.showMyToast(getActivity(),getString(R.string.data_error_188), 1);
                    }

                    break;

                //投注
                case  1212:
                    // A null reply leaves the outcome of the bet unknown. The attempt is logged
                    // with all bet parameters, the user is warned to check before betting again,
                    // and the dialog closes instead of unlocking the slide.
                    if(null==msg.obj) {
                        LogUtils.logBetError("投注异常","投注", gameId+" "+betId+" "+rate+" "+hdp+" "+score+" "+playingStr+" "+betAmount, new Callback<BaseStringDataResultData>() {
                            @Override
                            public void onResponse(Call<BaseStringDataResultData> call, Response<BaseStringDataResultData> response) {

                            }

                            @Override
                            public void onFailure(Call<BaseStringDataResultData> call, Throwable t) {
                            }
                        });
                        ToastTool.showToast(getContext(),"请确认是否投注成功  以免重复投注");
                        getDialog().dismiss();
                    }else {
                        // The slide is unlocked first so that the user can retry if processing
                        // fails. betAmount is re-read so the result card shows the stake that was
                        // actually sent.
                        slidebutton.resetLock();
                        betAmount=et_amount.getText().toString();
                        betResult = null;
                        try {
                            String jsonS = msg.obj.toString();
                            JsonReader reader = new JsonReader(new StringReader(jsonS));
                            reader.setLenient(true);

                            // If parsing fails, betResult stays null.
                            betResult = new Gson().fromJson(reader,
                                    BetResult.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (betResult != null ){
                                String balance = betResult.getBln();
                                if (balance != null) try {
                                    String StrBelace ;
                                    // The balance is read as "<currency> <amount>" and the second
                                    // token is parsed, e.g. "RMB 1,234.50" gives 1234.5. A balance
                                    // without a space throws at blances[1]; that is caught here,
                                    // so realseBetresult still runs.
                                    String[] blances = balance.split(" ");
                                    StrBelace = blances[1];
                                    if (StrBelace.contains(",")){
                                        double blence = Double.parseDouble(StrBelace.replace(",",""));
                                        GlobalParams.getSingleton().setSportBalance(String.valueOf(blence));
                                    }else {
                                        double blence = Double.parseDouble(StrBelace);
                                        GlobalParams.getSingleton().setSportBalance(String.valueOf(blence));
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                realseBetresult(betResult);
                            }else{
                                LogUtils.logBetError("投注失败","投注", gameId+" "+betId+" "+rate+" "+hdp+" "+score+" "+playingStr+" "+betAmount, new Callback<BaseStringDataResultData>() {
                                    @Override
                                    public void onResponse(Call<BaseStringDataResultData> call, Response<BaseStringDataResultData> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<BaseStringDataResultData> call, Throwable t) {
                                    }
                                });
                                ToastTool.showToast(getContext(),"投注失败");
                                getDialog().dismiss();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                // Error codes. Unless the payload is an Integer, a generic error is shown and the
                // slide is unlocked. With an Integer payload nothing happens and the slide stays
                // locked.
                case  1218:
                case  1219:
                case  1224:
                    if(!(msg.obj instanceof Integer)) {
                        ToastTool.showToast(getContext(), getContext().getResources()
                                .getString(R.string.get_data_erroe));
                        slidebutton.resetLock();
                    }
                    break;
                // Shows the long_station message and unlocks the slide so the bet can be slid
                // again.
                case 1300:
                    ToastTool.showToast(getContext(), getContext().getResources()
                            .getString(R.string.long_station));
                    slidebutton.resetLock();
                    break;


                //关于订单结果的接口
                case  1304:
                    // Order-status reply from MyIimerTask polling. Only the first entry of getT()
                    // is read. When the list is empty or the payload is another type, the poll
                    // simply keeps running.
                    if(msg.obj instanceof WagerStatus) {
                        WagerStatus wagerStatu = (WagerStatus)msg.obj;
                        if(wagerStatu.getT() != null && wagerStatu.getT().size()>0){
                            WagerStatus.TBean statuBean = wagerStatu.getT().get(0);
                            // A status of 1 or 2 ends polling with the success card. The spinner
                            // is cancelled, the success icon is shown and the timer task is
                            // cancelled, so no more 1304 requests are scheduled.
                            if(statuBean.getTs() == 1 || statuBean.getTs() == 2 )//已确认
                            {
                                showBetResult(true);
                                tv_betresult.setText(R.string.order_confirmed);
                                buid_result_content.setText(R.string.order_confirmed);
                                tv_betresult.setVisibility(View.VISIBLE);
                                tv_betname.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_B3B3B3_666666));
                                tv_playmethod.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_B3B3B3_666666));
                                ll_middle_content.setBackground(SkinManager.getInstance().getDrawable(R.drawable.shape_bg_bet_info_suc_new));
                                if(animation!=null){
                                    animation.cancel();
                                }
                                loading.clearAnimation();
                                loading.setVisibility(View.GONE);
                                loading_finish.setVisibility(View.VISIBLE);
                                loading_finish.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.img_suc_new));
                                buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_FFFFFF_1A1A1A));
                                if (timerTask != null){
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                            }
                            else if(statuBean.getTs() == 0)//已提交
                            {
                                // Status 0 keeps the spinner visible and leaves the timer task
                                // running, so the next poll follows one second later.
                                buid_result_content.setText(R.string.order_confirmimg);
                                tv_betresult.setText(R.string.order_confirmimg);
                                tv_betresult.setVisibility(View.GONE);
                                loading.setVisibility(View.VISIBLE);
                                loading_finish.setVisibility(View.GONE);
                            }
                            else if(statuBean.getTs() == 3)//无效
                            {
                                // Status 3 ends polling with the failure text and the close icon.
                                // showBetResult(false) fills the amount fields but does not
                                // restyle the slip for success.
                                showBetResult(false);
                                buid_result_content.setText(R.string.bets_fail);
                                tv_betresult.setText(R.string.bets_fail);
                                tv_betresult.setVisibility(View.VISIBLE);
                                if(animation!=null){
                                    animation.cancel();
                                }
                                loading.clearAnimation();
                                loading.setVisibility(View.GONE);
                                loading_finish.setVisibility(View.VISIBLE);
                                loading_finish.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.icon_close));
                                buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_FFFFFF_1A1A1A));
                                if (timerTask != null){
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                            }
                            else
                            {
                                // Any other status value is treated like 1 or 2: the success
                                // styling is shown and polling stops.
                                showBetResult(true);
                                buid_result_content.setText(R.string.order_confirmed);
                                tv_betresult.setText(R.string.order_confirmed);
                                tv_betresult.setVisibility(View.VISIBLE);
                                if(animation!=null){
                                    animation.cancel();
                                }
                                loading.clearAnimation();
                                loading.setVisibility(View.GONE);
                                loading_finish.setVisibility(View.VISIBLE);
                                tv_betname.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_B3B3B3_666666));
                                tv_playmethod.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_B3B3B3_666666));
                                ll_middle_content.setBackground(SkinManager.getInstance().getDrawable(R.drawable.shape_bg_bet_info_suc_new));
                                loading_finish.setImageDrawable(SkinManager.getInstance().getDrawable(R.drawable.img_suc_new));
                                buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_FFFFFF_1A1A1A));
                                if (timerTask != null){
                                    timerTask.cancel();
                                    timerTask = null;
                                }
                            }
                        }
                    }
                    break;
            }
            return false;
        }

    });

    /**
     * Returns a fresh instance with no arguments. The caller then supplies data through
     * setGameTag.
     */
    public static BetInfoDialogFragmentNew newInstance() {
        return new BetInfoDialogFragmentNew();
    }

    /**
     * Both the close button and bet_layout dismiss the dialog. Dismissing also cancels the
     * countdown through the dismiss override.
     */
    @OnClick({R.id.close, R.id.bet_layout})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bet_layout:
            case R.id.close:
                getDialog().dismiss();
                break;
        }
    }

    /**
     * Sets up the dialog once its views are bound: reads the tag map, starts the first quote
     * request, then prepares the flip, the Timer and the listeners. The Timer must exist before a
     * bet reply reaches realseBetresult, because that method schedules on it.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Makes the window background fully transparent, so only the layout's own shapes show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        if(null != gameTag) {
            gameId = gameTag.get(1209);
            betId = gameTag.get(1205);
            betRate = gameTag.get(1208);
            setText(tv_balance,GlobalParams.getSingleton().getSportBalance()+"元");
            // If the rate text contains a minus sign, the remaining tag fields are not read and no
            // quote is requested. In that case rate stays 0.0, and the countdown's later refresh
            // sends hdp, score and playingStr as null.
            if(!betRate.contains("-")) {
                rate = Double.parseDouble(betRate);
                lastRate = Double.valueOf(betRate);
                hdp = gameTag.get(1213);
                score = gameTag.get(1214);
                Log.i("eeeeeee", "穿过来的比分       " + score);
                Log.i("eeeeeee", "穿过来的HDP       " + hdp);
                playingStr = gameTag.get(1215);
                isFootBallRangqiu = gameTag.get(1221);
                getBetInfo(gameId, betId, betRate, hdp, score, playingStr);
            }
        }

        // Camera distance is set before any flip can run. The watcher is added last, after
        // initEvent, so text set by the radio group already goes through it.
        setCameraDistance();
        timer = new Timer();
        initEvent();
        et_amount.addTextChangedListener(new MytextWatcher());
    }


    /**
     * Sends a quote request whose reply comes back to the handler as code 1210. Nothing is sent
     * when the tag map was never set.
     */
    private void getBetInfo(String eventId,String marketId,String oddsId,String hdp,String score,String isPlaying){
        if(null==gameTag) {
            return ;
        }
        DataRequest.getSingleton().getBetInfo(handler,eventId,marketId,oddsId,hdp,score,isPlaying, 1210);
    }

    BetInfoNotRooBall betInfoData;
    BetResult betResult;

    BigDecimal winAmount;

    /**
     * Fills the slip from a 1210 reply. It does so only when both ss and bs are non-empty, and it
     * reads the first entry of each. It also updates rate, hdp, score, sln and the limits, which
     * the next countdown refresh and the bet request send.
     */
    private void initViewWithData(BetInfoNotRooBall info){
        List<BetInfoNotRooBall.SsBean> rsBean = info.getSs();
        List<BetInfoNotRooBall.BsBeanX> bsBeans = info.getBs();
        if (rsBean!=null && rsBean.size()>0 && bsBeans!=null && bsBeans.size()>0) {
            BetInfoNotRooBall.SsBean ssBean = info.getSs().get(0);
            // score is rebuilt as getHs() and getAs() joined by a colon, for example 2 and 1 give
            // "2:1". This replaces the score passed in through the tag map.
            score = ssBean.getHs() + ":" + ssBean.getAs();
            Log.i("eeeeeee", "比分       " + score);
            String leagueName = ssBean.getLn();
            String homeName = ssBean.getHn();
            String awayName = ssBean.getAn();
            playMethod = ssBean.getBn();
            // rate comes from getEo() when AppApplication.ot is 1 and from getO() when it is 2.
            // For any other value, the previous rate is kept.
            if (AppApplication.ot == 1) {
                rate = ssBean.getEo();
            } else if (AppApplication.ot == 2) {
                rate = ssBean.getO();
            }
            hdp = ssBean.getHp();
            String subBetName;
            if (TextUtils.isEmpty(ssBean.getHp())) {
                subBetName = " @ ";
            } else {
                subBetName = ssBean.getHp() + " @ ";
            }
            // The first comparison is against the rate parsed from the tag map. For example, a tag
            // rate of 1.90 and a quote of 1.95 give the up background, and lastRate then becomes
            // 1.95 for the next refresh.
            if (rate > lastRate) {
                setRateChanged(BetInfoDialogFragment.RateChanged.RATE_UP);
            } else if (rate < lastRate) {
                setRateChanged(BetInfoDialogFragment.RateChanged.RATE_DOWN);
            }
            lastRate = rate;
            sln = ssBean.getSln();
            // The limits are read from the nested bs object of the first bs entry. The getMaxp()
            // result is not stored.
            if (info.getBs() != null && info.getBs().size() > 0) {
                BetInfoNotRooBall.BsBeanX temp = info.getBs().get(0);
                maxb = temp.getBs().getMaxb();
                temp.getBs().getMaxp();
                minb = temp.getBs().getMinb();
            }
            // The score is added to the play name only when both tag flags are the string "true".
            // For example, "Handicap" with a score of 1 and 0 becomes "Handicap(1:0)".
            if ("true".equals(isFootBallRangqiu) && "true".equals(playingStr)) {
                int hs = ssBean.getHs();
                int as = ssBean.getAs();
                playMethod = playMethod + "(" + hs + ":" + as + ")";
            }
            // Four spaces separate sln from the handicap and rate in tv_betname. If sln is null,
            // the text starts with "null", because the concatenation below does not check for it.
            if (!TextUtils.isEmpty(sln)) {
                sln = sln+"    ";
            }

            setText(tv_balance,GlobalParams.getSingleton().getSportBalance()+"元");
            setText(tv_title,leagueName);
            setText(tv_hostteam,homeName);
            setText(tv_guestteam,awayName);

            setText(tv_betname,sln+subBetName+rate);
            updatePlayedRow(playMethod);
            setText(tv_bet_limit,maxb+"元");
        }
    }




    /**
     * Splits the play name onto two lines when it would run into the countdown. Its width is
     * measured with a Paint at the view's text size and padded by the view's horizontal margins.
     * The limit is the countdown's left edge minus its left padding. If the cast to RelativeLayout
     * params or the measuring throws, the text is set unchanged.
     */
    private void updatePlayedRow(String content) {
        try{
            Paint pText = new Paint();
            pText.setTextSize(tv_playmethod.getTextSize());
            float txtW = pText.measureText(content);
            RelativeLayout.LayoutParams childLayoutParam = (RelativeLayout.LayoutParams) tv_playmethod.getLayoutParams();
            txtW += childLayoutParam.leftMargin+ childLayoutParam.rightMargin;
            float rlW = tv_countdown.getLeft()-tv_countdown.getPaddingLeft();

            // The split index comes from how many average-width characters overflow. For example,
            // a width of 300 against a limit of 250 with 10 characters gives 30 per character,
            // delta 50 and index 1, so the line breaks after the first 2 characters.
            if (txtW>rlW){
                float delta = txtW - rlW;

                float txtPerW = txtW/content.length();

                int index = (int) (delta/txtPerW);

                // When the overflow is less than one character, the break moves to four characters
                // from the end. For strings of five characters or fewer the index is then not
                // positive, and no break is added.
                if (index==0)
                    index = content.length()-4;

                if (index>0){

                    String prefix = content.substring(0,index+1);
                    String postfix = content.substring(index+1,content.length());

                    content=  prefix + "\n" + postfix;
                }
            }

            setText(tv_playmethod,content);
        }catch (Exception e){
            setText(tv_playmethod,content);
        }
    }
    private void setText(TextView textView,String text){
        if (textView!=null)
            textView.setText(text);
    }

    /**
     * Keeps at most two digits after the decimal point by deleting the third one. For example,
     * "12.345" has the dot at index 2 and three digits after it, so index 5 is removed, giving
     * "12.34". The edit fires the watcher again. A dot at position 0 or no dot returns
     * immediately.
     */
    private void setTextViewPoint2(EditText et) {
        String temp = et.getText().toString();
        int posDot = temp.indexOf(".");
        if (posDot <= 0) return;
        if (temp.length() - posDot - 1 > 2) {
            //删除多余输入的字（不会显示出来）
            et.getText().delete(posDot + 3, posDot + 4);
        }
    }


    /**
     * Restarts the quote countdown only while no order exists. After a bet has produced an order
     * number, coming back to the dialog does not resume refreshing. The metrics read here are not
     * used.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ordernumber <= 0) {
            startTimer();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * Stops the countdown whenever the dialog leaves the screen. onResume restarts it if it is
     * still needed.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelTimer();
    }

    /**
     * Sets the dim amount to zero so the screen behind the dialog is not darkened, then fixes the
     * window width to widthRatio of the screen with wrap-content height. This runs on every start,
     * so it also runs after a configuration change.
     */
    @Override
    public void onStart() {
        super.onStart();
        //变灰程度
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //dimAmount在0.0f和1.0f之间，0.0f完全不暗，1.0f全暗
        //dimAmount的值，系统默认为0.5，也可以通过Theme进行配置
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = dialog.getWindow();
            // Only the width is forced. The height wraps the content, so heightRatio plays no part
            // here.
            dialogWindow.setLayout((int) (dm.widthPixels * widthRatio), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Wires the preset-amount radios, the slide-to-bet gesture and the title tap. Each of them
     * writes into et_amount or sends a network request whose reply comes back to the handler.
     */
    private void initEvent() {
        rg_amount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String text ="";
                switch (checkedId){
                    case R.id.rbtn_amount0:
                        text = "100";
                        break;
                    case R.id.rbtn_amount1:
                        text = "500";
                        break;
                    case R.id.rbtn_amount2:
                        text = "1000";
                        break;
                    case R.id.rbtn_amount3:
                        text = "2000";
                        break;
                    // Checking a preset writes its amount into et_amount, which runs
                    // MytextWatcher, so the win estimate and the slide state update at once. An
                    // unmatched id writes an empty string.
                    case R.id.rbtn_amount4:
                        text = "5000";
                        break;
                    // This option uses the smaller of the balance and maxb. For example, a balance
                    // of "1,500.00" with maxb 5000.0 writes "1500.00", while a balance of 8000
                    // writes "5000.0". If the balance does not parse, an empty string is written.
                    case R.id.rbtn_amount5:
                        String Balence = GlobalParams.getSingleton().getSportBalance();
                        Balence = Balence.replace(",","");
                        if (!TextUtils.isEmpty(Balence)){
                            try {
                                double balencia = Double.parseDouble(Balence);
                                if (maxb > balencia)
                                    text=Balence;
                                else
                                    text= maxb +"";
                            }catch (Exception e){}
                        }else{
                            text= maxb +"";
                        }
                        break;
                }
                et_amount.setText(text);
            }
        });
        //投注 && 回来
        slidebutton.setOnSlideListner(new SlideBetView.SlideListner() {
            // Called when the slide completes, with the slide locked. Each path that does not send
            // a request unlocks it again. The request path leaves it locked until the 1212 reply.
            // Parse failures, such as a lone ".", land in the catch block, which shows an error
            // and unlocks.
            @Override
            public void slideOver() {
                try {
                    betAmount=et_amount.getText().toString();

                    if (TextUtils.isEmpty(betAmount)){
                        ToastTool.showToast(getContext(),"请输入投注额");
                        slidebutton.resetLock();
                        return;
                    }
                    double money = Double.parseDouble(betAmount);
                    String balance = GlobalParams.getSingleton().getSportBalance();
                    if (balance.contains(",")){
                        balance = balance.replace(",","");
                    }
                    // The balance is compared with commas removed. For example, a stake of 200
                    // against "1,000.00" is sent as code 1212 with the current rate as text. Equal
                    // stake and balance are allowed.
                    if(money>0 && Double.parseDouble(balance)>=money) {
                        showLoading("");
                        DataRequest.getSingleton().doBetPlay(handler,gameId,betId, rate+"",hdp,score,playingStr,betAmount, 1212);
                    }else if(money<=0) {
                        ToastTool.showToast(getContext(),"投注额必须大于0元");
                        slidebutton.resetLock();
                    }else if(Double.parseDouble(balance)<money) {
                        ToastTool.showToast(getContext(),"投注额超出余额范围");
                        slidebutton.resetLock();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastTool.showToast(getContext(), getContext().getResources()
                            .getString(R.string.get_data_erroe));
                    slidebutton.resetLock();
                }
            }

            @Override
            public void slideRestart() {

            }
        });

        // Tapping the title brings the input slip back in place of the result card. It does not
        // reset the order state or restart the countdown.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_betinfo.setVisibility(View.VISIBLE);
                ll_betinfo_done.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On API 16 and above the given drawable is recoloured in place. On older versions a new
     * left-to-right gradient is built, so callers must use the returned drawable rather than their
     * original.
     */
    private GradientDrawable setGdColors(GradientDrawable gd, int mStartColor, int mEndColor) {
        int[] colors = new int[]{getResources().getColor(mStartColor), getResources().getColor(mEndColor)}; //分别为开始颜色，结束颜色
        if (Build.VERSION.SDK_INT >= 16) {
            gd.setColors(colors);
        } else {
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
        }
        return gd;
    }

    /**
     * Dismisses another dialog fragment found under the tag "VSlideShow" in the activity's
     * fragment manager. It does nothing when no fragment has that tag.
     */
    public void closeDialog(){
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("VSlideShow");
        if (fragment!=null){
            ((DialogFragment)fragment).dismiss();
        }
    }


    enum RateChanged{
        RATE_UP,RATE_DOWN;
    }

    /**
     * Stops the quote countdown and flips the content card to the result side over 1000 ms. The
     * same view is passed as both the old and new view, because the side swap is done by changing
     * visibility in the middle of the flip.
     */
    private void rotateView() {
        ConstraintLayout tc = llayContentLayout;
        if (tc != null) {
            cancelTimer();
            FlipAnimatorXViewShow(tc, tc, 1000);
        }
    }

    /**
     * Scales the camera distance by screen density so the Y-axis flip keeps a similar perspective
     * on every screen. For example, a density of 3.0 gives 30000.
     */
    private void setCameraDistance() {
        int distance = 10000;
        float scale = getResources().getDisplayMetrics().density * distance;
        llayContentLayout.setCameraDistance(scale);
    }

    /**
     * Takes the RateChanged enum from BetInfoDialogFragment and swaps the middle section's
     * background for an up or down drawable. Any other value leaves the background as it is.
     */
    public void setRateChanged(BetInfoDialogFragment.RateChanged rateChanged){
        if (BetInfoDialogFragment.RateChanged.RATE_UP.equals(rateChanged)){
            ll_middle_content.setBackgroundResource(R.drawable.rate_up_new);
        }else if (BetInfoDialogFragment.RateChanged.RATE_DOWN.equals(rateChanged)){
            ll_middle_content.setBackgroundResource(R.drawable.rate_down_new);
        }
    }

    /**
     * Two-stage flip. oldView turns from 0° to 90° and becomes edge-on. At that point the input
     * slip is hidden and the result shown, then newView turns from -90° to 0° with a slight
     * overshoot. Both views use hardware layers during the animation, and the layers are released
     * when the second stage ends.
     */
    public void FlipAnimatorXViewShow(final View oldView, final View newView, final long time) {

        oldView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        newView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        // For one device brand, the sections are swapped at once with no rotation. The hardware
        // layers set above then stay in place until dismiss resets llayContentLayout.
        if(Build.BRAND.toLowerCase().equals("huawei")){
            ll_betinfo.setVisibility(View.GONE);
            ll_betinfo_done.setVisibility(View.VISIBLE);
        }else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(oldView, "rotationY", 0.0f, 90.0f);
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(newView, "rotationY",
                    -90.0f, 0f);
            animator2.setInterpolator(new OvershootInterpolator(1.0f));

            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator arg0) {
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                // If the views are already unbound when the first half ends, the swap and the
                // second half are skipped.
                @Override
                public void onAnimationEnd(Animator arg0) {
                    if (ll_betinfo == null){
                        return;
                    }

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

                        // End of the whole flip. Returning the views to no layer frees the
                        // offscreen buffers.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if(oldView == null){
                                return;
                            }
                            oldView.setLayerType(View.LAYER_TYPE_NONE, null);
                            newView.setLayerType(View.LAYER_TYPE_NONE, null);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }
                    });

                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                }
            });


            animator.setDuration(time).start();
        }


    }

    /**
     * Processes a parsed 1212 reply. It reads the order number from the first bs entry, refreshes
     * the slip, stores the returned balance with "RMB" and commas removed, and posts
     * UpdateAmountEntity so other screens can refresh. It then branches on whether an order number
     * above zero was issued.
     */
    private void realseBetresult(BetResult result){
        if (result!=null
                && result.getBs()!=null
                && result.getBs().size()>0) {
            BetResult.BsBeanX bsBeanX = result.getBs().get(0);
            // This assignment is what later blocks onResume from restarting the countdown, and it
            // is the number showBetResult displays.
            ordernumber =  result.getBs().get(0).getWn();
            result.getRst();
            String bsXrst = bsBeanX.getRst();
            String ssResult="";
            BetResult.SsBean ssBean = null;
            if (result.getSs()!=null && result.getSs().size()>0){
                ssBean = result.getSs().get(0);
                ssResult = ssBean.getRst();
            }

            String bln = result.getBln();

            setBetResultData(result);
            // For example, "RMB 1,234.50" is stored as "1234.50". This overwrites the numeric
            // value the handler stored just before this method was called.
            if(!TextUtils.isEmpty(bln)){
                try {
                    bln = bln.replace("RMB","").trim();
                    bln = bln.replace(",","").trim();
                }catch (Exception e){}

                GlobalParams.getSingleton().setSportBalance(bln);
                EventBus.getDefault().post(new UpdateAmountEntity());

            }
            // The tip joins the bs entry's text and then the ss entry's text with no separator,
            // and skips any empty part.
            String tips="";
            if (!TextUtils.isEmpty(bsXrst) && bsXrst!=null){
                tips+=bsXrst;
            }

            if (!TextUtils.isEmpty(ssResult) && ssResult!=null){
                tips+=ssResult;
            }

            tv_tips.setText(tips);

            // An order number above zero counts as a placed bet: the card flips and the countdown
            // is hidden.
            if (ordernumber >0 ){
                rotateView();
                tv_countdown.setVisibility(View.GONE);
                // Without an ss entry, or with getDid() zero or less, the result is shown at once
                // with no status polling.
                if(ssBean ==null || TextUtils.isEmpty(ssBean.getDid()+"") || ssBean.getDid()<=0 ){
                    showBetResult(true);
                    loading.setVisibility(View.GONE);
                }else {
                    if (timerTask != null){
                        timerTask.cancel();
                        timerTask = null;
                    }
                    // Otherwise, any earlier poll is replaced by one that asks for this order's
                    // status every 1000 ms, starting immediately. The handler's 1304 case cancels
                    // it once a final status arrives.
                    timerTask = new MyIimerTask(this,bsBeanX.getWn());
                    timer.schedule(timerTask, 00, 1000);
                    showBetResult(false);
                    buid_result_content.setText(R.string.order_confirmimg);
                    tv_betresult.setText(R.string.order_confirmimg);
                    tv_betresult.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation);
                    loading.startAnimation(animation);
                    loading_finish.setVisibility(View.GONE);
                    buid_result_content.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_FFFFFF_1A1A1A));
                }
            }else{
                // A reply with no order number counts as a failed bet: the slide is unlocked, the
                // dialog shakes, the attempt is logged, a failure toast appears and the dialog
                // closes.
                slidebutton.resetLock();
                shakeView(getView());
                LogUtils.logBetError("投注失败","投注", gameId+" "+betId+" "+rate+" "+hdp+" "+score+" "+playingStr+" "+betAmount, new Callback<BaseStringDataResultData>() {
                    @Override
                    public void onResponse(Call<BaseStringDataResultData> call, Response<BaseStringDataResultData> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseStringDataResultData> call, Throwable t) {
                    }
                });
                ToastTool.showMyToast(getActivity(),getString(R.string.dobet_fail), 1);
                getDialog().dismiss();
            }
        }else{
            // When the reply has no bs entries, the failure is logged and shown but the dialog
            // stays open with the slide unlocked, so the user can try again.
            LogUtils.logBetError("投注失败","投注", gameId+" "+betId+" "+rate+" "+hdp+" "+score+" "+playingStr+" "+betAmount, new Callback<BaseStringDataResultData>() {
                @Override
                public void onResponse(Call<BaseStringDataResultData> call, Response<BaseStringDataResultData> response) {

                }

                @Override
                public void onFailure(Call<BaseStringDataResultData> call, Throwable t) {
                }
            });
            ToastTool.showMyToast(getActivity(),getString(R.string.dobet_fail), 1);
            slidebutton.resetLock();
        }
    }

    /**
     * Refills the slip from the bet reply's first ss entry, using the same rules as
     * initViewWithData. The stake limits are not in this reply, so they are taken again from the
     * last quote in betInfoData.
     */
    private void setBetResultData(BetResult ssBean){
        List<BetResult.SsBean> rsBean = ssBean.getSs();
        if (rsBean!=null && rsBean.size()>0) {
            BetResult.SsBean temp = ssBean.getSs().get(0);
            score = temp.getHs() + ":" + temp.getAs();
            String league = temp.getLn();
            String home = temp.getHn();
            String away = temp.getAn();
            playMethod = temp.getBn();
            String subBettype = "";
            if (TextUtils.isEmpty(temp.getHp())) {
                subBettype = " @ ";
            } else {
                subBettype = temp.getHp() + " @ ";
            }
            hdp = temp.getHp();
            if (AppApplication.ot == 1) {
                rate = temp.getEo();
            } else if (AppApplication.ot == 2) {
                rate = temp.getO();
            }
            if (rate > lastRate) {
                setRateChanged(BetInfoDialogFragment.RateChanged.RATE_UP);
            } else if (rate < lastRate) {
                setRateChanged(BetInfoDialogFragment.RateChanged.RATE_DOWN);
            }
            lastRate = rate;
            sln = temp.getSln();
            // If no quote was ever parsed, maxb and minb keep their earlier values.
            if (betInfoData != null && betInfoData.getBs() != null && betInfoData.getBs().size() > 0) {
                BetInfoNotRooBall.BsBeanX temp1 = betInfoData.getBs().get(0);
                maxb = temp1.getBs().getMaxb();
                temp1.getBs().getMaxp();
                minb = temp1.getBs().getMinb();
            }
            if ("true".equals(isFootBallRangqiu) && "true".equals(playingStr)) {
                playMethod = playMethod + "(" + temp.getHs() + ":" + temp.getAs() + ")";
            }
            if (!TextUtils.isEmpty(sln)) {
                sln = sln + "    ";
            }
            setText(tv_balance, GlobalParams.getSingleton().getSportBalance() + "元");
            setText(tv_title, league);
            setText(tv_hostteam, home);
            setText(tv_guestteam, away);
            setText(tv_betname, sln + subBettype + rate);
            updatePlayedRow(playMethod);
            setText(tv_bet_limit, maxb + "元");
        }
    }
    /**
     * Polling task scheduled on the Timer. The base class passes runTask the fragment given to the
     * constructor, and each run requests the status of the stored order number with code 1304.
     */
    public static class MyIimerTask extends SportTimerTask<BetInfoDialogFragmentNew> {
        private long buitId;

        public MyIimerTask(BetInfoDialogFragmentNew t,long buitId) {
            super(t);
            this.buitId = buitId;
        }

        /**
         * Runs on the Timer thread and only sends the request. The reply is handled on the
         * handler's thread. A null fragment skips the request.
         */
        @Override
        public void runTask(BetInfoDialogFragmentNew t) {
            if (t != null){
                DataRequest.getSingleton().getWagerStatus(t.handler,buitId,1304);
            }
        }
    }
    //震
    private void shakeView(final View v){
        // A hardware layer is used during the shake and released when the animation ends.
        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        TranslateAnimation ta = new TranslateAnimation(0,-10,0,0);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        // Moves the view 10 px left and back: 50 ms per pass, 8 repeats in reverse mode, so 9
        // passes take about 450 ms.
        ta.setInterpolator(new OvershootInterpolator());
        ta.setDuration(50);
        ta.setRepeatCount(8);
        ta.setRepeatMode(Animation.REVERSE);

        v.startAnimation(ta);
    }

    /**
     * Always copies the stake, the rounded win estimate and the order number onto the result card.
     * The win text reads "null" if no amount was ever typed. With true it also greys the slip,
     * applies the success background, clears the tip, hides the countdown and sets the confirmed
     * text.
     */
    private void showBetResult(boolean bsRtn){
        tv_done_amount.setText(betAmount);
        bet_secc_win.setText(winAmount+"");
        tv_order_no.setText(ordernumber+"");

        if (bsRtn) {
            tv_betname.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_B3B3B3_666666));
            tv_playmethod.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_B3B3B3_666666));
            ll_middle_content.setBackground(SkinManager.getInstance().getDrawable(R.drawable.shape_bg_bet_info_suc_new));
            tv_tips.setText("");
            tv_countdown.setVisibility(View.GONE);
            tv_betresult.setText(R.string.order_confirmed);
        }
    }
    /**
     * Releases the content card's layer and stops the countdown. The order-status Timer is left
     * running and is stopped in onDestroy.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(llayContentLayout != null){
            llayContentLayout.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        cancelTimer();
    }

    /**
     * Pending replies are removed from the handler first, so none reaches the views after
     * destruction. Cancelling the Timer also stops any order-status polling still running.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (timer != null){
            timer.cancel();
            timer=null;
        }
        if (timerTask != null){
            timerTask.cancel();
            timerTask=null;
        }
        super.onDestroy();
    }

    /**
     * Reuses an existing countdown or builds one, then starts it. Calling start again restarts it
     * from the full duration.
     */
    private void startTimer() {
        if (countDownTimer == null) {
            countDownTimer = createTimer();
        }
        countDownTimer.start();
    }

    /**
     * Clearing the field means the next startTimer creates a fresh instance.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 每秒刷新倒计时，结束后重新获取投注信息并再次开始
    private CountDownTimer createTimer() {
        // Runs for 10100 ms with a tick each second. The extra 100 ms makes the first tick land
        // just above ten seconds, so the display counts down from 9.
        return new CountDownTimer(10100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The display shows one second less than the time remaining. For example, 10100 ms
                // gives (10100 − 1000) / 1000 = 9, so "9S" appears, and 2100 ms gives "1S".
                tv_countdown.setText((millisUntilFinished - 1000) / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Requests a new quote with the fields as the last reply left them, then restarts
                // the countdown. The refresh therefore repeats about every ten seconds until the
                // countdown is cancelled.
                getBetInfo(gameId, betId, betRate, hdp, score, playingStr);
                start();
            }
        };
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.dialog_betinfo_new;
    }

    /**
     * Recomputes the win estimate and the slide state after each edit of et_amount. Text set by
     * code, including the radio presets and its own fixes, goes through it too.
     */
    private  class MytextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Edits made by the decimal trim and by the leading-dot fix each fire this method again
         * before the current call goes on.
         */
        @Override
        public void afterTextChanged(Editable s) {
            setTextViewPoint2(et_amount);
            if (!TextUtils.isEmpty(et_amount.getText().toString())) {
                String betamount = et_amount.getText().toString();
                // A leading dot is handled before parsing: "." becomes "0" and ".5" becomes "0.5".
                // setText runs this watcher again, so it returns here instead of parsing the old
                // string. The cursor is moved to the end.
                if (betamount.toString().startsWith(".")) {
                    if(betamount.length() == 1){
                        et_amount.setText("0");
                    }
                    else{
                        et_amount.setText("0" + betamount);
                    }
                    et_amount.setSelection(et_amount.getText().toString().length());
                    return;
                }
                // Text such as "12." parses as 12.0. Text that is not a number throws here, and
                // nothing in this watcher catches it.
                double amount = Double.valueOf(betamount);
                // When AppApplication.ot is 1, the win excludes the stake if rate is above 1. For
                // example, a rate of 1.95 on 100 gives 95, while a rate of 0.95 on 100 also gives
                // 95.
                if (AppApplication.ot == 1) {
                    if (rate > 1) {
                        winAmount = new BigDecimal(rate * amount - amount);
                    } else {
                        winAmount = new BigDecimal(rate * amount);
                    }
                } else {
                    // For other ot values the stake is subtracted only when tag key 1232 is
                    // "true". Otherwise the win is rate × amount, for example 0.85 on 200 gives
                    // 170.
                    if (gameTag != null && gameTag.containsKey(1232) && gameTag.get(1232).equals("true")) {
                        if (rate > 1) {
                            winAmount = new BigDecimal(rate * amount - amount);
                        } else {
                            winAmount = new BigDecimal(rate * amount);
                        }
                    } else {
                        winAmount = new BigDecimal(rate * amount);
                    }
                }
                // The slide is enabled only inside the quoted limits. Before any quote arrives,
                // both limits are 0.0, so only an amount of 0 passes, and slideOver then rejects
                // it as not above zero.
                if (amount>=minb && amount <= maxb){
                    slidebutton.setSlideEnable(true);
                }else {
                    slidebutton.setSlideEnable(false);
                }
                // Rounds half-up to two decimals, which removes binary floating-point noise. For
                // example, 1.95 × 100 − 100 is just under 95 as a double and is shown as "95.00元".
                winAmount = winAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
                setText(tv_winamount,winAmount.toString()+"元");
            }
        }
    }
}
