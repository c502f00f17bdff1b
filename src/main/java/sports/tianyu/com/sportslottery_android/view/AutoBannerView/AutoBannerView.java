/*
 * Shows AutoBannerModel images in a ViewPager that loops and advances by itself. With more than
 * one banner the adapter reports size × 2000 virtual pages and maps each page to position % size.
 * The view starts in the middle, at size × 1000, and jumps back there, at the same real index,
 * when the first or last virtual page is selected. While the view is attached, auto scroll is on
 * and there are at least two banners, a java.util.Timer posts a one-page advance to the handler
 * every 3500 ms; a touch stops it and lifting the finger restarts it. Outside page-change
 * listeners are kept in a private list and fed by one internal listener, which reports the real
 * index in onPageSelected.
 */
package sports.tianyu.com.sportslottery_android.view.AutoBannerView;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Scroller;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;

public class AutoBannerView extends ViewPager {
    /**
     * Multiplier for the virtual page range: with 5 banners the adapter reports 10000 pages and
     * the view starts at page 5000.
     */
    public static final int DEFAULT_REUSE_SIZE = 1000;
    public AutoBannerView(Context context) {
        super(context);
        init();
    }
    private BannerAdapter bannerAdapter;
    private ArrayList<AutoBannerModel> bannerModels = new ArrayList<>();
    private int mCurrentIndex = 0;
    private boolean autoScrollEnable = true;
    private boolean mIsAttachWindow = false;
    private Timer mTimer;
    private List<OnPageChangeListener> mOnPageChangeListeners;
    private Field mFirstLayout;
    /**
     * A no-argument Handler is bound to the looper of the thread that builds the view, and the
     * timer ticks are posted through it.
     */
    private Handler mHandler = new Handler();

    public AutoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            Field mScroller;
            // Replaces ViewPager's private scroller so every page slide takes a fixed time; if the
            // reflection throws, the trace is printed and the default scroller stays.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calls super directly, because this class's own addOnPageChangeListener only stores
        // listeners in mOnPageChangeListeners.
        super.addOnPageChangeListener(onPageChangeListener);
        setOffscreenPageLimit(5);

        setPageTransformer(true, pageTrans);
        bannerAdapter = new BannerAdapter(getContext(), 0);
        // The adapter keeps this same list object, so the clear and addAll in setBanners are seen
        // by it without passing a new list.
        bannerAdapter.setBanners(bannerModels);
        setAdapter(bannerAdapter);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(listener);
    }

    public void setAutoScrollEnable(boolean autoScrollEnable) {
        this.autoScrollEnable = autoScrollEnable;
    }

    /**
     * Copies the given list into the shared one, so a later change to the caller's list does not
     * reach the adapter; a null argument fails at addAll.
     */
    public void setBanners(List<AutoBannerModel> banners) {
        bannerModels.clear();
        bannerModels.addAll(banners);
        bannerAdapter.notifyDataSetChanged();
        // Also restarts the timer through startSwitch.
        resetItemPos(banners.size());
    }

    /**
     * For 3 banners this selects page 3000 of 6000, real index 0; with 0 or 1 banner it selects
     * page 0 and nothing loops.
     */
    public void resetItemPos(int size) {
        int i = 0;
        if (size <= 1) {
            i = 0;
        } else {
            i = size * DEFAULT_REUSE_SIZE;
        }
        setCurrentItem(i, false);
        startSwitch();
    }

    /**
     * Keeps the real page while re-centring: size 3 and realIndex 2 give page 3002.
     */
    public void resetItemPos(int size, int realIndex) {
        int i = 0;
        if (size <= 1) {
            i = 0;
        } else {
            i = size * DEFAULT_REUSE_SIZE + realIndex;
        }
        setCurrentItem(i, false);
        startSwitch();
    }

    public void startSwitch() {
        // Stopping first keeps at most one timer running however often this is called.
        stopSwitch();
        if (autoScrollEnable) {
            if (bannerModels != null && bannerModels.size() > 1) {
                if (mIsAttachWindow) {
                    mTimer = new Timer();
                    // The first tick comes 3500 ms after scheduling, then one every 3500 ms.
                    mTimer.schedule(new AutoPageChangeTask(), 3500, 3500);
                }
            }
        }

    }

    public void stopSwitch() {
        if (mTimer != null) {
            // A cancelled Timer cannot be scheduled again, so startSwitch always builds a new one.
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            // 开始触摸的时候，停止自动切换的定时器
            case MotionEvent.ACTION_DOWN:
                stopSwitch();
                break;
            // 在触摸停止或取消的时候，调用start重新启动定时器逻辑。
            case MotionEvent.ACTION_UP:
                startSwitch();
                break;
            case MotionEvent.ACTION_CANCEL:
                startSwitch();
                break;
            default:
                break;
        }

        // The event is always passed on, so swiping still works while the timer is stopped.
        return super.dispatchTouchEvent(ev);
    }

    public boolean ismIsAttachWindow() {
        return mIsAttachWindow;
    }

    @Override
    protected void onAttachedToWindow() {
        // Set before startSwitch below, which creates no timer while this flag is false.
        mIsAttachWindow = true;
        super.onAttachedToWindow();
        startSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared first so a startSwitch call made while detached, for example from setBanners,
        // creates no timer.
        mIsAttachWindow = false;
        super.onDetachedFromWindow();
        boolean isDestroyed = false;
        isDestroyed = ((Activity) getContext()).isFinishing();
        stopSwitch();
    }

    private OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mOnPageChangeListeners != null) {
                for (int i = 0; i < mOnPageChangeListeners.size(); i++) {
                    OnPageChangeListener listener = mOnPageChangeListeners.get(i);
                    if (listener != null) {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // With 0 or 1 banner, selection is neither tracked nor forwarded.
            if (bannerModels.size() <= 1) {
                return;
            }
            // Stores the virtual position, which the timer task adds one to.
            mCurrentIndex = position;
            // The last virtual page is size × 2000 − 1: with 3 banners page 5999 maps to real
            // index 2 and jumps to 3002, and page 0 jumps to 3000.
            if (position == 0 || position == bannerModels.size() * DEFAULT_REUSE_SIZE * 2 - 1) {
                resetItemPos(bannerModels.size(), position % bannerModels.size());
            }
            if (mOnPageChangeListeners != null) {
                for (int i = 0; i < mOnPageChangeListeners.size(); i++) {
                    OnPageChangeListener listener = mOnPageChangeListeners.get(i);
                    if (listener != null) {
                        // Listeners receive the real banner index, not the virtual page.
                        listener.onPageSelected(position % bannerModels.size());
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mOnPageChangeListeners != null) {
                for (int i = 0; i < mOnPageChangeListeners.size(); i++) {
                    OnPageChangeListener listener = mOnPageChangeListeners.get(i);
                    if (listener != null) {
                        listener.onPageScrollStateChanged(state);
                    }
                }
            }
        }
    };

    private PageTrans pageTrans = new PageTrans();

    /**
     * Scales pages by 1 − 0.05 × |position|: the centred page has full size and pages at or beyond
     * one page width away have 0.95.
     */
    class PageTrans implements PageTransformer {

        private static final float MIN_SCALE = 0.95f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);


            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                if (position < 0) {
                    // Position −0.5 gives 0.975, and −1 gives 0.95, matching the off-screen value.
                    float scaleFactor = 0.05f * position + 1;
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);

                } else {
                    float scaleFactor = 1 - 0.05f * position;
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                }

            } else {

                // Pages more than one width to the right get the same minimum scale as those on
                // the left.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

    private class AutoPageChangeTask extends TimerTask {//自动切换页面任务

        @Override
        public void run() {

            if (bannerModels != null && bannerModels.size() > 1) {
                // This runs on the Timer thread. The target index is read and the page change
                // made on the main thread, because views may only be touched there.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // mCurrentIndex is read when this runnable runs, and the selection it
                        // causes updates mCurrentIndex again through onPageSelected, so each tick
                        // moves one page on.
                        setCurrentItem(mCurrentIndex + 1, true);
                    }
                });
            }

        }
    }

    /**
     * Ignores any requested duration and runs every scroll, dragged or programmatic, over 800 ms.
     */
    public class FixedSpeedScroller extends Scroller {

        private int mDuration = 800;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

    }

    /**
     * Builds pages from mList, reusing views removed by destroyItem, and sends clicks to an
     * AutoBannerClickListener.
     */
    class BannerAdapter extends PagerAdapter {

        private AutoBannerClickListener mListener;
        private List<AutoBannerModel> mList;
        private int bannerItemRes;
        private LayoutInflater mLf;
        private Context mContext;
        private ArrayList<View> mViewList = new ArrayList<>(10);

        public BannerAdapter(Context context, int layoutId) {
            // A layoutId of 0 keeps the default banner item layout.
            bannerItemRes = R.layout.layout_auto_banner_item;
            mContext = context;
            mLf = LayoutInflater.from(context);
            if (layoutId != 0) {
                this.bannerItemRes = layoutId;
            }
        }

        public void setItemRes(int itemRes) {
            this.bannerItemRes = itemRes;
        }

        public void setBanners(List<AutoBannerModel> models) {
            mList = models;
        }

        @Override
        public int getCount() {
            // A null list gives 0, 0 or 1 banner gives the real size, and n > 1 gives n × 2000
            // virtual pages.
            return mList == null ? 0 : mList.size() > 1 ? mList.size() * DEFAULT_REUSE_SIZE * 2 : mList.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so
            // new banners appear at once.
            return POSITION_NONE;
        }

        public void setListener(AutoBannerClickListener listener) {
            this.mListener = listener;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            AutoBannerModel banner = null;
            if (mList != null && mList.size() > 0) {
                // The modulo maps any virtual page onto a real banner; with an empty list banner
                // stays null, no image is loaded and clicks do nothing.
                banner = mList.get(position % mList.size());
            }
            View view = getView(container);
            // The item layout must contain an ImageView with the id img_banner.
            ImageView imageView = (ImageView) view.findViewById(R.id.img_banner);
            if (banner != null) {
                String url = banner.getImage();

                Glide.with(view.getContext()).load(url).into(imageView);
            }
            // A new listener is set every time because a reused view still holds the one for its
            // previous banner.
            view.setOnClickListener(new BannerOnclickListener(banner));
            container.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            // The removed view goes to the pool that getView takes from.
            mViewList.add(view);
        }


        /**
         * Takes the oldest pooled view first; otherwise it inflates with the container for layout
         * params but does not attach, since instantiateItem adds the view itself.
         */
        public View getView(ViewGroup container) {
            if (mViewList.size() > 0) {
                return mViewList.remove(0);
            }

            return mLf.inflate(bannerItemRes, container, false);
        }


        private class BannerOnclickListener implements View.OnClickListener {
            AutoBannerModel model;

            public BannerOnclickListener(AutoBannerModel model) {
                this.model = model;
            }

            @Override
            public void onClick(View v) {
                // A click is reported only when a listener is set and the page had a banner.
                if (mListener != null) {
                    if (model != null)
                        mListener.onBannerClicked(model);
                }
            }
        }
    }

    /**
     * Callback for a tap on a banner page; it receives the banner model shown on that page.
     */
    public interface AutoBannerClickListener {
        void onBannerClicked(AutoBannerModel bannerModel);
    }

}
