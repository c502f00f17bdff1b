/*
 * Non-cancelable dialog that loads a game list through AllTransferPresenter and shows at most two
 * draggable AllTransferView rows. Construction inflates the layout, sizes it to the screen width
 * minus 52dp, wires the buttons and starts the request with the spinner shown. A successful load
 * rebuilds the rows and registers this dialog as each row's drag listener. canDrag and releaseDrag
 * act as a lock that lets one row drag at a time. A successful release shows the spinner until
 * gameWithDrawSuc or gameWithDrawFailed hides it and resets every row.
 */
package sports.tianyu.com.sportslottery_android.ui.transfer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.AllTransferPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.IAllTransferView;
import sports.tianyu.com.sportslottery_android.allSportUi.sportView.AllTransferView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.GameModel;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class TransferArrowDialog extends Dialog implements IAllTransferView, AllTransferView.CanDragListener {
    LinearLayout llContent;
    private FrameLayout mFlPg;
    private TextView mTvCanel;
    private TextView mTvConfirm;

    public static void startTransfer(Context context){
        TransferArrowDialog dialog = new TransferArrowDialog(context);
        dialog.show();
    }

    public TransferArrowDialog(@NonNull Context context) {
        super(context, R.style.transfer_dialog_style);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_arrow_transfer, null);
        setContentView(root);
        // This must come after setContentView, which gives the root its layout params; the width
        // becomes screen width minus 52dp, e.g. 1080px minus 156px at 3x density gives 924px.
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(52);
        root.setLayoutParams(params);
        // Back presses and outside touches don't close it; only the two buttons do.
        setCancelable(false);
        llContent = findViewById(R.id.ll_content);
        mFlPg = findViewById(R.id.fl_pg);
        mTvCanel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCanel.setOnClickListener(onClickListener);
        mTvConfirm.setOnClickListener(onClickListener);
        // Called last because getData uses mFlPg, which is only looked up just above.
        getData();
    }

    private void getData() {
        mFlPg.setVisibility(View.VISIBLE);
        // The dialog passes itself as the view, so the presenter's results arrive in the callbacks
        // below.
        allTransferPresenter = new AllTransferPresenter(this);
        allTransferPresenter.getGameList();
    }

    /**
     * Rows currently shown, in display order; cleared and refilled on each successful load, and
     * reset after each withdraw result.
     */
    ArrayList<AllTransferView> allTransferViews = new ArrayList<>();
    private AllTransferPresenter allTransferPresenter;

    @Override
    public void getGameListSuc(List<GameModel> models) {
        try {
            mFlPg.setVisibility(View.GONE);
            llContent.removeAllViews();
            allTransferViews.clear();
            // Only the first two models are shown. With null, this throws and the catch only logs
            // it, leaving the content empty.
            List<GameModel> showModels = models.subList(0, Math.min(2, models.size()));
            for (int i = 0; i < showModels.size(); i++) {
                // Inflated against llContent with attachToRoot false, so it gets layout params
                // from the parent while being added explicitly below.
                AllTransferView allTransferView = (AllTransferView) LayoutInflater.from(getContext()).inflate(R.layout.all_tranfer_item, llContent, false);
                allTransferView.setTransferInfo(showModels.get(i));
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
        // On failure the spinner is hidden and the message is shown, leaving any earlier rows in
        // place.
        mFlPg.setVisibility(View.GONE);
        ToastTool.showToast(getContext(), msg);
    }

    /**
     * True while a row holds the drag; only canDrag sets it and only releaseDrag clears it.
     */
    private boolean isDraging = false;

    @Override
    public boolean canDrag() {
        // The first caller gets true and takes the lock, and later callers get false until
        // releaseDrag; if two rows are touched together, the first wins and the second is refused.
        if (!isDraging) {
            isDraging = true;
            return true;
        }
        return false;
    }

    @Override
    public void releaseDrag(boolean success) {
        isDraging = false;
        // Only a successful drop shows the spinner; a cancelled drag just frees the lock.
        if(success){
            mFlPg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gameWithDrawSuc() {
        ToastTool.showToast(getContext(), "转账成功");
        mFlPg.setVisibility(View.GONE);
        // Every row is reset after a success, so no row keeps a stale drag state.
        for (int i=0;i<allTransferViews.size();i++){
            allTransferViews.get(i).resetInfo();
        }
    }

    @Override
    public void gameWithDrawFailed(String msg) {
        ToastTool.showToast(getContext(), msg);
        mFlPg.setVisibility(View.GONE);
        for (int i=0;i<allTransferViews.size();i++){
            allTransferViews.get(i).resetInfo();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Cancel and confirm behave the same: both only dismiss.
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    dismiss();
                    break;
            }

        }
    };

}
