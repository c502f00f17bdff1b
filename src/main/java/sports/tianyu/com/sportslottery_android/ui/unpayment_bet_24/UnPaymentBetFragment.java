/*
 * Dialog fragment that lists unsettled bets in a RecyclerView at 70% of the screen width. Its
 * first rows come from a serialized "data" argument; when that argument is missing or empty, a
 * loading indicator shows instead. While the fragment is resumed, a Timer calls
 * DataRequest.getBets every 30 s. The replies arrive on handler, which replaces the adapter data,
 * shows the empty view or toasts an error. Polling starts in onResume and stops in onPause and
 * dismiss, and setClickAlertMsg swaps the hint text by bet count.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.request.DataRequest;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseDialogFragment;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class UnPaymentBetFragment extends BaseDialogFragment {

    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    @BindView(R.id.llayPaymentLayout)
    RelativeLayout llayPaymentLayout;
    @BindView(R.id.tvClickMsg)
    TextView tvClickMsg;
    @BindView(R.id.tvOnlyClickMsg)
    TextView tvOnlyClickMsg;

    /**
     * Empty-state view, inflated once and reused whenever a reply has no bets.
     */
    View view;

    UnPaymentBetAdapter adapter;

    /**
     * Fraction of the screen width given to the dialog in onStart.
     */
    private double widthRatio = 0.7;
    /**
     * timer and timerTask are non-null exactly while polling; start() uses timer == null to avoid
     * scheduling twice.
     */
    private Timer timer;
    private MyIimerTask timerTask;


    /**
     * Runs on the Timer's own thread and only issues the request; the result is handled on
     * handler.
     */
    class MyIimerTask extends TimerTask {
        @Override
        public void run() {
            DataRequest.getSingleton().getBets(handler);
        }
    }


    public static UnPaymentBetFragment newInstance() {
        UnPaymentBetFragment contest = new UnPaymentBetFragment();
        // The empty Bundle keeps getArguments() non-null, so getSerializable("data") returns null
        // and the loading path runs unless a caller puts a list there.
        contest.setArguments(new Bundle());
        return contest;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // ColorDrawable(0) makes the window background fully transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UnPaymentBetAdapter();
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_unpayment_layout, null);
        ((TextView) view.findViewById(R.id.tv_default)).setText("暂无注单");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });


        // size is captured inside the condition so that setClickAlertMsg receives the initial
        // count.
        List<BetsEntity.AulBean> list = (List<BetsEntity.AulBean>) getArguments().getSerializable("data");
        int size = 0;
        if (list != null && (size = list.size()) > 0) {
            adapter.setNewData(list);
            setClickAlertMsg(size);
        } else {
            // Loading stays visible until the first reply reaches handler, which hides it.
            showLoading();
        }

        recyclerView.setAdapter(adapter);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        llayPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For example, a screen 1080 px wide gives a 756 px dialog, at full height.
            dialog.getWindow().setLayout((int) (dm.widthPixels * widthRatio), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because cancel() clears timer on pause, each resume creates a new Timer, and its first
        // request fires immediately (delay 0).
        start();

    }

    @Override
    public void onPause() {
        super.onPause();
        cancel();
    }

    private void start() {
        if (timer == null) {
            timer = new Timer();
            timerTask = new MyIimerTask();
            /**
             * 定时器启动 每30s获取一次未支付注单api
             */
            timer.schedule(timerTask, 0, 30 * 1000);
        }
    }

    private void cancel() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the reference is dropped and start()
            // builds a new one.
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so replies
     * are processed there and not on the Timer thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // With no context the fragment is detached, so the reply is dropped before any
                // view is touched.
                if (getContext() == null) {
                    return false;
                }
                hideLoading();
                switch (msg.what) {
                    // Message 1244 carries a BetsEntity in obj.
                    case 1244:
                        int size = 0;
                        if (msg.obj != null) {
                            BetsEntity data = (BetsEntity) msg.obj;
                            List<BetsEntity.AulBean> list = data.getAul();
                            // size stays 0 when obj is null or the list is empty, which selects
                            // the single-bet hint.
                            if (list != null && (size = list.size()) != 0) {
                                adapter.setNewData(list);
                            } else {
                                adapter.setNewData(null);
                                adapter.setEmptyView(view);
                            }
                        } else {
                            adapter.setEmptyView(view);
                        }
                        setClickAlertMsg(size);
                        break;
                    case 1224:
                    case 1218:
                    case 1219:
                        try {
                            if (msg.obj instanceof Integer) {
                                int error = (int) msg.obj;
                                // For example, 3 becomes (3 + 5) * 2 = 16, and the toast ends with
                                // "（16）".
                                error = (error + 5) * 2;
                                String errorMsg = getContext().getResources().getString(R.string.data_error_188) + "（" + error + "）";
                                ToastTool.showToast(getContext(), errorMsg);
                            } else {
                                ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                            }
                        } catch (Exception ex) {
                        }
                        break;
                    case 1300:
                        // Message 1300 produces a toast only while no rows are shown.
                        if (adapter.getData().size() == 0) {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {

            }
            return false;
        }
    });


    /**
     * 设置提示语
     */
    private void setClickAlertMsg(int size) {
        // A count of 0 or 1 shows tvOnlyClickMsg; 2 or more shows tvClickMsg.
        if (size <= 1) {
            tvClickMsg.setVisibility(View.GONE);
            tvOnlyClickMsg.setVisibility(View.VISIBLE);
        } else {
            tvClickMsg.setVisibility(View.VISIBLE);
            tvOnlyClickMsg.setVisibility(View.GONE);
        }
    }


    @Override
    public void dismiss() {
        // Queued replies are discarded before polling stops, so none is handled after the dialog
        // closes.
        handler.removeCallbacksAndMessages(null);
        cancel();
        super.dismiss();
    }

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain the four ids bound above.
        return R.layout.unpayment_bet_fragment;
    }
}
