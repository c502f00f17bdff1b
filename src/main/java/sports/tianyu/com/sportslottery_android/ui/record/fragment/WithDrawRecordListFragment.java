/*
 * Shows the withdrawal list with a countdown prompt above it. On set-up the prompt is made visible
 * and polled over OkHttp. A successful answer with seconds left starts a CountDownTimer once per
 * view and schedules another poll 6 seconds later. A zero-second answer hides the prompt, and if a
 * countdown exists it also refreshes the list with filter 1, as the countdown's end does. Failed
 * or unparseable answers hide it. onDestroyView cancels the timer and pending poll and resets
 * isSetPrompt.
 */
package sports.tianyu.com.sportslottery_android.ui.record.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.model.PageDataModel;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawRecordModel;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.data.ResultData;
import sports.tianyu.com.sportslottery_android.ui.record.adapter.holder.WithDrawRecordHolder;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;

public class WithDrawRecordListFragment extends BaseRecordListFragment<WithDrawRecordModel> {

    @BindView(R.id.prompt_layout)
    public RelativeLayout promptLayout;
    @BindView(R.id.mark_info)
    public TextView infoTv;
    @BindView(R.id.mark_second)
    public TextView secondTv;

    /**
     * Created by showCodeDelay and null until the first countdown starts; onDestroyView cancels
     * it, and a zero-second poll finishes it.
     */
    CountDownTimer timer;
    /** Posts the next poll; its pending poll is dropped with the view. */
    private final Handler pollHandler = new Handler();

    /**
     * Set once the countdown starts. After that, later polls neither restart the timer nor replace
     * the info text, and a failed poll no longer hides the running prompt.
     */
    private boolean isSetPrompt = false;

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        // The prompt shows before the first answer arrives; a failure or a non-"0000" code hides
        // it again.
        promptLayout.setVisibility(View.VISIBLE);
        getWithDrawPrompt();
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending runnable, so a poll already posted never runs for a
        // destroyed view.
        pollHandler.removeCallbacksAndMessages(null);
        isSetPrompt = false;
        super.onDestroyView();
    }

    // Polls the withdraw prompt every 6 seconds until the server reports no remaining seconds
    public void getWithDrawPrompt() {
        // The request uses the shared OkHttp client, and its JSON body is parsed below into a
        // plain map rather than a model.
        OkHttpClient client = RestApiInterfaceFactory.getRestApiInstance().getRestClient();
        Call call = client.newCall(new Request.Builder().url("https://www.records.example/api/history/withdrawInfoTime").build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(e.getMessage());
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (promptLayout != null && !isSetPrompt) {
                                promptLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, off the UI thread, because string() blocks on I/O; only
                // the finished text is handed on.
                final String body = response.body().string();
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view was destroyed while the poll was out: nothing to show.
                        if (promptLayout == null) return;
                        try {
                            Map<String, Object> resultData = JsonUtil.paserToListMap(body);
                            // Any exception in this block, such as a missing field or a value of
                            // the wrong type, reaches the catch below and hides the prompt.
                            String code = (String) resultData.get("code");
                            if (code.equals("0000")) {
                                Map<String, Object> data = (Map<String, Object>) resultData.get("data");
                                Integer seconds = (Integer) data.get("seconds");
                                String info = (String) data.get("info");
                                // With a countdown, calling onFinish hides the prompt, refreshes
                                // the list with filter 1 and cancels the timer; without one, the
                                // prompt is only hidden.
                                if (seconds == 0) {
                                    if (timer != null) {
                                        timer.onFinish();
                                    } else {
                                        promptLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (!isSetPrompt) {
                                        // Turns each literal backslash-n pair in the text into a
                                        // real newline.
                                        info = info.replace("\\n", "\n");
                                        setPrompt(seconds, info);

                                    }
                                    // pollHandler belongs to the main thread, so the next poll
                                    // is posted to the main looper. Each non-zero answer schedules
                                    // exactly one follow-up.
                                    pollHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getWithDrawPrompt();
                                        }
                                    }, 6000L);
                                }

                            } else {
                                promptLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            promptLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected BaseRecyclerViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new WithDrawRecordHolder(viewGroup, R.layout.item_deposit_record_layout);
    }

    @Override
    public void onItemClick(int i, WithDrawRecordModel withDrawRecordModel) {

    }

    @Override
    protected retrofit2.Call<ResultData<PageDataModel<WithDrawRecordModel>>> getListCall(int curPage, Object... objects) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(curPage));
        map.put("timeType", String.valueOf(timeType));
        return user.getWithDrawRecordList(map);
    }

    /**
     * Posts to the UI thread, so the poll and onTick can both call it. The seconds label always
     * updates. The info label changes only for non-empty text, so ticks, which pass "", keep the
     * message. The countdown starts only on the first call per view.
     */
    private void setPrompt(final int second, final String info) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (promptLayout != null) {
                        promptLayout.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(info)) {
                        infoTv.setText(info);
                    }
                    secondTv.setText(second + "");
                    if (!isSetPrompt) {
                        showCodeDelay(second);
                        isSetPrompt = true;
                    }

                }
            });
        }
    }

    private void showCodeDelay(int second) {
        // Ticks every second over the total time, for example 30000 ms for 30 seconds. Integer
        // division truncates, so a tick with 29400 ms left shows 29.
        timer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long l) {
                int leftTime = (int) (l / 1000);
                setPrompt(leftTime, "");
            }

            @Override
            public void onFinish() {
                // Reached from the timer or from a zero-second poll; the promptLayout check skips
                // the work once the view is gone.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (promptLayout != null) {
                                promptLayout.setVisibility(View.GONE);
                                refresh(1);
                                timer.cancel();
                            }
                        }
                    });
                }
            }
        };
        timer.start();

    }
}
