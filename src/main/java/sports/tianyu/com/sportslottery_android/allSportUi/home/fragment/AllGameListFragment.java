/*
 * Shows a two-column grid of games, loaded page by page from the URL passed to newInstants, and
 * opens a game when it is tapped. BaseRvFragment drives the paging through AllGameListPresenter,
 * which is built from the url field. A tapped game with open type 0 opens its game URL in
 * AllSportWebHeadActivity. Any other type first asks GetGameUrlPresenter for the address, behind a
 * loader the user cannot dismiss. The answer returns through getGameUrlSuc or getGameUrlFailed,
 * and a resolved URL is handed to an external ACTION_VIEW viewer.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import java.util.ArrayList;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseLoadMoreRvAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.BaseRvFragment;
import sports.tianyu.com.sportslottery_android.allSportUi.AllSportWebHeadActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.holder.AllGameListHolder;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllGameListPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.GetGameUrlPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGetGameUrlView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllGameListPageModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllGameModel;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;

public class AllGameListFragment extends BaseRvFragment<AllGameModel, AllGameListPageModel, BaseLoadMoreRvAdapter<AllGameModel>, AllGameListPresenter> implements IGetGameUrlView {
    private String url;
    private GetGameUrlPresenter getGameUrlPresenter;

    /**
     * Stores the url under the key URL in the fragment arguments, which Android keeps when it
     * recreates the fragment. initViewsAndEvents reads it back from there.
     */
    public static AllGameListFragment newInstants(String url) {
        AllGameListFragment fragment = new AllGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The url is read before calling super. If the base setup builds the presenter through
        // getRvPresenter, the url is therefore already set; moving this line lower could hand
        // AllGameListPresenter a null url.
        url = getArguments().getString("URL");
        LogUtil.e("game list fragment " + url);
        super.initViewsAndEvents(savedInstanceState);
        // This presenter is only needed by onItemClick, for games whose open type is not 0.
        getGameUrlPresenter = new GetGameUrlPresenter(this);
    }

    @Override
    protected void setLayoutManager() {
        // Two items per row; each cell is one AllGameListHolder.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    protected BaseLoadMoreRvAdapter<AllGameModel> getAdapter(ArrayList<AllGameModel> list) {
        // Only the item holder is customised here; loading further pages is left to
        // BaseLoadMoreRvAdapter.
        return new BaseLoadMoreRvAdapter<AllGameModel>(getContext(), list, this, this) {
            @Override
            public BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                return new AllGameListHolder(parent, R.layout.all_game_list_item);
            }

        };
    }

    @Override
    protected AllGameListPresenter getRvPresenter() {
        // The presenter appends the requested page number to this url on every list request.
        return new AllGameListPresenter(this, url);
    }

    @Override
    public void onItemClick(int position, AllGameModel data) {
        // Open type 0 uses the game URL as is, inside the app. Every other value passes the game
        // URL to GetGameUrlPresenter, which resolves the address to launch.
        if (data.getOpenType() == 0) {
            Intent intent = new Intent(getActivity(), AllSportWebHeadActivity.class);
            intent.putExtra("goto_url", data.getGameUrl());
            startActivity(intent);
        } else {
            // The loader cannot be cancelled by the user. Whichever result callback answers hides
            // it.
            showLoadingNoCancel();
            String code = data.getGameUrl();
            getGameUrlPresenter.getGameUrl(data.getGameUrl());
        }

    }

    @Override
    public void getGameUrlSuc(String url) {
        hideLoading();
        // The URL goes to whichever app handles ACTION_VIEW. With no context the launch is
        // skipped, and any exception is shown as an error after the loader is already hidden.
        try {
            if (null != getContext()) {
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                action.setData(content_url);
                getContext().startActivity(action);
            }
        } catch (Exception e) {
            showError(e.getMessage());
        }
    }

    @Override
    public void getGameUrlFailed(String err) {
        showError(err);
        hideLoading();
    }

    @Override
    public void getGameUrlSuc(String url, int openType) {
        // This is the same external launch as the one-argument getGameUrlSuc. openType is ignored,
        // so every type goes to the ACTION_VIEW viewer.
        hideLoading();
        try {
            if (null != getContext()) {
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                action.setData(content_url);
                getContext().startActivity(action);
            }
        } catch (Exception e) {
            showError(e.getMessage());
        }
    }
}
