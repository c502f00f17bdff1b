/*
 * Shows a list of menu entries passed in the launching intent and opens the tapped entry in a way
 * chosen by its type. startChoseMenuActivity puts the list under MODELS, and initViewsAndEvents
 * reads it back and hands it to ChoseAdapter, whose ChoseHolder shows each entry's name. Taps come
 * back to onItemClick through OnRvClick and go on to enterGame. Entries of type api first ask
 * GetGameUrlPresenter for a URL and stay on screen until getGameUrlSuc or getGameUrlFailed
 * answers; every other type opens the next screen at once and closes this one.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.allSportUi.AllSportWebHeadActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.GetGameUrlPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IGetGameUrlView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseMenuActivity extends BaseActivity implements OnRvClick<HomeMenuModel.ChildListBean.MenuBean>, IGetGameUrlView {
    /**
     * Type values are matched case-insensitively against MenuBean.getType() in enterGame; a value
     * that matches none of the first three, including iframe and a null type, falls through to the
     * in-app web view.
     */
    public static final String GAME_TYPE_API = "api";
    public static final String GAME_TYPE_LIST = "list";
    public static final String GAME_TYPE_BROWSER = "browser";
    public static final String GAME_TYPE_IFRAME = "iframe";
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    public static String MODEL = "MODEL";
    public static final int REQUEST_CODE = 845;
    /**
     * Extra key for the menu list: startChoseMenuActivity writes under it and initViewsAndEvents
     * reads from it, so both must keep using the same key.
     */
    public static String MODELS = "MODELS";

    /**
     * putParcelableArrayListExtra needs a list of Parcelable items, so MenuBean has to stay
     * Parcelable for this to compile.
     */
    public static void startChoseMenuActivity(Context context, ArrayList<HomeMenuModel.ChildListBean.MenuBean> models) {
        Intent intent = new Intent(context, ChoseMenuActivity.class);
        intent.putParcelableArrayListExtra(MODELS, models);
        context.startActivity(intent);
    }

    /**
     * The list read from the intent; it is null if the screen was started without the MODELS
     * extra.
     */
    ArrayList<HomeMenuModel.ChildListBean.MenuBean> bankListBeans;
    private GetGameUrlPresenter getGameUrlPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_bank;
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        getGameUrlPresenter = new GetGameUrlPresenter(this);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("");
        toolbar.setLeftBack();
        recyclerView.setHasFixedSize(true);
        // Pull-to-refresh is turned off because the list comes only from the intent and there is
        // nothing to reload.
        refreshLayout.setEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bankListBeans = getIntent().getParcelableArrayListExtra(MODELS);
        recyclerView.setAdapter(new ChoseAdapter(this, bankListBeans, this));
    }

    @Override
    public void onItemClick(int position, HomeMenuModel.ChildListBean.MenuBean item) {
        enterGame(this,item);
    }


    /**
     * For api entries the call blocks input with a non-cancellable loader and sends the URL with
     * "&mobile=true" appended, so "x?id=3" is sent as "x?id=3&mobile=true". The other branches
     * finish() right after starting the next screen, so Back from there skips this menu.
     */
    private void enterGame(Context context, HomeMenuModel.ChildListBean.MenuBean child) {
        if (GAME_TYPE_API.equalsIgnoreCase(child.getType())) {
            showLoadingNoCancel();
            getGameUrlPresenter.getGameUrl(child.getUrl() + "&mobile=true", child.getMobileModel());

        } else if (GAME_TYPE_LIST.equalsIgnoreCase(child.getType())) {
            AllGameListActivity.startAllGameListActivity(context, child.getUrl());
            finish();
        } else if (GAME_TYPE_BROWSER.equalsIgnoreCase(child.getType())) {
            // An implicit VIEW intent passes the URL to whatever app handles it; if no app does,
            // startActivity throws ActivityNotFoundException before finish() runs.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(child.getUrl()));
            context.startActivity(intent);
            finish();
        } else {
            AllSportWebViewActivity.launcher(context, child.getUrl());
            finish();
        }
    }


    /**
     * Builds each row from item_chose_addr_layout and passes the click listener to the base
     * adapter; this activity is that listener, so its taps reach onItemClick.
     */
    public class ChoseAdapter extends BaseRecyclerViewAdapter<HomeMenuModel.ChildListBean.MenuBean> {
        public ChoseAdapter(Context context, List<HomeMenuModel.ChildListBean.MenuBean> data, OnRvClick<HomeMenuModel.ChildListBean.MenuBean> onRvClick) {
            super(context, data, onRvClick);
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChoseHolder(parent, R.layout.item_chose_addr_layout);
        }
    }

    /**
     * setData writes into loc, so it relies on initView having looked up tv_loc first.
     */
    public class ChoseHolder extends BaseRecyclerViewHolder<HomeMenuModel.ChildListBean.MenuBean> {
        private TextView loc;

        public ChoseHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(int position, HomeMenuModel.ChildListBean.MenuBean item) {
            loc.setText(item.getName());
        }

        @Override
        public void initView() {
            loc = (TextView) $(R.id.tv_loc);
        }
    }

    /**
     * Opens the returned URL in the in-app web view with "&mobile=true" appended and closes the
     * menu.
     */
    @Override
    public void getGameUrlSuc(String url) {
        hideLoading();
        AllSportWebViewActivity.launcher(this, url + "&mobile=true");
        finish();
    }

    /**
     * On failure the menu stays open so another entry can be picked after the error is shown.
     */
    @Override
    public void getGameUrlFailed(String message) {
        hideLoading();
        showError(message);
    }

    /**
     * The two-argument result opens AllSportWebHeadActivity instead and passes the URL, with
     * "&mobile=true" appended, in the goto_url extra.
     */
    @Override
    public void getGameUrlSuc(String url, int mobileModel) {
        hideLoading();
        Intent intent = new Intent(getContext(), AllSportWebHeadActivity.class);
        intent.putExtra("goto_url", url + "&mobile=true");
        startActivity(intent);
        finish();
    }

}
