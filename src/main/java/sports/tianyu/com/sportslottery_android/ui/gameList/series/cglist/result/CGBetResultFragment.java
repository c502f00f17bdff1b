/*
 * Shows a finished parlay bet. It reads the serialised ChuanguanEntity from the host activity's
 * "result" intent extra, sends its bs list to the bet-type adapter on cg_list and its ss list to
 * the match adapter on team_list. The presenter is created in initializeInject and handed to the
 * base class through getPresenter. From the contract callbacks, only the failure toast and the
 * loading message do anything.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListContract;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;

/**
 * 过关投注结果
 */
public class CGBetResultFragment extends BaseFragment implements GameListContract.MyView {
    /**
     * adapter lists the matches in team_list, and cGdapter lists the bet types with their payouts
     * in cg_list.
     */
    CGGameResultListAdapter adapter;
    CGGameResultCGdapter cGdapter;
    GameListContract.MyPresenter myPresenter;
    /**
     * Stays null when the intent has no "result" extra; the lists then stay empty.
     */
    ChuanguanEntity chuanguanEntityResult;
    @BindView(R.id.team_list)
    RecyclerView team_list;
    @BindView(R.id.cg_list)
    RecyclerView cg_list;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    public static CGBetResultFragment newInstance() {

        return new CGBetResultFragment();
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle("投注详情");
        toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
        team_list.setLayoutManager(new GameLinearLayoutManager(getActivity()));
        cg_list.setLayoutManager(new GameLinearLayoutManager(getActivity()));
        // Both adapters start with no data and are filled only by setData.
        adapter = new CGGameResultListAdapter(getContext(), null);
        cGdapter = new CGGameResultCGdapter(getContext(), null);
        cg_list.setAdapter(cGdapter);
        team_list.setAdapter(adapter);
        getActivity().getIntent().getStringExtra("aaa");
        // A missing extra gives null; an extra of any other Serializable type throws
        // ClassCastException here.
        chuanguanEntityResult = (ChuanguanEntity) getActivity().getIntent().getSerializableExtra("result");
        setData();
    }

    /**
     * Does nothing without a result, so the screen just shows two empty lists.
     */
    private void setData() {
        if (chuanguanEntityResult != null) {
            cGdapter.setNewData(chuanguanEntityResult.getBs());
            adapter.setNewData(chuanguanEntityResult.getSs());

        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

  public void click(View v) {
        switch (v.getId()) {

        }
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_list_chuanguan_result;
    }

    /**
     * getPresenter returns null until this has run.
     */
    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideGameList(getActivity());
    }

    @Override
    public void getDiscountListFail(String errMsg) {
        // The application context is used, so the toast does not depend on this fragment still
        // being attached.
        ToastTool.showToast(getApp().getApplicationContext(), errMsg);

    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showLoading() {
        super.showLoading("获取中...");
    }

    @Override
    public void showInitDatas(List<MultiItemEntity> list) {

    }

    @Override
    public void addMoreDatas(List<MultiItemEntity> list) {

    }
}
