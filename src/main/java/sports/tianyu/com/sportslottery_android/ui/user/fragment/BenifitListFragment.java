/*
 * Fragment that lists BenifitModel items on top of SimpleRvFragment. initViewsAndEvents reads the
 * type id argument, creates the User API interface and then hands off to the base setup. Rows use
 * BenifitHolder inflated from item_benifit_layout. The base class obtains each page's request from
 * getListCall and sends row taps to onItemClick.
 */
package sports.tianyu.com.sportslottery_android.ui.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.HashMap;

import retrofit2.Call;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.SimpleRvFragment;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitModel;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;
import sports.tianyu.com.sportslottery_android.ui.user.adapter.holder.BenifitHolder;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class BenifitListFragment extends SimpleRvFragment<BenifitModel> {
    /**
     * Key for reading the type id from the fragment arguments; the same string is the parameter
     * name put in getListCall.
     */
    public static final String TYPE_ID = "typeId";
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    private User user;
    /**
     * Stays 1 when there are no arguments or the key is missing.
     */
    private int typeId = 1;
    private boolean needShowToolbar = true;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getInt returns the fallback 1 when the key is absent.
            typeId = getArguments().getInt(TYPE_ID, 1);
        }
        toolbar.setVisibility(View.GONE);
        // user is created before the base setup runs. The toolbar field must already be bound by
        // ButterKnife when this method is called.
        user = RestApiInterfaceFactory.getRestApiInstance().createRetrofitInterface(User.class);
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("优惠活动");
        toolbar.setLeftBack();
    }

    @Override
    public void onItemClick(int position, BenifitModel item) {

    }

    @Override
    protected Call<ResultData<PageDataModel<BenifitModel>>> getListCall(int pageNumber, Object... args) {
        HashMap<String, String> map = new HashMap<>();
        // The type id goes in as its decimal string; for example, typeId 3 becomes "typeId" = "3".
        map.put(TYPE_ID, String.valueOf(typeId));
        return null;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored; every row gets a BenifitHolder.
        return new BenifitHolder(parent, R.layout.item_benifit_layout);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_benifit_list;
    }
}
