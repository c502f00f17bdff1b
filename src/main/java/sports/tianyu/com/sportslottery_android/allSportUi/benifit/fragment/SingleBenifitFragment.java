/*
 * Lists the benefits of one category in a RecyclerView with pull-to-refresh. The category id comes
 * from the "typeId" argument that AllBenifitFragment sets, 0 for its first page, and is sent to
 * BenifitListPresenter on setup and on each pull. The reply replaces the contents of the models
 * list that the adapter shares. Tapping an item opens BenifitDetailActivity for that benefit's id.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.benifit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.user.BenifitDetailActivity;
import sports.tianyu.com.sportslottery_android.ui.user.adapter.holder.BenifitHolder;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.BenifitListPresenter;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class SingleBenifitFragment extends BaseFragment implements OnRvClick<BenifitModel>, IBaseListView<BenifitModel> {

    /**
     * Argument key. It must equal the literal "typeId" that AllBenifitFragment puts in each page's
     * bundle.
     */
    public static final String TYPE_ID="typeId";
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.rv)
    public RecyclerView rv;
    private BenifitListPresenter benifitListPresenter;
    /**
     * The adapter holds this same list object, so the list is changed in place and then notified,
     * never replaced.
     */
    protected ArrayList<BenifitModel> models = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments or the key is missing.
     */
    private int typeId=0;
    private BenifitAdapter benifitAdapter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        if(getArguments()!=null){
            typeId=getArguments().getInt(TYPE_ID,0);
        }
        // The toolbar is hidden, so the title and back settings below take effect only if it is
        // shown later.
        toolbar.setVisibility(View.GONE);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("优惠活动");
        toolbar.setLeftBack();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        benifitListPresenter=new BenifitListPresenter(this);
        benifitAdapter=new BenifitAdapter(getContext(), models,this);
        rv.setAdapter(benifitAdapter);
        // The spinner runs from the start. loadDataComplete and loadDataFail turn it off.
        refresh.setRefreshing(true);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the same category, because typeId is fixed after setup.
                benifitListPresenter.getBenifitList(typeId);
            }
        });
        benifitListPresenter.getBenifitList(typeId);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_benifit_list_content;
    }

    @Override
    public void setLoadMoreEnable(boolean isEnalbe) {

    }

    @Override
    public void onItemClick(int position, BenifitModel benifitModel) {
        // Only the benefit's id is passed to the detail screen. The position is not used.
        BenifitDetailActivity.startBenifitDetailActivity(getContext(),benifitModel.getId());
    }

    /**
     * Adapter whose every holder is a BenifitHolder inflated from item_benifit_layout. Binding and
     * click dispatch to this fragment come from BaseRecyclerViewAdapter.
     */
    public class BenifitAdapter extends BaseRecyclerViewAdapter<BenifitModel> {

        public BenifitAdapter(Context mContext, List<BenifitModel> mData, OnRvClick<BenifitModel> onRvClick) {
            super(mContext, mData, onRvClick);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BenifitHolder(parent, R.layout.item_benifit_layout);
        }
    }

    @Override
    public void loadDataComplete(List<BenifitModel> list) {
        // The null checks skip view work when the views or the adapter are not there.
        if (refresh != null)
            refresh.setRefreshing(false);
        // Clear plus addAll keeps the list object the adapter holds. For example, a reply of 5
        // items leaves exactly 5 rows, whatever was shown before.
        models.clear();
        models.addAll(list);
        if (benifitAdapter != null)
            benifitAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataFail(String message) {
        if (refresh != null)
            refresh.setRefreshing(false);
    }

    @Override
    public void loadDataEmpty() {

    }
}
