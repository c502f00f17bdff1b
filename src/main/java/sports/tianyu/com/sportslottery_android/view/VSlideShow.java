/*
 * Shows live match cards from one of four sport data types as a vertical carousel of pages.
 * Callers set the data with setGames and optionally setGameType, then call startShow; it counts
 * the entries in the first group, and initContent builds card views through initContentView into
 * viewList. TopPagerAdapter serves viewList to the VerticalViewPager. A Handler runnable moves
 * currentItem forward every DELAY ms while isAutoPlay is set, and TopOnPageChangeListener pauses
 * it during drags and jumps from the edge indices 0 and count + 1 to count and 1. Tapping a card
 * opens either a bet dialog or a detail activity.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.feng.skin.manage.entity.DynamicAttr;
import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.TodayBasketball;
import com.solvelor.sportlibrary.Model.TodayESportsEntity;
import com.solvelor.sportlibrary.Model.TodayTennisEntity;
import com.solvelor.sportlibrary.Model.sports.FootBallListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.common.BetInfoDialogFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.gamecontentdetail.GameContentDetailActivity;
import sports.tianyu.com.sportslottery_android.utils.GLogger;

/**
 * 首页中的轮播的滑动效果
 */

public class VSlideShow extends FrameLayout {
    /**
     * Milliseconds between auto-advance steps. The task reposts itself with this delay on every
     * run, whether or not it advanced.
     */
    private static final int DELAY = 5000;
    private static final String TAG = "VSlideShow";
    private VerticalViewPager mVP;
    private List<View> viewList;
    private List<View> mDotsIV;
    private LinearLayout mDotsLayout;
    /**
     * Entry count of the first group, set by startShow. The pager index math treats 1..count as
     * real pages and 0 and count + 1 as wrap positions.
     */
    private int count;
    /**
     * Holds a TodayBasketball, TodayTennisEntity, FootBallListEntity or TodayESportsEntity. Any
     * other type matches no branch in startShow or initContent.
     */
    private Serializable games;
    /**
     * Shared by the task and the page listener. Dragging clears it so the task skips advancing,
     * and idle or settling sets it again.
     */
    private boolean isAutoPlay;
    /**
     * The pager index the task last moved to, or the index the listener read at idle. The task
     * derives the next index from it.
     */
    private int currentItem;
    /**
     * Milliseconds before the first auto-advance that startCarousel schedules. Change it with
     * setFirstdelay before that call.
     */
    private int firstdelay = 500;
    private int dotSpace = 10;
    private int dotSize = 6;
    private Context mContext;
    /**
     * Sent as an intent extra to GameContentDetailActivity when a card is tapped. It is 0 until
     * setGameType is called.
     */
    private int gameType;

    public VSlideShow(Context context) {
        this(context, null);
    }

    public VSlideShow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated exactly once per instance,
     * whichever constructor is used.
     */
    public VSlideShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    private void initView() {
        viewList = new ArrayList<>();
        mDotsIV = new ArrayList<>();
        // attachToRoot is true, so the layout's children go into this FrameLayout and the returned
        // view is this widget itself. The lookups below search its subtree.
        View view = LayoutInflater.from(mContext).inflate(R.layout.v_slideshow, this, true);
        mVP = (VerticalViewPager) view.findViewById(R.id.view_pager);
        mVP.setViewSlide(false);
        mDotsLayout = (LinearLayout) view.findViewById(R.id.dots);

    }

    /**
     * Only stores the data. Nothing is shown until startShow is called.
     */
    public void setGames(Serializable games) {
        this.games = games;
    }

    public void setFirstdelay(int firstdelay) {
        this.firstdelay = firstdelay;
    }

    /**
     * Requires setGames first, otherwise only an error is logged. count is the size of the entry
     * list in the first group (index 0). An empty group list gives a count of 0. For a type not
     * listed here, count keeps its previous value, which starts at 0.
     */
    public void startShow() {
        if (games != null) {
            if (games instanceof TodayBasketball) {
                TodayBasketball todayBasketball = (TodayBasketball) games;
                if (todayBasketball.getIot() != null && todayBasketball.getIot().getEgs() != null) {
                    count = todayBasketball.getIot().getEgs().isEmpty() ? 0 : todayBasketball.getIot().getEgs().get(0).getEs().size();
                }
            } else if (games instanceof TodayTennisEntity) {
                TodayTennisEntity todayTennisEntity = (TodayTennisEntity) games;
                if (todayTennisEntity.getIot() != null) {
                    if (todayTennisEntity.getIot().getEgs() != null) {
                        count = todayTennisEntity.getIot().getEgs().isEmpty() ? 0 : todayTennisEntity.getIot().getEgs().get(0).getEs().size();
                    }
                }
            } else if (games instanceof FootBallListEntity) {
                FootBallListEntity todayFootBallEntity = (FootBallListEntity) games;
                if (todayFootBallEntity.getIot() != null) {
                    if (todayFootBallEntity.getIot().getEgs() != null) {
                        count = todayFootBallEntity.getIot().getEgs().isEmpty() ? 0 : todayFootBallEntity.getIot().getEgs().get(0).getEs().size();
                    }
                }
            } else if (games instanceof TodayESportsEntity) {
                TodayESportsEntity todayESportsEntity = (TodayESportsEntity) games;
                if (todayESportsEntity.getIot() != null) {
                    if (todayESportsEntity.getIot().getEgs() != null) {
                        count = todayESportsEntity.getIot().getEgs().isEmpty() ? 0 : todayESportsEntity.getIot().getEgs().get(0).getEs().size();
                    }
                }
            }
            // Runs even when count is still 0, and then no page is built. viewList is not cleared,
            // so each call appends to the pages added by earlier calls.
            initContent();
        } else {
            GLogger.e("data is null");
        }
    }

    /**
     * Builds the pages and binds the adapter and page listener. With a loop bound of 1 only i = 0
     * runs, so at most one page is added: the entry at index count - 1 of the first group. For
     * example, count 4 shows entry 3.
     */
    private void initContent() {
        List<DynamicAttr> list = new ArrayList<>();
        list.add(new DynamicAttr("textColor", R.color.black_000000));
        list.add(new DynamicAttr("textColor", R.color.yellow_ffda42));

        for (int i = 0; i < 1; i++) {
            View view = null;
            if (i < count) {
                if (i == 0) {
                    if (games instanceof TodayBasketball) {
                        view = initContentView((Serializable) ((TodayBasketball) games).getIot().getEgs().get(0).getEs().get(count- 1));
                    } else if (games instanceof TodayTennisEntity) {
                        view = initContentView((Serializable) ((TodayTennisEntity) games).getIot().getEgs().get(0).getEs().get(count - 1));
                    } else if (games instanceof FootBallListEntity) {
                        view = initContentView((Serializable) ((FootBallListEntity) games).getIot().getEgs().get(0).getEs().get(count - 1));
                    } else if (games instanceof TodayESportsEntity) {
                        view = initContentView((Serializable) ((TodayESportsEntity) games).getIot().getEgs().get(0).getEs().get(count - 1));
                    }
                } else if (i == count + 1) {
                    if (games instanceof TodayBasketball) {
                        view = initContentView((Serializable) ((TodayBasketball) games).getIot().getEgs().get(0).getEs().get(0));
                    } else if (games instanceof TodayTennisEntity) {
                        view = initContentView((Serializable) ((TodayTennisEntity) games).getIot().getEgs().get(0).getEs().get(0));
                    } else if (games instanceof FootBallListEntity) {
                        view = initContentView((Serializable) ((FootBallListEntity) games).getIot().getEgs().get(0).getEs().get(0));
                    } else if (games instanceof TodayESportsEntity) {
                        view = initContentView((Serializable) ((TodayESportsEntity) games).getIot().getEgs().get(0).getEs().get(0));
                    }
                } else {
                    if (games instanceof TodayBasketball) {
                        view = initContentView((Serializable) ((TodayBasketball) games).getIot().getEgs().get(0).getEs().get(i - 1));
                    } else if (games instanceof TodayTennisEntity) {
                        view = initContentView((Serializable) ((TodayTennisEntity) games).getIot().getEgs().get(0).getEs().get(i - 1));
                    } else if (games instanceof FootBallListEntity) {
                        view = initContentView((Serializable) ((FootBallListEntity) games).getIot().getEgs().get(0).getEs().get(i - 1));
                    } else if (games instanceof TodayESportsEntity) {
                        view = initContentView((Serializable) ((TodayESportsEntity) games).getIot().getEgs().get(0).getEs().get(i - 1));
                    }
                }
                // A null view is stored when games matches none of the four types. instantiateItem
                // then adds nothing to the container for that position.
                viewList.add(view);
            }
        }

        // getCount reads viewList.size() on each call, so the pages built above define the pager's
        // length.
        mVP.setAdapter(new TopPagerAdapter());
        mVP.setOnPageChangeListener(new TopOnPageChangeListener());
        mVP.setFocusable(true);
        // Starts on index 1, which the idle handler also uses as the first real page when it wraps
        // from count + 1.
        mVP.setCurrentItem(1);
    }

    /**
     * Inflates one match card and fills it from an entry of the matching sport type. In every
     * branch, getI() indices 0 and 1 are the host and guest names, and 10 and 11 are their scores.
     * Index 2 is parsed as an integer and shown as +n when positive. An entry of no listed type
     * returns the card with its layout defaults and no click listeners.
     */
    private View initContentView(Serializable serializable) {
        // Inflated with a null parent so that instantiateItem can add the card to the pager later.
        View viewMain = LayoutInflater.from(mContext).inflate(R.layout.game_home_content, null);
        LinearLayout ll_rates = viewMain.findViewById(R.id.ll_rates);
        TextView tv_hostteamname = viewMain.findViewById(R.id.tv_hostteamname);
        TextView tv_hostteamscore = viewMain.findViewById(R.id.tv_hostteamscore);
        TextView tv_guestteamname = viewMain.findViewById(R.id.tv_guestteamname);
        TextView tv_guestteamscore = viewMain.findViewById(R.id.tv_guestteamscore);
        TextView tv_gametime = viewMain.findViewById(R.id.tv_gametime);
        TextView tv_fullgame = viewMain.findViewById(R.id.tv_fullgame);
        TextView tv_firstrate = viewMain.findViewById(R.id.tv_firstrate);
        TextView tv_secondrate = viewMain.findViewById(R.id.tv_secondrate);
        TextView tv_thirdrate = viewMain.findViewById(R.id.tv_thirdrate);
        TextView tv_plusnum = viewMain.findViewById(R.id.tv_plusnum);
        ImageView iv_live_flag = viewMain.findViewById(R.id.iv_live_flag);

        if (serializable instanceof TodayTennisEntity.IotBean.EgsBean.EsBean) {
            TodayTennisEntity.IotBean.EgsBean.EsBean tennisBean = (TodayTennisEntity.IotBean.EgsBean.EsBean) serializable;
            tv_hostteamname.setText(tennisBean.getI().get(0));
            tv_hostteamscore.setText(tennisBean.getI().get(10));
            // Tennis cards set the score texts but hide them. INVISIBLE keeps their space in the
            // layout.
            tv_hostteamscore.setVisibility(INVISIBLE);
            tv_guestteamname.setText(tennisBean.getI().get(1));
            tv_guestteamscore.setText(tennisBean.getI().get(11));
            tv_guestteamscore.setVisibility(INVISIBLE);
            String time = tennisBean.getSb().getCt();
            // The label is a fixed prefix, then the period code from getCp() in upper case, then
            // the clock text from getCt().
            tv_gametime.setText("比赛中  " + tennisBean.getSb().getCp().toUpperCase() + "  " + time);
            tv_fullgame.setText(ConstantParams.tennisTitle[0]);
            // The moneyline list needs at least 4 entries. Indices 1 and 3 feed the first and
            // third rate, and the second stays blank. With a shorter list, the rate texts keep
            // their layout defaults.
            if (tennisBean.getO().getMl() != null && tennisBean.getO().getMl().size() > 3) {
                String firstRate = tennisBean.getO().getMl().get(1);
                String thirdRate = tennisBean.getO().getMl().get(3);
                // Non-positive odds are blanked: "-0.5" or "0" becomes an empty string, while
                // "1.85" is kept. A non-numeric string makes parseDouble throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(firstRate) && Double.parseDouble(firstRate) <= 0.0)
                    firstRate = "";
                if (!TextUtils.isEmpty(thirdRate) && Double.parseDouble(thirdRate) <= 0.0)
                    thirdRate = "";
                tv_firstrate.setText(firstRate);
                tv_secondrate.setText("");
                tv_thirdrate.setText(thirdRate);
            }
            // Integer.parseInt throws NumberFormatException if index 2 is not a whole number. For
            // "3" the badge shows +3, and for "0" it is hidden.
            int plusnum = Integer.parseInt(tennisBean.getI().get(2));
            if (plusnum > 0) {
                tv_plusnum.setVisibility(VISIBLE);
                tv_plusnum.setText("+" + plusnum);
            } else {
                tv_plusnum.setVisibility(INVISIBLE);
            }
            // Both the rate row and the whole card get a listener, and ContentClickListener tells
            // them apart by view id.
            ll_rates.setOnClickListener(new ContentClickListener());
            viewMain.setOnClickListener(new ContentClickListener());
        } else if (serializable instanceof TodayBasketball.IotBean.EgsBean.EsBean) {
            TodayBasketball.IotBean.EgsBean.EsBean basketballBean = (TodayBasketball.IotBean.EgsBean.EsBean) serializable;
            tv_hostteamname.setText(basketballBean.getI().get(0));
            tv_hostteamscore.setText(basketballBean.getI().get(10));
            tv_guestteamname.setText(basketballBean.getI().get(1));
            tv_guestteamscore.setText(basketballBean.getI().get(11));
            // Time, title, rates and the +n badge are filled only when sb is present. Otherwise
            // only names and scores are set, and those other views keep their layout defaults.
            if (basketballBean.getSb() != null) {
                String time = basketballBean.getSb().getCt();
                tv_gametime.setText("比赛中  " + basketballBean.getSb().getCp().toUpperCase() + "  " + time);
                tv_fullgame.setText(ConstantParams.basketballTitle[0]);
                // The handicap list needs at least 8 entries. Indices 5 and 7 are shown as the
                // first and third rate, and the middle rate is blank.
                if (basketballBean.getO().getAh() != null && basketballBean.getO().getAh().size() > 7) {
                    String firstRate = basketballBean.getO().getAh().get(5);
                    String thirdRate = basketballBean.getO().getAh().get(7);
                    if (!TextUtils.isEmpty(firstRate) && Double.parseDouble(firstRate) <= 0.0)
                        firstRate = "";
                    if (!TextUtils.isEmpty(thirdRate) && Double.parseDouble(thirdRate) <= 0.0)
                        thirdRate = "";
                    tv_firstrate.setText(firstRate);
                    tv_secondrate.setText("");
                    tv_thirdrate.setText(thirdRate);
                }
                int plusnum = Integer.parseInt(basketballBean.getI().get(2));
                if (plusnum > 0) {
                    tv_plusnum.setVisibility(VISIBLE);
                    tv_plusnum.setText("+" + plusnum);
                } else {
                    tv_plusnum.setVisibility(INVISIBLE);
                }
            }
            ll_rates.setOnClickListener(new ContentClickListener());
            viewMain.setOnClickListener(new ContentClickListener());
        } else if (serializable instanceof TodayESportsEntity.IotBean.EgsBean.EsBean) {
            TodayESportsEntity.IotBean.EgsBean.EsBean eSportBean = (TodayESportsEntity.IotBean.EgsBean.EsBean) serializable;
            tv_hostteamname.setText(eSportBean.getI().get(0));
            tv_hostteamscore.setText(eSportBean.getI().get(10));
            tv_hostteamscore.setVisibility(INVISIBLE);
            tv_guestteamname.setText(eSportBean.getI().get(1));
            tv_guestteamscore.setText(eSportBean.getI().get(11));
            tv_guestteamscore.setVisibility(INVISIBLE);
            // E-sports uses getI() index 5 as the time text and reads no sb object.
            tv_gametime.setText("比赛中    " + eSportBean.getI().get(5));
            tv_fullgame.setText(ConstantParams.eSports[0]);
            if (eSportBean.getO().getMl() != null && eSportBean.getO().getMl().size() > 3) {
                String firstRate = eSportBean.getO().getMl().get(1);
                String thirdRate = eSportBean.getO().getMl().get(3);
                if (!TextUtils.isEmpty(firstRate) && Double.parseDouble(firstRate) <= 0.0)
                    firstRate = "";
                if (!TextUtils.isEmpty(thirdRate) && Double.parseDouble(thirdRate) <= 0.0)
                    thirdRate = "";
                tv_firstrate.setText(firstRate);
                tv_secondrate.setText("");
                tv_thirdrate.setText(thirdRate);
            }
            int plusnum = Integer.parseInt(eSportBean.getI().get(2));
            if (plusnum > 0) {
                tv_plusnum.setVisibility(VISIBLE);
                tv_plusnum.setText("+" + plusnum);
            } else {
                tv_plusnum.setVisibility(INVISIBLE);
            }
            ll_rates.setOnClickListener(new ContentClickListener());
            viewMain.setOnClickListener(new ContentClickListener());
        } else if (serializable instanceof FootBallListEntity.IotBean.EgsBean.EsBean) {
            FootBallListEntity.IotBean.EgsBean.EsBean footBallBean = (FootBallListEntity.IotBean.EgsBean.EsBean) serializable;
            tv_hostteamname.setText(footBallBean.getI().get(0));
            tv_hostteamscore.setText(footBallBean.getI().get(10));
            tv_guestteamname.setText(footBallBean.getI().get(1));
            tv_guestteamscore.setText(footBallBean.getI().get(11));
            // Football builds the time label from getI() index 12 followed by index 5, not from
            // sb.
            String time = footBallBean.getI().get(5);
            tv_gametime.setText("比赛中  " + footBallBean.getI().get(12) + "  " + time);
            tv_fullgame.setText(ConstantParams.footBallRateTitle[0]);

            String firstNum = "";
            String secondNum = "";
            String thirdNum = "";
            // Reads indices 1, 3 and 5 of the 1x2 list only when it holds at least 6 entries.
            if (footBallBean.getO().get_$1x2() != null && footBallBean.getO().get_$1x2().size() > 5) {
                firstNum = footBallBean.getO().get_$1x2().get(1);
                secondNum = footBallBean.getO().get_$1x2().get(3);
                thirdNum = footBallBean.getO().get_$1x2().get(5);
            }

            // These checks run after the list check, so empty strings left by a short list skip
            // parseDouble. Every non-empty value must be numeric.
            if (!TextUtils.isEmpty(firstNum) && Double.parseDouble(firstNum) <= 0.0)
                firstNum = "";
            if (!TextUtils.isEmpty(secondNum) && Double.parseDouble(secondNum) <= 0.0)
                secondNum = "";
            if (!TextUtils.isEmpty(thirdNum) && Double.parseDouble(thirdNum) <= 0.0)
                thirdNum = "";

            tv_firstrate.setText(firstNum);
            tv_secondrate.setText(secondNum);
            tv_thirdrate.setText(thirdNum);

            int plusnum = Integer.parseInt(footBallBean.getI().get(2));
            if (plusnum > 0) {
                tv_plusnum.setVisibility(VISIBLE);
                tv_plusnum.setText("+" + plusnum);
            } else {
                tv_plusnum.setVisibility(INVISIBLE);
            }
            ll_rates.setOnClickListener(new ContentClickListener());
            viewMain.setOnClickListener(new ContentClickListener());
        }
        return viewMain;
    }

    /**
     * Auto-play needs at least 2 entries, and with fewer nothing is posted. Because the task
     * reposts itself, each call with count of 2 or more starts its own repeating chain.
     */
    private void startCarousel() {
        if (count < 2) {
            isAutoPlay = false;
        } else {
            isAutoPlay = true;
            mHandler.postDelayed(task, firstdelay);
        }
    }

    /**
     * Created during field initialization, so it posts to the Looper of the thread that constructs
     * this view.
     */
    private Handler mHandler = new Handler();

    /**
     * Advances one page per run and always reposts itself, so once started it runs every DELAY ms.
     * While isAutoPlay is false it only waits.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (isAutoPlay) {
                // Cycles through 1..count + 1. With count 3: 0 gives 1, 2 gives 3, 3 gives 4 (the
                // wrap position, which the idle handler turns into 1), and 4 gives 1.
                currentItem = currentItem % (count + 1) + 1;
                mVP.setCurrentItem(currentItem);
                mHandler.postDelayed(task, DELAY);
            } else {
                mHandler.postDelayed(task, DELAY);
            }
        }
    };

    // 指示点监听器
    class TopOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        /**
         * Colors dot i - 1 yellow and every other dot black, with colors resolved through
         * SkinManager, so page 1 lights dot 0. The wrap pages 0 and count + 1 map to -1 and count,
         * which match no dot when mDotsIV holds count dots.
         */
        @Override
        public void onPageSelected(int i) {
            for (int j = 0; j < mDotsIV.size(); j++) {
                if (j == i - 1) {
                    mDotsIV.get(j).setBackgroundColor(SkinManager.getInstance().getColor(R.color.yellow_ffda42));
                } else {
                    mDotsIV.get(j).setBackgroundColor(SkinManager.getInstance().getColor(R.color.black_000000));
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            switch (i) {
                case ViewPager.SCROLL_STATE_IDLE:
                    // At rest on index 0 the pager jumps without animation to count, and on count
                    // + 1 it jumps to 1. With count 3, the steps 3 and then 4 show as 3 and then
                    // 1.
                    if (mVP.getCurrentItem() == 0) {
                        mVP.setCurrentItem(count, false);
                    } else if (mVP.getCurrentItem() == count + 1) {
                        mVP.setCurrentItem(1, false);
                    }
                    // Resyncing currentItem makes the task continue from the page the user left,
                    // not from its own last value.
                    currentItem = mVP.getCurrentItem();
                    isAutoPlay = true;
                    break;
                // Dragging stops the task from advancing until the drag settles or comes to rest.
                case ViewPager.SCROLL_STATE_DRAGGING:
                    isAutoPlay = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    isAutoPlay = true;
                    break;
            }
        }
    }

    /**
     * Serves the prebuilt views in viewList directly, and each position's view is also its key
     * object.
     */
    class TopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A null entry is returned without being attached, so that position stays empty.
            View view = viewList.get(position);
            if (view != null)
                container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes by position from viewList instead of using object. The two are the same view
            // for non-null entries.
            container.removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return arg0 == arg1;
        }
    }

    /**
     * Shared by each card and its rate row. The view id decides the action, and any other id does
     * nothing.
     */
    class ContentClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_rates:
                    BetInfoDialogFragmentNew bidfn = BetInfoDialogFragmentNew.newInstance();
                    Log.e("mContext", mContext.getClass() + "");
                    // The cast requires the context to be a BaseActivity, and any other context
                    // throws ClassCastException. The dialog is shown under TAG in that activity's
                    // fragment manager.
                    bidfn.show(((BaseActivity) mContext).getSupportFragmentManager(), TAG);
                    break;
                case R.id.mg_game_content:
                    // Reached when the tapped view's id is mg_game_content. The value from
                    // setGameType travels as an extra keyed by the gametype string resource.
                    Intent intent = GameContentDetailActivity.getCallingIntent(mContext);
                    intent.putExtra(mContext.getString(R.string.gametype), gameType);
                    mContext.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
