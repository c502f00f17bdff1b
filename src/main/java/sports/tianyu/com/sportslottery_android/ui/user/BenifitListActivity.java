/*
 * Shows promotions grouped by type on swipeable tabbed pages. initViewsAndEvents styles the tab
 * strip, links it to the ViewPager, shows the loading state and requests the types; the retry
 * listener repeats that request. loadDataComplete rebuilds the tab titles and the shared fragments
 * list: first an "all" page with typeId 0, then one page per returned type. It then installs a
 * fresh FragAdapter over that list. The failure and empty callbacks only switch the LoadingLayout
 * state.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.benifit.fragment.SingleBenifitFragment;
import sports.tianyu.com.sportslottery_android.allSportUi.benifit.presenter.AllBenifitPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.sportView.TopTabView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitTypeModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

import tech.michaelx.loadinglibrary.LoadingLayout;

public class BenifitListActivity extends BaseActivity implements IBaseListView<BenifitTypeModel> {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tabview)
    TopTabView topTabView;
    @BindView(R.id.vp)
    ViewPager vp;


    /**
     * Backs FragAdapter directly; loadDataComplete clears and refills it, and tab i shows fragment
     * i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private AllBenifitPresenter allBenifitPresenter;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, BenifitListActivity.class);
        return intent;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("优惠活动");
        toolbar.setLeftBack();
        topTabView.setColor_tab_select(Color.parseColor("#FFFFFFFF"));
        topTabView.setColor_tab_unselect(Color.parseColor("#80FFFFFF"));
        topTabView.setIndicatorColor(Color.parseColor("#FFFFFFFF"));

        allBenifitPresenter = new AllBenifitPresenter(this);
        loadingLayout.showLoading();
        // Linked before any data arrives, so setData and tabSelect later drive the same pager.
        topTabView.attchViewPager(vp);
        allBenifitPresenter.getBenifitType();
        loadingLayout.setOnRetryLoadListener(new LoadingLayout.OnRetryLoadListener() {
            @Override
            public void onReLoad() {
                loadingLayout.showLoading();
                allBenifitPresenter.getBenifitType();
            }
        });


    }

    /**
     * Reads the activity's fragments list on every call rather than keeping a copy.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        public FragAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @Override
    public void loadDataComplete(final List<BenifitTypeModel> list) {
        // Runs the rebuild on the UI thread, since it touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingLayout.loadComplete();
                ArrayList<String> strings = new ArrayList<>();
                strings.add("全部活动");
                fragments.clear();
                SingleBenifitFragment fragment0 = new SingleBenifitFragment();
                Bundle bundle = new Bundle();
                // typeId 0 marks the leading all-activities page; each later page gets its type's
                // id. A list of 2 types gives 3 titles and 3 fragments, in matching order.
                bundle.putInt("typeId", 0);
                fragment0.setArguments(bundle);
                fragments.add(fragment0);
                for (int i = 0; i < list.size(); i++) {
                    strings.add(list.get(i).getName());
                    SingleBenifitFragment singleBenifitFragment = new SingleBenifitFragment();
                    Bundle argument = new Bundle();
                    argument.putInt("typeId", list.get(i).getTypeId());
                    singleBenifitFragment.setArguments(argument);
                    fragments.add(singleBenifitFragment);
                }
                topTabView.setData(strings);
                topTabView.tabSelect(0);
                // A limit equal to the page count keeps every page alive: 3 pages gives a limit of
                // 3.
                vp.setOffscreenPageLimit(fragments.size());
                // A new adapter is set each time, because the list behind the old one was cleared
                // and refilled.
                vp.setAdapter(new FragAdapter(getSupportFragmentManager()));
            }
        });
    }

    @Override
    public void loadDataFail(String msg) {
        // loadingLayout is null after unbind, so a late failure is ignored.
        if (loadingLayout != null)
            loadingLayout.loadFailure();
    }

    @Override
    public void loadDataEmpty() {
        // No null check here, unlike loadDataFail.
        loadingLayout.showEmpty();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_benifit_list;
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {

    }
}
