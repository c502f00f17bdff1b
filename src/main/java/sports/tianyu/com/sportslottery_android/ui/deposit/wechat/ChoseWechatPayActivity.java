/*
 * Lists the WeChat accounts that can receive a deposit and returns the one the user taps to the
 * activity that started it. startChoseDepositBankActivity launches it for a result under
 * REQUEST_CODE, and initViewsAndEvents wires the toolbar, the RecyclerView and pull-to-refresh
 * before calling getData. getData fetches the list with OkHttp and maps each JSON entry into a
 * DepositAliModel. It then clears and refills aliModels, the list handed to the adapter, on the UI
 * thread and notifies the adapter. onItemClick puts the tapped model into the result Intent under
 * MODEL and finishes.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewAdapter;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositAliModel;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.deposit.presenter.DepositAliUseListPresenter;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseWechatPayActivity extends BaseActivity implements OnRvClick<DepositAliModel> {

    /**
     * DepositWeChatPayActivity matches this code in onActivityResult to tell this screen's result
     * apart from others.
     */
    public static final int REQUEST_CODE = 875;
    /**
     * Extra key under which onItemClick stores the chosen DepositAliModel in the result Intent.
     */
    public static String MODEL = "MODEL";

    /**
     * Given to ChoseAdapter at construction; its contents are replaced only inside the UI-thread
     * runnable in getData.
     */
    ArrayList<DepositAliModel> aliModels = new ArrayList<>();
    private ChoseAdapter choseAdapter;
    private DepositAliUseListPresenter depositAliUseListPresenter;

    /**
     * Uses startActivityForResult, so the pick comes back to the caller's onActivityResult rather
     * than starting a new flow.
     */
    public static void startChoseDepositBankActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoseWechatPayActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * These three fields are assigned by ChoseWechatPayActivity_ViewBinding from the ids rv_list,
     * refresh and toobar, and set back to null on unbind.
     */
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("选择收款微信");
        toolbar.setLeftBack();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        choseAdapter = new ChoseAdapter(this, aliModels, this);
        recyclerView.setAdapter(choseAdapter);

        // A pull gesture reloads the whole list; each load replaces the previous entries.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // First load on open, before the user has pulled.
        getData();
    }

    private void getData() {
        // SwipeRefreshLayout shows its spinner by itself only for a pull, so the first load turns
        // it on here.
        refreshLayout.setRefreshing(true);
        OkHttpClient client = RestApiInterfaceFactory.getRestApiInstance().getRestClient();
        //创建一个Request
        final Request request = new Request.Builder()
                .url("https://www.lottery.example/api/center/deposit/weixin/list")
                .build();
//new call
        client.newCall(request).enqueue(new Callback() {
            // Runs on an OkHttp thread, so the spinner and the error are posted to the UI thread.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // refreshLayout is null once the binding has been unbound, so a late
                        // callback after the screen has gone does nothing.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                            showError("获取收款账号失败，请联系客服");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null map or any code other than "0000" falls to the else branch and shows the
                // empty-list message.
                Map<String, Object> map = JsonUtil.paserToListMap(response.body().string());
                String code = map != null ? (String) map.get("code") : null;

                if (code != null && code.equals("0000")) {
                    // A new list is filled here and swapped in on the main thread, so a
                    // refresh replaces it rather than appending.
                    final List<DepositAliModel> newModels = new ArrayList<>();
                    // Each entry's weixin fields go into the model's alipay setters; weixinId is
                    // cast to Integer and stored as its decimal text, e.g. 12 becomes "12".
                    List<Map> datas = (List<Map>) map.get("data");
                    for (Map data : datas) {
                        DepositAliModel model = new DepositAliModel();
                        model.setAlipayAccount((String) data.get("weixinAccount"));
                        model.setAlipayId(((Integer) data.get("weixinId")) + "");
                        model.setAlipayImage((String) data.get("weixinImage"));
                        model.setAlipayName((String) data.get("weixinName"));
                        newModels.add(model);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same unbind guard as in onFailure, so aliModels is not touched
                            // after the views are gone.
                            if(refreshLayout != null){
                                aliModels.clear();
                                aliModels.addAll(newModels);
                                refreshLayout.setRefreshing(false);
                                choseAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    // Stops the spinner and leaves the list as it was.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshLayout != null) {
                                refreshLayout.setRefreshing(false);
                                showError("暂无收款账号");
                            }
                        }
                    });
                }

            }
        });


    }

    /**
     * The caller reads the extra back with getSerializableExtra and casts it to DepositAliModel,
     * then fills its account and name fields from it.
     */
    @Override
    public void onItemClick(int position, DepositAliModel data) {
        Intent intent = new Intent();
        intent.putExtra(MODEL, data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        // The bank chooser layout is reused here; it must contain rv_list, refresh and toobar, or
        // the binding fails.
        return R.layout.activity_chose_bank;
    }


    /**
     * Passes the activity as the OnRvClick listener to BaseRecyclerViewAdapter; every row is a
     * ChoseHolder built from item_chose_addr_layout.
     */
    public class ChoseAdapter extends BaseRecyclerViewAdapter<DepositAliModel> {
        public ChoseAdapter(Context context, List<DepositAliModel> mDatas, OnRvClick<DepositAliModel> onRvClick) {
            super(context, mDatas, onRvClick);

        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChoseHolder(parent, R.layout.item_chose_addr_layout);
        }
    }

    /**
     * setData uses loc, which initView has set, and shows name and account separated by a space,
     * e.g. name "A" and account "B" give "A B".
     */
    public class ChoseHolder extends BaseRecyclerViewHolder<DepositAliModel> {

        private TextView loc;

        public ChoseHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void setData(int type, final DepositAliModel data) {
            loc.setText(data.getAlipayName() + " " + data.getAlipayAccount());
        }

        @Override
        public void initView() {
            loc = (TextView) $(R.id.tv_loc);
        }
    }

}
