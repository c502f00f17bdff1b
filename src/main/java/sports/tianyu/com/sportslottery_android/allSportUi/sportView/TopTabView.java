/*
 * Horizontal tab strip whose tabs each divide the screen width, with up to five on screen at once.
 * setData builds one tab per string, reusing previously built tab views. tabSelect colours the
 * chosen tab, shows its indicator and scrolls so the selection stays in view. It can be reached
 * from a tab click or, after attchViewPager, from a pager page change. The colour setters only
 * store values, which take effect on the next setData or tabSelect.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.sportView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;

public class TopTabView extends HorizontalScrollView {
    private static final int MAX_TAB_ONE_SCREEN = 5;

    private int screenW, screenH;
    private float screenDensity;

    /**
     * Pool of detached tab views waiting for reuse. mUsingItems holds the tabs currently shown, in
     * data order.
     */
    private ArrayList<View> mSaveItems = new ArrayList<>();
    private ArrayList<View> mUsingItems = new ArrayList<>();

    private LinearLayout mLlContent;
    private ArrayList<String> mData;
    private int tabCountOneScreen;
    private int itemWidth;

    private int dp15;

    private ViewPager mVp;
    private int color_tab_select,color_tab_unselect;

    private int indicatorColor;

    private View.OnClickListener tabClick =new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the tab's data index set in setData. Once a pager is attached,
            // setCurrentItem may also call tabSelect through onPageSelected. Repeating the call
            // gives the same result.
            int pos = (int) v.getTag();
            if(mVp!=null){
                mVp.setCurrentItem(pos);
            }
            tabSelect(pos);
        }
    };

    public int getColor_tab_select() {
        return color_tab_select;
    }

    public void setColor_tab_select(int color_tab_select) {
        this.color_tab_select = color_tab_select;
    }

    public int getColor_tab_unselect() {
        return color_tab_unselect;
    }

    public void setColor_tab_unselect(int color_tab_unselect) {
        this.color_tab_unselect = color_tab_unselect;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public TopTabView(Context context) {
        super(context);
        init();
    }

    public TopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        setOverScrollMode(OVER_SCROLL_NEVER);
        setScrollbarFadingEnabled(false);
        setHorizontalScrollBarEnabled(false);

        screenW = displayMetrics.widthPixels;
        screenH = displayMetrics.heightPixels;
        screenDensity = displayMetrics.density;

        dp15 = dp2px(15f);

        mLlContent = new LinearLayout(getContext());
        mLlContent.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        addView(mLlContent,lp);
    }

    public void setData(ArrayList<String> data){
        this.mData = data;
        mLlContent.removeAllViews();
        // Old tabs go into the pool before new ones are requested, so rebuilding with a list of
        // the same size inflates nothing.
        mSaveItems.addAll(mUsingItems);
        mUsingItems.clear();

        // Tabs per screen is min(size, 5), and it is the divisor for itemWidth when data is not
        // empty. At 1080 px, 3 tabs give 360 px each and 8 tabs give 216 px each.
        tabCountOneScreen=MAX_TAB_ONE_SCREEN>data.size()?data.size():MAX_TAB_ONE_SCREEN;
        itemWidth = tabCountOneScreen>0?screenW/tabCountOneScreen:screenW;

        for (int i=0;i<data.size();i++){
            View view = getTabItemView();

            // The tag carries the index that tabClick turns into a page position.
            view.setTag(i);
            view.setOnClickListener(tabClick);
            setItemView(view,i,data.size()<=(MAX_TAB_ONE_SCREEN-1));

            mUsingItems.add(view);
            mLlContent.addView(view);
        }
    }

    private View getTabItemView() {
        if(mSaveItems.size()>0){
            return mSaveItems.remove(0);
        }else{
            // Inflating with attachToRoot false gives the view LinearLayout parameters without
            // adding it. setData adds it afterwards.
            return LayoutInflater.from(getContext()).inflate(R.layout.all_top_tab_item,mLlContent,false);
        }
    }

    private void setItemView(View view,int index,boolean ellipsize){
        String name = mData.get(index);
        TextView tvTab = view.findViewById(R.id.tv_tab);
        View indicator = view.findViewById(R.id.indicator);
        indicator.setVisibility(GONE);

        tvTab.setTextColor(color_tab_unselect);
        tvTab.setText(name);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();

        // A recycled view keeps the params from its last use. Only a view without any gets new
        // ones, and width and height are overwritten either way.
        if(lp==null){
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        }

        lp.width = itemWidth;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;

        tvTab.setPadding(0,0,0,0);

        view.setLayoutParams(lp);
    }

    public void tabSelect(int pos){
        for(int i=0;i<mUsingItems.size();i++){
            View tabView = mUsingItems.get(i);
            TextView tvTab = tabView.findViewById(R.id.tv_tab);
            View indicator = tabView.findViewById(R.id.indicator);

            tvTab.setTextColor(i==pos?color_tab_select:color_tab_unselect);
            indicator.setVisibility(i==pos?VISIBLE:GONE);
            // Each indicator is repainted on every call, so a new indicator colour shows on the
            // next selection.
            indicator.setBackgroundColor(indicatorColor);
        }

        int toScrollX = 0;
        // Scrolling only happens with more than five tabs. The selected tab is kept third from the
        // left, so with 8 tabs of 216 px, position 4 scrolls to (4-2)*216 = 432.
        if(tabCountOneScreen>=MAX_TAB_ONE_SCREEN&&mUsingItems.size()>MAX_TAB_ONE_SCREEN){
            if(pos>2){ // 偏移两个
                toScrollX = (pos-2)*itemWidth;
            }

            // Near the end the offset is clamped to the last full screen. With 8 tabs this is
            // (8-5)*216 = 648, which is exactly the strip width of 1728 minus the 1080 px screen.
            if(pos>=mUsingItems.size()-2){
                toScrollX = (mUsingItems.size()-MAX_TAB_ONE_SCREEN)*itemWidth;

            }
        }

        smoothScrollTo(toScrollX,0);
    }

    public void attchViewPager(ViewPager viewPager) {

        mVp = viewPager;
        // Only onPageSelected is used, so swipes in the pager change the highlighted tab, and the
        // two callbacks that fire during swipes are ignored.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public float getScreenDensity() {
        return screenDensity;
    }

    public int dp2px(float dp){
        // Rounds to the nearest pixel. At density 2.75, 15 dp gives 41.25 + 0.5, which truncates
        // to 41.
        return (int) (dp*getScreenDensity()+0.5f);
    }
}
