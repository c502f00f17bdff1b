/*
 * Builds a vertically scrolling stack of sport cards, one per entry of ConstantParams.BALL_TYPES,
 * that slide over one another as the view scrolls. init inflates every card into a RelativeLayout
 * inside a FrameLayout, lays them out with growing top margins, pads the bottom once the view's
 * height is known, and installs the click and scroll listeners. notify supplies the list mode
 * (choseType) and the per-type counts (tabCountMap), which the click handler and the count labels
 * read. New counts can be applied through a rotate animation whose halfway point writes the text.
 * resetImgBg reloads each card's image from SkinManager.
 */
package sports.tianyu.com.sportslottery_android.view.HomeRvView;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.TabEntity;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek.GameListWeekActivity;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.SeriesGameListActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.RotateAnimation;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SportUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class HomeRvView extends NestedScrollView {

    /**
     * The FrameLayout is the single scroll child; its bottom padding, set after the first layout,
     * extends the scroll range.
     */
    private FrameLayout mFlContentOut;
    private RelativeLayout mRlContent;
    /**
     * Height of this view, captured once on the first global layout.
     */
    private int mContentH;

    private ArrayList<String> mList = new ArrayList<>();
    /**
     * List mode set by notify: 1, 2 and 3 each pick which activity a card click opens and which
     * code table it uses; any other value makes clicks do nothing.
     */
    private int choseType = 1;

    /**
     * MAX_ITEM_HEIGHT is each card's full height and MIN_ITEM_HEIGHT the step between card tops
     * after the first; CENTER_ITEM_HEIGHT is how far a passed card is lifted while scrolling.
     */
    private int MIN_ITEM_HEIGHT;
    private int MAX_ITEM_HEIGHT;

    private int CENTER_ITEM_HEIGHT;

    /**
     * Cards in BALL_TYPES order, indexed the same way as the scroll listener's topIdx.
     */
    private View[] saveViews;

    public HomeRvView(Context context) {
        super(context);
        init();
    }

    public HomeRvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeRvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Card height keeps a 361:751 ratio to screen width. With ScreenUtils.getScreenW() at
        // 1080, integer division gives 389880 / 751 = 519, so MIN_ITEM_HEIGHT and
        // CENTER_ITEM_HEIGHT are 259.
        MAX_ITEM_HEIGHT = ScreenUtils.getScreenW() * 361 / 751;
        MIN_ITEM_HEIGHT = MAX_ITEM_HEIGHT / 2;
        CENTER_ITEM_HEIGHT = MIN_ITEM_HEIGHT;
        // ratio is CENTER_ITEM_HEIGHT divided by itself, which is 1 whenever that height is
        // non-zero, so the card being passed moves up by exactly the scroll offset.
        final float ratio = (float)CENTER_ITEM_HEIGHT / CENTER_ITEM_HEIGHT;
        ViewTreeObserver vto=getViewTreeObserver();
        // Registered before mFlContentOut is created, but it runs only on the first layout, by
        // which time the field is set; it removes itself so the padding is applied once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mContentH = getHeight();
                LogUtil.e(" f " + mContentH);
                // Padding of view height minus one card makes the content height the last card's
                // top margin plus the view height, so scrolling ends when the last card reaches
                // the top. With height 1500 and MAX_ITEM_HEIGHT 519 the padding is 981.
                mFlContentOut.setPadding(0, 0, 0, mContentH - MAX_ITEM_HEIGHT);
            }
        });
        // mList holds only the indices 0 to BALL_TYPES.length - 1 as strings; its size sets how
        // many cards are built.
        for (int i = 0; i < ConstantParams.BALL_TYPES.length; i++) {
            mList.add(String.valueOf(i));
        }

        saveViews = new View[mList.size()];

        mFlContentOut = new FrameLayout(getContext());
        addView(mFlContentOut, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        RelativeLayout.LayoutParams lp;
        mRlContent = new RelativeLayout(getContext());
        mFlContentOut.addView(mRlContent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < mList.size(); i++) {
            // The card's tag is its BALL_TYPES value as a string, which initView matches against
            // the keys of tabCountMap via findViewWithTag; the image tag appends "bg" so
            // resetImgBg can find the image without matching the card.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_sport, mRlContent, false);
            view.setId(View.generateViewId());
            view.setTag(String.valueOf(ConstantParams.BALL_TYPES[i]));
            ImageView imgBall = view.findViewById(R.id.img_ball);
            imgBall.setTag(String.valueOf(ConstantParams.BALL_TYPES[i]) + "bg");
            Drawable draw = SkinManager.getInstance().getDrawable(ConstantParams.BALL_IMG_RES[i]);
            imgBall.setBackground(draw);
            ((TextView)view.findViewById(R.id.tv_ball_name)).setText(SportUtils.getTitleBySid(ConstantParams.BALL_TYPES[i], getContext()));
            ((TextView)view.findViewById(R.id.tv_ball_count)).setText("0");
            lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, MAX_ITEM_HEIGHT);
            // The first card sits at 0, the second one full card lower, and each later one
            // MIN_ITEM_HEIGHT further down; with 519 and 259 the tops are 0, 519, 778, 1037, so
            // from the third card on each one overlaps the lower half of the one before it.
            lp.topMargin = i == 0 ? 0: (MAX_ITEM_HEIGHT + (i - 1) * MIN_ITEM_HEIGHT);
            mRlContent.addView(view, lp);

            saveViews[i] = view;

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the sport type as text; the click goes on only when
                    // tabCountMap has a non-empty count other than "0" for that type, and
                    // otherwise shows a toast.
                    int cType = Integer.valueOf((String) v.getTag());
                    if (tabCountMap != null && tabCountMap.getItemCount() != null && !TextUtils.isEmpty(tabCountMap.getItemCount().get(""+cType)) && !tabCountMap.getItemCount().get(""+cType).equals("0")) {
                        Intent intent = null;
                        // type starts at 1 and stays 1 for sport types whose case is empty or
                        // missing; each mode maps the same sport types to its own set of codes.
                        int type = 1;
                        if (choseType == 1) {
                            intent = GameListActivity.getCallingIntent(getContext());
                            switch (cType) {
                                case 1:
                                    type = 1008;
                                    break;
                                case 2:
                                    type = 1005;
                                    break;
                                case 3:
                                    type = 1010;
                                    break;
                                case 4:
                                    type = 1500;
                                    break;
                                case 5:
                                    type = 1511;
                                    break;
                                case 6:
                                    type = 1512;
                                    break;
                                case 7:
                                    type = 1504;
                                    break;
                                case 8:
                                    type = 1508;
                                    break;
                                case 9:
                                    type = 1503;
                                    break;
                                case 10:
                                    type = 1510;
                                    break;
                                case 11:

                                    break;
                                case 13:
                                    type = 1514;
                                    break;
                                case 15:
                                    type = 1513;
                                    break;
                                case 16:
                                    type = 1505;
                                    break;
                                case 17:
                                    type = 1507;
                                    break;
                                case 19:
                                    type = 1502;
                                    break;
                                case 21:
                                    type = 1501;
                                    break;
                                case 22:

                                    break;
                                case 23:
                                    type = 1011;
                                    break;
                                case 25:

                                    break;
                                case 26:
                                    type = 1506;
                                    break;
                                case 27:

                                    break;
                                case 30:
                                    type = 1509;
                                    break;
                                case 31:

                                    break;
                                case 32:
                                    type = 1515;
                                    break;
                                case 39:

                                    break;
                            }
                        } else if (choseType == 2) {
                            intent = GameListWeekActivity.getCallingIntent(getContext());
                            switch (cType) {
                                case 1:
                                    type = 1013;
                                    break;
                                case 2:
                                    type = 1014;
                                    break;
                                case 3:
                                    type = 1016;
                                    break;
                                case 4:
                                    type = 1017;
                                    break;
                                case 5:
                                    type = 1028;
                                    break;
                                case 6:
                                    type = 1029;
                                    break;
                                case 7:
                                    type = 1019;
                                    break;
                                case 8:
                                    type = 1025;
                                    break;
                                case 9:
                                    type = 1020;
                                    break;
                                case 10:
                                    type = 1027;
                                    break;
                                case 11:

                                    break;
                                case 13:
                                    type = 1031;
                                    break;
                                case 15:
                                    type = 1030;
                                    break;
                                case 16:
                                    type = 1022;
                                    break;
                                case 17:
                                    type = 1024;
                                    break;
                                case 19:
                                    type = 1021;
                                    break;
                                case 21:
                                    type = 1018;
                                    break;
                                case 22:

                                    break;
                                case 23:
                                    type = 1015;
                                    break;
                                case 25:

                                    break;
                                case 26:
                                    type = 1023;
                                    break;
                                case 27:

                                    break;
                                case 30:
                                    type = 1026;
                                    break;
                                case 31:

                                    break;
                                case 32:
                                    type = 1032;
                                    break;
                                case 39:

                                    break;
                            }
                        } else if (choseType == 3) {
                            intent = SeriesGameListActivity.getCallingIntent(getContext());
                            switch (cType) {
                                case 1:
                                    type = 1236;
                                    break;
                                case 2:
                                    type = 1237;
                                    break;
                                case 3:
                                    type = 1239;
                                    break;
                                case 4:
                                    type = 1240;
                                    break;
                                case 5:
                                    type = 1254;
                                    break;
                                case 6:
                                    type = 1255;
                                    break;
                                case 7:
                                    type = 1242;
                                    break;
                                case 8:
                                    type = 1251;
                                    break;
                                case 9:
                                    type = 1243;
                                    break;
                                case 10:
                                    type = 1253;
                                    break;
                                case 11:

                                    break;
                                case 13:
                                    type = 1257;
                                    break;
                                case 15:
                                    type = 1256;
                                    break;
                                case 16:
                                    type = 1248;
                                    break;
                                case 17:
                                    type = 1250;
                                    break;
                                case 19:
                                    type = 1247;
                                    break;
                                case 21:
                                    type = 1241;
                                    break;
                                case 22:

                                    break;
                                case 23:
                                    type = 1238;
                                    break;
                                case 25:

                                    break;
                                case 26:
                                    type = 1249;
                                    break;
                                case 27:

                                    break;
                                case 30:
                                    type = 1252;
                                    break;
                                case 31:

                                    break;
                                case 32:
                                    type = 1258;
                                    break;
                                case 39:

                                    break;
                            }
                        }
                        // intent stays null when choseType is not 1, 2 or 3, so nothing starts and
                        // no toast appears.
                        if (intent != null) {
                            intent.putExtra("type", type);
                            getContext().startActivity(intent);
                        }
                    } else {
                        ToastTool.show(getContext(),"暂无赛事");
                    }
                }
            });
        }

        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Cards advance one per MIN_ITEM_HEIGHT of scroll. With MIN_ITEM_HEIGHT 259 and
                // scrollY 600, topIdx is 3 and offset 82: cards 1 and 2 are lifted by the full
                // CENTER_ITEM_HEIGHT, card 3 by 82 times ratio, and later cards are set back to 0.
                int topIdx = (getScrollY() / MIN_ITEM_HEIGHT) + 1;
                int offset = getScrollY() % MIN_ITEM_HEIGHT;
                // Once topIdx reaches the card count nothing is updated, so cards keep their last
                // translations; the loop covers indices 1 to length - 2, so this listener never
                // moves the first or last card.
                if (topIdx > 0 && topIdx < saveViews.length) {
                    for (int i = 1; i < saveViews.length - 1; i++) {
                        if (i < topIdx) {
                            saveViews[i].setTranslationY(-CENTER_ITEM_HEIGHT);
                        } else if (i == topIdx){
                            saveViews[i].setTranslationY(-offset * ratio);
                        } else {
                            saveViews[i].setTranslationY(0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Per-type counts from notify, keyed by the sport type string; null until the first notify,
     * and while it is null clicks only show the toast.
     */
    private TabEntity tabCountMap;

    /**
     * Updates the count label of each card whose tag matches a key in tabCountMap, skipping keys
     * with no matching card; does nothing before the first notify.
     */
    private void initView(boolean isAnimReset) {
        if (tabCountMap != null) {
            for (String type : tabCountMap.getItemCount().keySet()) {
                View v = findViewWithTag(type);
                if (v != null) {
                    TextView txtCount = v.findViewById(R.id.tv_ball_count);
                    String count = tabCountMap.getItemCount().get(type);
                    if (isAnimReset) {
                        startAnim(txtCount, count, type);
                    } else {
                        txtCount.setText(count);
                    }
                }
            }
        }
    }

    /**
     * The fields are set before initView because both initView and the click handler read them.
     */
    public void notify(int type, TabEntity tabCountMap, boolean isAnimReset)
    {
        this.choseType = type;
        this.tabCountMap = tabCountMap;
        initView(isAnimReset);
    }

    /**
     * Looks each image up by its "bg" tag and reloads its drawable from SkinManager with the same
     * BALL_IMG_RES index init used, so the current skin's image replaces the old one.
     */
    public void resetImgBg()
    {
        for (int i = 0; i < mList.size(); i++) {
            ImageView imgBall = (ImageView) findViewWithTag(String.valueOf(ConstantParams.BALL_TYPES[i]) + "bg");
            Drawable draw = SkinManager.getInstance().getDrawable(ConstantParams.BALL_IMG_RES[i]);
            imgBall.setBackground(draw);
        }
    }

    private void startAnim(TextView txtNumber, String number, String gameType)
    {
        // Cancels any running flip first, then stores the new listener as the label's tag, so only
        // this listener passes the identity check in interpolatedTime and an earlier animation's
        // listener stops writing.
        txtNumber.clearAnimation();
        InterPolatedListener ilistener = new InterPolatedListener(txtNumber, number, gameType);
        txtNumber.setTag(ilistener);
        // The pivot is the label's centre, taken from its current size; a label not yet laid out
        // gives 0, 0.
        float centerX = txtNumber.getWidth() / 2f;
        float centerY = txtNumber.getHeight() / 2f;
        RotateAnimation anim = new RotateAnimation(centerX, centerY, true);
        anim.setInterpolatedTimeListener(ilistener);
        anim.setAnimationListener(new AnimLisener(txtNumber));
        // setFillAfter keeps the final transform applied after the animation ends.
        anim.setFillAfter(true);
        txtNumber.startAnimation(anim);
    }

    /**
     * Receives the interpolated time on each animation frame; past the halfway point it writes the
     * count, so the new number appears mid-flip.
     */
    public class InterPolatedListener implements RotateAnimation.InterpolatedTimeListener
    {
        TextView txtNumber;
        String number;
        String sid;
        public InterPolatedListener(TextView txtNumber, String number, String gameType) {
            this.txtNumber = txtNumber;
            this.number = number;
            this.sid= gameType;
        }

        @Override
        public void interpolatedTime(float time) {
            Object tag = txtNumber.getTag();
            // The identity check ignores frames from a listener that a newer startAnim has
            // replaced, or whose animation has ended and cleared the tag.
            if (tag != null && tag == this && time > 0.5) {
                String number = "0";
                if (tabCountMap != null) {
                    // Reads the current count from tabCountMap at that moment rather than the
                    // value given to the constructor, falling back to "0" when it is missing or
                    // empty.
                    number = tabCountMap.getItemCount().get(sid);
                    if (TextUtils.isEmpty(number)) {
                        number="0";
                    }
                }
                txtNumber.setText(number);
            }
        }
    }

    /**
     * Only the end callback acts; the start and repeat callbacks are empty.
     */
    public class AnimLisener implements Animation.AnimationListener {

        TextView txtNumber;
        public AnimLisener(TextView txtNumber) {
            this.txtNumber = txtNumber;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // clearing the tag stops InterPolatedListener from updating the text
            txtNumber.setTag("");
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

    }
}
