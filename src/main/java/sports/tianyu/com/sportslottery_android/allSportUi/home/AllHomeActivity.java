package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.allSportUi.AllSportWebHeadActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.benifit.fragment.AllBenifitFragment;
import sports.tianyu.com.sportslottery_android.allSportUi.dialog.AllTransferDialog;
import sports.tianyu.com.sportslottery_android.allSportUi.dialog.NoticeDetaiDialog;
import sports.tianyu.com.sportslottery_android.allSportUi.dialog.UpdateDialog;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllHomePresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.GetGameUrlPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.UpdateVersionPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllHomeView;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGetGameUrlView;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IUpdateView;
import sports.tianyu.com.sportslottery_android.allSportUi.redBag.AllRedBagFragment;
import sports.tianyu.com.sportslottery_android.allSportUi.sportView.NoticeView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AutoBannerModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UpdateInfoModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.home.presenter.HomePresenter;
import sports.tianyu.com.sportslottery_android.ui.home.view.IHomeView;
import sports.tianyu.com.sportslottery_android.view.AutoBannerView.AutoBannerView;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 星辰娱乐首页（第二个桌面入口）：轮播图、公告和各游戏大厅，标题栏的菜单进 ActionActivity；
 * 底部三个标签切换首页、优惠活动、进球红包。点大厅先开转账弹窗，"api" 类入口在这里取游戏地址打开。
 */
public class AllHomeActivity extends BaseActivity implements IAllHomeView, IUpdateView, IHomeView, IGetGameUrlView,
        AllTransferDialog.GetGameUrlListener, OnRvClick<HomeMenuModel.ChildListBean> {
    private AutoBannerView mBannerVp;
    private NoticeView mNoticeView;
    private View mLlHome;
    private TextView[] mTvTabs;
    /** 标签 1、2 的页面，第一次切到时才建 */
    private Fragment[] tabFragments = new Fragment[3];
    private List<HomeMenuModel.ChildListBean> halls = new ArrayList<>();
    private List<MessageNewModel> messages;
    private RecyclerView.Adapter hallAdapter;
    // 回调只弱引用 presenter，所以这里留住它们
    private AllHomePresenter allHomePresenter;
    private UpdateVersionPresenter updateVersionPresenter;
    private HomePresenter homePresenter;
    private GetGameUrlPresenter getGameUrlPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.all_activity_home;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        CustomToolbar toolbar = findViewById(R.id.toobar);
        toolbar.setMainTitle("星辰娱乐");
        toolbar.setMainTitleRightText("菜单");
        toolbar.setMainTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionActivity.startActionActivity(getContext());
            }
        });
        mLlHome = findViewById(R.id.ll_home);
        mBannerVp = findViewById(R.id.vp_home);
        mNoticeView = findViewById(R.id.notice_view);
        mNoticeView.setNoticeClickListener(new NoticeView.NoticeClickListener() {
            @Override
            public void onNoticeClick(int pos) {
                new NoticeDetaiDialog(getContext(), messages.get(pos)).show();
            }
        });
        RecyclerView rvHalls = findViewById(R.id.rv_list);
        rvHalls.setLayoutManager(new GridLayoutManager(this, 3));
        hallAdapter = new BaseRecyclerViewAdapter<HomeMenuModel.ChildListBean>(this, halls, this) {
            @Override
            public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HallHolder(parent, R.layout.all_game_list_item);
            }
        };
        rvHalls.setAdapter(hallAdapter);
        mTvTabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_benifit), findViewById(R.id.tv_tab_red_bag)};
        for (int i = 0; i < mTvTabs.length; i++) {
            final int tab = i;
            mTvTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        showTab(0);
        homePresenter = new HomePresenter(this);
        getGameUrlPresenter = new GetGameUrlPresenter(this);
        allHomePresenter = new AllHomePresenter(this, this);
        allHomePresenter.getHomeData();
        updateVersionPresenter = new UpdateVersionPresenter(this);
        updateVersionPresenter.updateVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBannerVp.startSwitch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBannerVp.stopSwitch();
    }

    private void showTab(int tab) {
        if (tab == 2 && tabFragments[2] == null) {
            // 进球红包的地址按 HomePresenter 的规则从首页菜单取，getRedBagSuc 里再切过去
            homePresenter.getRedBag();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && fragment != tabFragments[1] && fragment != tabFragments[2]) {
                transaction.hide(fragment);
            }
        }
        if (tab == 1 && tabFragments[1] == null) {
            tabFragments[1] = new AllBenifitFragment();
            transaction.add(R.id.fl_content, tabFragments[1]);
        }
        for (Fragment fragment : tabFragments) {
            if (fragment != null) {
                if (fragment == tabFragments[tab]) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commitAllowingStateLoss();
        mLlHome.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < mTvTabs.length; i++) {
            mTvTabs[i].setTextColor(Color.parseColor(i == tab ? "#FFE4393C" : "#FF666666"));
        }
    }

    @Override
    public void getBannerSuc(List<AutoBannerModel> bannerList) {
        mBannerVp.setBanners(bannerList);
    }

    @Override
    public void getMenuListSuc(List<HomeMenuModel> menuList) {
        halls.clear();
        for (HomeMenuModel menu : menuList) {
            if (menu.getChildList() != null) {
                halls.addAll(menu.getChildList());
            }
        }
        hallAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMessageListSuc(List<MessageNewModel> messageList) {
        messages = messageList;
        ArrayList<String> titles = new ArrayList<>();
        for (MessageNewModel message : messageList) {
            titles.add(message.getTitle());
        }
        // NoticeView 不能接空列表
        if (!titles.isEmpty()) {
            mNoticeView.setData(titles);
        }
    }

    @Override
    public void getHomeFailed(String msg) {
        showError(msg);
    }

    @Override
    public void onItemClick(int position, HomeMenuModel.ChildListBean hall) {
        AllTransferDialog.startTransfer(this, hall, this);
    }

    @Override
    public void onGetGameUrl(HomeMenuModel.ChildListBean.MenuBean bean) {
        showLoadingNoCancel();
        getGameUrlPresenter.getGameUrl(bean.getUrl() + "&mobile=true", bean.getMobileModel());
    }

    @Override
    public void getGameUrlSuc(String url) {
        hideLoading();
        AllSportWebViewActivity.launcher(this, url + "&mobile=true");
    }

    @Override
    public void getGameUrlSuc(String url, int rotate) {
        hideLoading();
        Intent intent = new Intent(getContext(), AllSportWebHeadActivity.class);
        intent.putExtra("goto_url", url + "&mobile=true");
        startActivity(intent);
    }

    @Override
    public void getGameUrlFailed(String msg) {
        hideLoading();
        showError(msg);
    }

    @Override
    public void getUpdateInfoSuc(UpdateInfoModel updateInfoModel) {
        new UpdateDialog(this, updateInfoModel).show();
    }

    @Override
    public void getRedBagSuc(String imgUrl, String url) {
        if (tabFragments[2] == null) {
            tabFragments[2] = AllRedBagFragment.newInstance(url);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, tabFragments[2]).commitAllowingStateLoss();
            showTab(2);
        }
    }

    /**
     * 一格大厅：图片和名称
     */
    public class HallHolder extends BaseRecyclerViewHolder<HomeMenuModel.ChildListBean> {
        private TextView mTvName;
        private ImageView mImgPic;

        public HallHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(int position, HomeMenuModel.ChildListBean hall) {
            Glide.with(getContext()).load(hall.getImageUrl()).into(mImgPic);
            mTvName.setText(hall.getName());
        }

        @Override
        public void initView() {
            mTvName = (TextView) $(R.id.tv_game_name);
            mImgPic = (ImageView) $(R.id.img_pic);
        }
    }
}
