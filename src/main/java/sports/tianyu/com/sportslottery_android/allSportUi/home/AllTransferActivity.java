/*
 * Lists one draggable AllTransferView per game returned by AllTransferPresenter, and the toolbar's
 * right button opens the transfer records. canDrag and releaseDrag form a single shared lock, so
 * only one row can drag at a time. When a drag ends with a transfer, a non-cancelable loading
 * indicator is shown. It stays until gameWithDrawSuc or gameWithDrawFailed hides it, and both of
 * those reset every row.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllTransferPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllTransferView;
import sports.tianyu.com.sportslottery_android.allSportUi.sportView.AllTransferView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.GameModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class AllTransferActivity extends BaseActivity implements IAllTransferView, AllTransferView.CanDragListener {
    public static void startAllTransferActivity(Context context) {
        context.startActivity(new Intent(context, AllTransferActivity.class));
    }

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.all_activity_transfer;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("转账(滑动箭头)");
        toolbar.setLeftBack();
        toolbar.setMainTitleRightText("转账记录");
        toolbar.setMainTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 2 passed here selects which record list TradeRecordActivity shows.
                TradeRecordActivity.startTradeRecordActivity(AllTransferActivity.this, 2);
            }
        });
        allTransferPresenter = new AllTransferPresenter(this);
        // The rows appear only once getGameListSuc is called with the result.
        allTransferPresenter.getGameList();
    }

    private AllTransferPresenter allTransferPresenter;

    @Override
    public void getGameListSuc(List<GameModel> models) {
        try {
            // The container and allTransferViews are cleared together, so the reset loops touch
            // only the rows currently shown.
            llContent.removeAllViews();
            allTransferViews.clear();
            // A null list, or a layout whose root is not an AllTransferView, throws here. The
            // exception is only logged, which can leave part of the rows added.
            for (int i = 0; i < models.size(); i++) {
                AllTransferView allTransferView = (AllTransferView) LayoutInflater
                        .from(this)
                        .inflate(R.layout.all_tranfer_item, llContent, false);
                allTransferView.setTransferInfo(models.get(i));
                allTransferView.setCanDragListener(this);
                allTransferViews.add(allTransferView);
                llContent.addView(allTransferView);
            }
        } catch (Exception e) {
            LogUtil.e(" all transfer err " + e.getMessage());
        }
    }

    @Override
    public void getGameListFailed(String msg) {
        showError(msg);
    }

    /**
     * Kept in the same order as llContent's children, so each game has one entry here.
     */
    ArrayList<AllTransferView> allTransferViews = new ArrayList<>();

    private boolean isDraging = false;

    /**
     * Acts as a test-and-set lock. If row A starts a drag, it gets true; row B then gets false
     * until A calls releaseDrag.
     */
    @Override
    public boolean canDrag() {
        if (!isDraging) {
            isDraging = true;
            return true;
        }
        return false;
    }

    @Override
    public void releaseDrag(boolean isCharge) {
        // The lock is released before the loading check, so another drag is possible even while a
        // transfer is pending.
        isDraging = false;
        // Loading is shown only when the drag ended in a transfer.
        if (isCharge) {
            showLoadingNoCancel();
        }
    }

    @Override
    public void gameWithDrawSuc() {
        showError("转账成功");
        hideLoading();
        // Every row is reset after a transfer succeeds.
        for (int i = 0; i < allTransferViews.size(); i++) {
            allTransferViews.get(i).resetInfo();
        }
    }

    @Override
    public void gameWithDrawFailed(String msg) {
        hideLoading();
        showError(msg);
        // Rows are reset on failure too, so none is left showing the failed transfer.
        for (int i = 0; i < allTransferViews.size(); i++) {
            allTransferViews.get(i).resetInfo();
        }
    }
}
