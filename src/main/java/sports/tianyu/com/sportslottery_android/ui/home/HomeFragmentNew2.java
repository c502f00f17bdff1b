/*
 * Drives the home screen: a cached-then-fetched banner, four tabs over a ViewPager of four list
 * fragments with a sliding indicator bar, and buttons that open the user page or a customer chat.
 * Banner data arrives through HomePresenter's IHomeView callbacks. Match counts come from a Timer
 * that calls DataRequest.getmenu, which answers through the handler; the handler writes each tab's
 * count label and pushes the counts map into the today and morning lists. Tab clicks and page
 * swipes both keep mTvTabs, mViewSlideBar and selectionPosition in step. Polling is scheduled only
 * in onResume for a logged-in player and is torn down in onPause.
 */
package sports.tianyu.com.sportslottery_android.ui.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.Model.TabEntity;
import com.solvelor.sportlibrary.request.DataRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.livechatinc.inappchat.ChatWindowView;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.data.source.event.RedBagEvent;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.GunqiuGameListFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.gameList.seriesNew.SeriesGameListFragmentNew;
import sports.tianyu.com.sportslottery_android.ui.home.presenter.HomePresenter;
import sports.tianyu.com.sportslottery_android.ui.home.view.IHomeView;
import sports.tianyu.com.sportslottery_android.ui.home_new.MorningSportHomeListFragment;
import sports.tianyu.com.sportslottery_android.ui.home_new.TodaySportHomeListFragment;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;
import sports.tianyu.com.sportslottery_android.ui.user.userView.FloatingButtonUtil;
import sports.tianyu.com.sportslottery_android.utils.AesEncodeUtil;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.ServiceUtils;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.AutoBannerView.AutoBannerView;
import sports.tianyu.com.sportslottery_android.view.BasePopupWindow;
import sports.tianyu.com.sportslottery_android.view.DragImageView;
import sports.tianyu.com.sportslottery_android.view.HomeNestOutView.HomeNestOutView;
import sports.tianyu.com.sportslottery_android.view.InterceptDialog;

public class HomeFragmentNew2 extends BaseFragment implements IHomeView, HomeNestOutView.TransListener {
    /**
     * Created in initViewsAndEvents with this fragment as its view; it serves banner and red-bag
     * requests, separate from the injected myPresenter that getPresenter returns.
     */
    private HomePresenter homePresenter;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    /**
     * Non-null only while polling is scheduled; onResume uses null as the signal to create and
     * schedule a new task.
     */
    private MyIimerTask task;
    /**
     * Nulled in onPause after cancel, because a cancelled Timer cannot accept new tasks, so
     * onResume must build a fresh one.
     */
    private Timer timer;
    private SeriesGameListFragmentNew seriesGameListFragment;
    private GunqiuGameListFragmentNew gunQiuGameListFragment;
    private TodaySportHomeListFragment todaySportHomeListFragment;
    private MorningSportHomeListFragment morningSportHomeListFragment;
    private BasePopupWindow popupWindow;
    private int titlesSize;
    @BindView(R.id.nest)
    HomeNestOutView homeNestOutView;
    @BindView(R.id.vp_home)
    AutoBannerView mBannerVp;
    @BindView(R.id.view_slide_bar)
    View mViewSlideBar;
    @BindView(R.id.img_red_bag)
    DragImageView mImgRedBag;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    private HomeCantract.MyPresenter myPresenter;
    int sb = 1;
    private int selectionPosition;
    /**
     * Poll counter, incremented on each run of MyIimerTask and passed to getmenu with every
     * request.
     */
    private int count;
    private List<InterceptDialog> list = null;
    @BindView(R.id.change_service)
    TextView change_service;
    /**
     * Latest counts map from handler message 1002; stays null until the first result, and is what
     * setRv hands to the today and morning lists.
     */
    private ArrayMap<String, TabEntity> tabCountMap;
    /**
     * Page order here is the tab order: index 0 today, 1 morning, then the two game-list
     * fragments; VpAdapter serves these same instances.
     */
    private ArrayList<BaseFragment> vpFragments = new ArrayList<>(4);
    /**
     * First index is the tab 0..3, second is 0 for the top label and 1 for the bottom label that
     * setTabNumber fills with a count.
     */
    private TextView[][] mTvTabs = new TextView[4][2];
    /**
     * Top and bottom id arrays share their order with vpFragments, so position i in either array
     * and page i in the ViewPager are the same tab.
     */
    private int[] mTvTabTop = {R.id.tv_today_top, R.id.tv_morning_top, R.id.tv_run_ball_top, R.id.tv_cg_top};
    private int[] mTvTabBottom = {R.id.tv_today_bottom, R.id.tv_morning_bottom, R.id.tv_run_ball_bottom, R.id.tv_cg_bottom};
    /**
     * mSmoothWidth is the indicator bar width, mItemWidth a quarter of the screen, mItemStartX the
     * offset that centres the bar in one tab, and mHeadHeight the base bottom margin for the game
     * lists.
     */
    private int mSmoothWidth, mItemWidth, mItemStartX, mHeadHeight;

    public static HomeFragmentNew2 newInstance() {
        return new HomeFragmentNew2();
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        // Runs before the view is built, so getPresenter can return this instance to the base
        // class.
        myPresenter = PresenterInjection.provideHomePresenter(getActivity());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.home_fragment_new_3;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EventBus.getDefault().register(this);
        // Must be set before initFragments, which passes it to the game lists as their first
        // bottom margin; if run later they would start at 0.
        mHeadHeight = ScreenUtils.dp2px(162);
        initFragments();
        initslideView();
        initTabLayout();
        homeNestOutView.setTransListener(this);
        homePresenter = new HomePresenter(this);
        timer = new Timer();
        if (isPlayerLogin()) {
            // The loading dialog is hidden by the handler's 1002 case, that is, when the first
            // counts arrive.
            showLoadingNoCancel("获取赛事中...");
        }
        getData();


        // Shows the last saved banner list at once so the header is not blank while getHomeBanner
        // runs; getBannerSuc later replaces it.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getActivity(), "bannber_cache");
        String jsonStr = sharedPreferencesUtil.getString("bannber_cache");
        if (!TextUtils.isEmpty(jsonStr)) {
            JsonReader reader = new JsonReader(new StringReader(jsonStr));
            // Lenient parsing lets slightly malformed cached JSON still be read instead of failing
            // outright.
            reader.setLenient(true);
            Gson gson = new Gson();
            List<AutoBannerModel> bannerLists = gson.fromJson(reader, new TypeToken<List<AutoBannerModel>>() {
            }.getType());
            // An empty cached list leaves the banner view untouched.
            if (bannerLists.size() > 0) {
                showSlideView(bannerLists);
            }
        }
        // With four pages, a limit of 4 keeps every list fragment alive while swiping between
        // tabs.
        mVpContent.setOffscreenPageLimit(4);

        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator continuously while the user drags between pages.
                changeSmooth(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab labels in step with swipes, which do not go through setTabClick;
                // position is always 0..3, a valid index into mTvTabs.
                for (int i = 0; i < mTvTabs.length; i++) {
                    mTvTabs[i][0].setSelected(false);
                    mTvTabs[i][1].setSelected(false);
                }
                mTvTabs[position][0].setSelected(true);
                mTvTabs[position][1].setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set last, after the listener is in place; the earlier setTabClick(0,false) from
        // initslideView happens before any adapter exists.
        mVpContent.setAdapter(new VpAdapter(getChildFragmentManager()));
    }

    private void changeSmooth(int position, float positionOffset) {
        // mItemWidth is already set by initslideView; this recompute only runs if that has not
        // happened yet.
        if (mItemWidth == 0) {
            mItemWidth = ScreenUtils.getScreenW() / 4;
            mItemStartX = (mItemWidth - mSmoothWidth) / 2;
        }
        // Example: with a 1080 px screen, mItemWidth is 270; if dp2px(50) gave 150, mItemStartX is
        // 60, and at position 1 with offset 0.5 the bar sits at 270 + 60 + 135 = 465.
        int leftMargin = (int) ((mItemWidth * position) + mItemStartX + mItemWidth * positionOffset);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewSlideBar.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        mViewSlideBar.setLayoutParams(layoutParams);
    }

    private void initFragments() {
        todaySportHomeListFragment = new TodaySportHomeListFragment();
        morningSportHomeListFragment = new MorningSportHomeListFragment();
        gunQiuGameListFragment = GunqiuGameListFragmentNew.newInstance();
        seriesGameListFragment = SeriesGameListFragmentNew.newInstance();
        // Both game lists start their bottom margin at the header height; onTrans later adds the
        // scroll offset.
        seriesGameListFragment.setBottomViewMargin(mHeadHeight);
        gunQiuGameListFragment.setBottomViewMargin(mHeadHeight);
        // Cleared first so a second call would not append duplicate pages.
        vpFragments.clear();
        vpFragments.add(todaySportHomeListFragment);
        vpFragments.add(morningSportHomeListFragment);
        vpFragments.add(gunQiuGameListFragment);
        vpFragments.add(seriesGameListFragment);
    }


    private void getData() {
        // Results come back through getBannerSuc and getRedBagSuc.
        homePresenter.getHomeBanner();
        homePresenter.getRedBag();
    }

    @Override
    public void getBannerSuc(List<AutoBannerModel> bannerList) {
        showSlideView(bannerList);
    }

    @Override
    public void getRedBagSuc(String url, String content) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventConfigUrl(RedBagEvent event) {
        // Runs on the main thread for each RedBagEvent, reloading the floating button's link from
        // the application.
        FloatingButtonUtil.setRedBagUrl(AppApplication.getRedBagUrl(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // All of onResume is inside one try, so an exception here also skips the banner
            // restart, the polling setup and changeTab.
            FloatingButtonUtil.startFloating(getContext(), AppApplication.getRedBagUrl(getContext()), (BaseActivity) getActivity());
            if (mBannerVp != null)
                mBannerVp.startSwitch();
            // The server label is shown only when NetworkInterface.debugChange is on; isDebug then
            // picks which of the two texts appears.
            if (NetworkInterface.debugChange) {
                change_service.setVisibility(View.VISIBLE);
                if (NetworkInterface.isDebug) {
                    change_service.setText("测试服");
                } else {
                    change_service.setText("正式服");
                }
            } else {
                change_service.setVisibility(View.INVISIBLE);
            }
            // Polling needs isPlayerLogin and the application's userIsLogin both true, and no
            // existing task, so repeated resumes never stack two schedules.
            if (isPlayerLogin() && task == null && AppApplication.getApplication().userIsLogin) {
                task = new MyIimerTask();
                if (timer == null) {
                    timer = new Timer();
                }
                // Zero delay fires the first menu request immediately, then every
                // AppApplication.CGRecycle milliseconds.
                timer.schedule(task, 0, AppApplication.CGRecycle);
            }
            // Reapplies the saved tab so the labels, bar and page match selectionPosition after
            // returning to the screen.
            changeTab(selectionPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner auto-switching while hidden; onResume restarts it.
        mBannerVp.stopSwitch();
        if (timer != null) {
            // Cancelling the timer also drops its task; both are nulled so the next onResume
            // passes its task == null check and schedules again.
            timer.cancel();
            timer = null;
            task = null;
        }
    }

    /**
     * A null tabEntity shows 0. Otherwise its count goes into the bottom label of tab i.
     */
    public void setTabNumber(int i, TabEntity tabEntity) {
        mTvTabs[i][1].setText(tabEntity == null ? "0" : tabEntity.getCount());
    }

    /**
     * Runs on the Timer's background thread; results are not handled here but posted by
     * DataRequest to the handler, which runs on the main thread.
     */
    class MyIimerTask extends TimerTask {
        @Override
        public void run() {
            count++;
            DataRequest.getSingleton().getmenu(handler, count);
        }
    }

    class MyIimerTask1 extends TimerTask {
        @Override
        public void run() {

        }
    }
    private void changeTab(int position) {
        setTabClick(position,false);
    }


    private void initslideView() {
        mSmoothWidth = ScreenUtils.dp2px(50);
        mItemWidth = ScreenUtils.getScreenW() / 4;

        // Binds eight labels, a top and bottom for each of four tabs, all sharing
        // tabClickListener.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 2; j++) {
                mTvTabs[i][j] = (TextView) rootView.findViewById(j == 0 ? mTvTabTop[i] : mTvTabBottom[i]);
                mTvTabs[i][j].setOnClickListener(tabClickListener);
            }
        }
        // Selects tab 0 and places the bar; setRv is false so no list update is triggered during
        // setup.
        setTabClick(0,false);

        rootView.findViewById(R.id.img_user).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(getContext(), UserActivity.class));

            }
        });

        rootView.findViewById(R.id.img_msg).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // helpNo 1 opens the chat activity after a storage permission check, 2 opens a
                // chat window kept in fullChatWindow; any other value does nothing.
                if(AppApplication.helpNo==1){
                    conversationWrapper();
                }else if(AppApplication.helpNo==2){
                    // Reads loginResponse.name, so this branch expects a logged-in user with
                    // loginResponse set.
                    fullChatWindow =  ServiceUtils.startServiceWindow(getActivity(),AppApplication.getApplication().loginResponse.name);
                }
            }
        });
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tab label must carry a string tag with its index 0..3 in the layout; a missing
            // or non-numeric tag throws NumberFormatException.
            int selectionPosition = Integer.valueOf((String) v.getTag());
            setTabClick(selectionPosition,true);
        }
    };

    /**
     * setRv true means the call came from a user click, which may need the lists refreshed; false
     * is used for setup and resume.
     */
    private void setTabClick(int selectionPosition,boolean setRv) {
        //先复原
        for (int i = 0; i < mTvTabs.length; i++) {
            mTvTabs[i][0].setSelected(false);
            mTvTabs[i][1].setSelected(false);
        }
        //处理选中item效果
        mTvTabs[selectionPosition][0].setSelected(true);
        mTvTabs[selectionPosition][1].setSelected(true);

        // Computed lazily because mItemWidth must be known first; example 270 and 150 give 60.
        if (mItemStartX == 0) {
            mItemStartX = (mItemWidth - mSmoothWidth) / 2;
        }
        // Example: tab 2 with width 270 and start 60 gives 270 * 2 + 60 = 600.
        int leftMargin = (mItemWidth * selectionPosition) + mItemStartX;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewSlideBar.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        mViewSlideBar.setLayoutParams(layoutParams);

        // Lists are only refreshed when the user clicks a tab other than the current one; the
        // field is updated first so that later state already reflects the new tab.
        if(setRv&&this.selectionPosition!=selectionPosition){
            this.selectionPosition=selectionPosition;
            setRv(true);
        }
        this.selectionPosition=selectionPosition;
        // Smooth scroll here also fires onPageScrolled and onPageSelected, which move the bar and
        // labels again to the same place.
        mVpContent.setCurrentItem(this.selectionPosition,true);
    }

    public class VpAdapter extends FragmentPagerAdapter {
        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances, so each page keeps the fragment object that onTrans
            // and setRv talk to.
            BaseFragment baseFragment = vpFragments.get(position);
            return baseFragment;
        }

        @Override
        public int getCount() {
            return vpFragments.size();
        }
    }
    private void setRv(boolean isChange) {
        try {
            // Sends the current tabCountMap, which is null before the first poll result;
            // exceptions from either list are logged and the other update may be skipped.
            if(todaySportHomeListFragment!=null){
                todaySportHomeListFragment.upDateMatchDatas(tabCountMap);
            }
            if(morningSportHomeListFragment!=null){
                morningSportHomeListFragment.upDateMatchDatas(tabCountMap);
            }
        } catch (Exception e) {
            LogUtil.e(" home page err "+e.getMessage());
        }
    }

    protected void conversationWrapper() {
        // Asks for storage permission first; onRequestPermissionsResult calls this method again on
        // grant, which then reaches conversation.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            conversation();
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // Only the first result is checked because only one permission was requested; on
                // denial a message is shown and chat is not opened.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    conversationWrapper();
                } else {
                    MQUtils.show(getContext(), R.string.mq_sdcard_no_permission);
                }
                break;
            default:
                break;
        }
    }

    private void conversation() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("账户", AppApplication.getApplication().loginResponse.name);
        // The map's keys and values are shown to the support side as client info for this user.
        hashMap.put("Android版本号", "2.4.0");
        hashMap.put("用户等级", AppApplication.getApplication().userGradeStr);
        startActivity(new MQIntentBuilder(getContext()).setClientInfo(hashMap).build());
    }


    private void showSlideView(List<AutoBannerModel> lists) {
        // Guards against calls before views are bound.
        if (mBannerVp != null) {
            mBannerVp.setBanners(lists);
        }
    }

    private void initTabLayout(){}

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onTrans(int y) {
        // y is the offset reported by HomeNestOutView; adding it to mHeadHeight keeps the game
        // lists' bottom views placed as the header moves.
        if (seriesGameListFragment != null) {
            seriesGameListFragment.setBottomViewMargin(mHeadHeight + y);
        }
        if (gunQiuGameListFragment != null) {
            gunQiuGameListFragment.setBottomViewMargin(mHeadHeight + y);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further polls once the view is gone; the timer itself is left for onPause or
        // onDestroy to cancel.
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViewsAndEvents so the bus does not keep calling a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        // Drops pending poll results so none are handled after destruction.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        super.onDestroy();
    }

    public void onRefresh() {
        if (task != null) {
            // Calls the task directly on the caller's thread, one extra poll outside the schedule
            // that also bumps count; nothing happens when polling is not scheduled.
            task.run();
        }
        if (seriesGameListFragment != null) {
            seriesGameListFragment.initData();
        }
    }

    /**
     * Set by the helpNo 2 branch of the message button; null until then.
     */
    ChatWindowView fullChatWindow = null;
    public ChatWindowView getChatWindow() {
        return fullChatWindow;
    }

    /**
     * Built with the callback form, so it uses the looper of the thread that creates the fragment,
     * and every case returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                // A detached fragment has no context, so late results are ignored.
                if(getContext()==null){
                    return false;
                }
                switch (message.what) {
                    case 1002:
                        // Closes the loading dialog opened in initViewsAndEvents.
                        hideLoading();
                        Object object = message.obj;
                        if (object != null) {
                            // Keys do not follow tab order: "1" goes to tab 0, "2" to tab 1, "4"
                            // to tab 2 and "3" to tab 3. A missing key shows 0 on its tab.
                            tabCountMap = (ArrayMap<String, TabEntity>) object;
                            TabEntity tabEntity = tabCountMap.get("1");
                            setTabNumber(0, tabEntity);
                            tabEntity = tabCountMap.get("2");
                            setTabNumber(1, tabEntity);
                            tabEntity = tabCountMap.get("4");
                            setTabNumber(2, tabEntity);
                            tabEntity = tabCountMap.get("3");
                            setTabNumber(3, tabEntity);
                            setRv(false);
                        }
                        break;
                    case 1218:
                    case 1219:
                    case 1224:
                        // The numbered message appears only when obj is an Integer and isResume is
                        // true; any other case shows the plain message.
                        if (message.obj instanceof Integer && isResume) {
                            int e = ((Integer) message.obj).intValue();
                            // Example: e = 3 gives (3 + 5) * 2 = 16, shown in full-width
                            // parentheses after the message.
                            int errInt = (e + 5) * 2;
                            String dataErr = getContext().getResources().getString(R.string.data_error_188) + "（" + errInt + "）";
                            ToastTool.showToast(getContext(), dataErr);
                        } else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                        }
                        break;
                    case 1235:
                        // Newlines are removed before decrypting; any failure is printed and
                        // leaves GlobalParams.actions unchanged.
                        String _actions = message.obj.toString();
                        try {
                            GlobalParams.actions = JSONObject.parseObject(AesEncodeUtil.decrypt("YOUR_AES_KEY", _actions.replace("\n", ""), true), new TypeReference<ArrayMap<String, String>>() {
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1246:
                        String actions_basketball = message.obj.toString();
                        try {
                            // Same decrypt-and-parse steps as 1235, but stored in
                            // actions_basketball.
                            GlobalParams.actions_basketball = JSONObject.parseObject(AesEncodeUtil.decrypt("YOUR_AES_KEY", actions_basketball.replace("\n", ""), true), new TypeReference<ArrayMap<String, String>>() {
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1305:
                        String balance = message.obj.toString();
                        // An empty balance string is ignored, so the last stored balance stays.
                        if (!TextUtils.isEmpty(balance)) {
                            GlobalParams.getSingleton().setSportBalance(balance);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtil.e(" home page err " + e.getMessage());
                e.printStackTrace();
            }
            return false;
        }
    });
}
