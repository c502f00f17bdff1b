/*
 * Shows benefit categories as tabs over a ViewPager, with one SingleBenifitFragment page per
 * category and a leading page with typeId 0. On setup it asks AllBenifitPresenter for the category
 * list, and the reply comes back through loadDataComplete, loadDataFail or loadDataEmpty, which
 * switch the LoadingLayout between loading, complete, failure and empty. The retry button on that
 * layout repeats the request. Each time the fragment becomes visible to the user, it fetches a
 * cache key from the server and asks for the categories again only when a stored key has changed.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.benifit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.benifit.presenter.AllBenifitPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.sportView.TopTabView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitTypeModel;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

import tech.michaelx.loadinglibrary.LoadingLayout;

public class AllBenifitFragment extends BaseFragment implements IBaseListView<BenifitTypeModel> {

    //优惠的类型
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tabview)
    TopTabView topTabView;
    @BindView(R.id.vp)
    ViewPager vp;
    private AllBenifitPresenter allBenifitPresenter;
    /**
     * Pages of the pager, rebuilt on each category reply. FragAdapter reads this list directly, so
     * its order must match the tab titles.
     */
    private ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Last cache key seen from the server. It stays empty until the first successful reply, and
     * that first reply only stores the key without reloading.
     */
    String cacheKey="";
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle("优惠活动");
        topTabView.setColor_tab_select(Color.parseColor("#FFFFFFFF"));
        topTabView.setColor_tab_unselect(Color.parseColor("#80FFFFFF"));
        topTabView.setIndicatorColor(Color.parseColor("#FFFFFFFF"));
        // The presenter gets this fragment as its view and answers through the IBaseListView
        // callbacks below.
        allBenifitPresenter=new AllBenifitPresenter(this);
        loadingLayout.showLoading();
        // The tabs are linked to the pager before it has any adapter. The adapter is set only once
        // the categories arrive.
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.all_fragment_all_benifit;
    }

    @Override
    public void loadDataComplete(final List<BenifitTypeModel> list) {
       // A reply after the page was left finds no activity, or its views unbound, and is dropped.
       if (getActivity() == null) return;
       // Posted to the UI thread so that the view changes below run there, whatever thread
       // delivered the list.
       getActivity().runOnUiThread(new Runnable() {
           @Override
           public void run() {
               if (loadingLayout == null) return;
               loadingLayout.loadComplete();
               ArrayList<String> strings=new ArrayList<>();
               strings.add("全部活动");
               // Clearing first keeps a reload from adding a second set of pages. Index 0 is
               // always the page with typeId 0, so tab i+1 maps to list element i. For example, a
               // list of 3 types yields 4 tabs and 4 pages.
               fragments.clear();
               SingleBenifitFragment singleBenifitFragment0=new SingleBenifitFragment();
               Bundle bundle0=new Bundle();
               bundle0.putInt("typeId",0);
               singleBenifitFragment0.setArguments(bundle0);
               fragments.add(singleBenifitFragment0);
               for(int i=0;i<list.size();i++){
                   strings.add(list.get(i).getName());
                   SingleBenifitFragment singleBenifitFragment=new SingleBenifitFragment();
                   Bundle bundle=new Bundle();
                   bundle.putInt("typeId",list.get(i).getTypeId());
                   singleBenifitFragment.setArguments(bundle);
                   fragments.add(singleBenifitFragment);
               }
               topTabView.setData(strings);
               topTabView.tabSelect(0);
               // The limit equals the page count (4 in the example above), so every page is kept
               // alive and is not recreated while swiping.
               vp.setOffscreenPageLimit(fragments.size());
               // A new adapter on each reload makes the pager fetch its pages again from the
               // rebuilt list.
               vp.setAdapter(new FragAdapter(getChildFragmentManager()));
           }
       });
    }

    @Override
    public void setLoadMoreEnable(boolean isEnalbe) {

    }

    @Override
    public void loadDataFail(String message) {
        if (loadingLayout != null)
            loadingLayout.loadFailure();
    }

    @Override
    public void loadDataEmpty() {
        if (loadingLayout != null)
            loadingLayout.showEmpty();
    }

    /**
     * Pager adapter backed by the outer fragments list. It is given the child fragment manager, so
     * the pages are nested under this fragment.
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

    /**
     * Only the change to visible starts the cache-key check. Becoming hidden does nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getCacheKeyStr();
        }
    }
    // Reloads the benefit types when the server's cache key has changed
    private void getCacheKeyStr(){
        Request request = new Request.Builder().url("https://www.sportsbook.example/api/website/cache/key").build();
        // Asynchronous call on the shared OkHttp client. OkHttp runs these callbacks on a
        // background thread, not the UI thread.
        RestApiInterfaceFactory.getRestApiInstance().getRestClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the current categories stay as they are.
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Map<String, Object> map = JsonUtil.paserToListMap(response.body().string());
                    // Only the code "0000" counts as success. A missing code, a non-string value
                    // or a bad body throws inside the try and is only printed.
                    if(((String)map.get("code")).equals("0000")){
                        String data= (String) map.get("data");
                        // Example: a first reply "A" just stores the key, a later "A" does
                        // nothing, and a later "B" stores "B" and reloads the categories.
                        if(TextUtils.isEmpty(cacheKey)){
                            cacheKey=data;
                        }else{
                            if(!cacheKey.equals(data)){
                                cacheKey=data;
                                allBenifitPresenter.getBenifitType();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
