/*
 * Shows the current bets list with pull-to-refresh and opens a detail screen for each bet. getBets
 * fetches the list over HTTP with basic credentials from the "userinfo" preferences and posts the
 * outcome as a Message to handler. The handler's callback then updates the adapter, the
 * empty-state view and the refresh spinner. Code 1244 carries the parsed BetsEntity, and 1224
 * carries an HTTP status or null. The first load runs from initViewsAndEvents, and returning from
 * a detail screen with request code 10013 reloads the list. The contract's list callbacks are left
 * empty.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_24;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvelor.sportlibrary.Constant.NetworkInterface;
import com.solvelor.sportlibrary.Model.BetsEntity;
import com.solvelor.sportlibrary.request.DataRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.UserPresenter;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo_24.PaymentGunQiuInfoActivity;
import sports.tianyu.com.sportslottery_android.ui.paymentinfo_24.PaymentInfoActivity;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UnPaymentFragment extends BaseFragment implements UnPaymentContract.MyView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    UnPaymentContract.MyPresenter myPresenter;
    UserPresenter userPresenter;
    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    UnPaymentAdapter adapter;
    @BindView(R.id.ll_default)
    View view;//默认无数据展示
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_default)
    TextView tv_default;//最多显示20条
    @BindView(R.id.tv_error)
    TextView tv_error;
    /**
     * Alias of tv_error, set in initViewsAndEvents. The handler writes the empty and error texts
     * through it, so it must be assigned before the first message arrives.
     */
    TextView text;
    /**
     * Read only in initViewsAndEvents, so setToolbar takes effect only if it is called before the
     * views are set up.
     */
    private boolean toolbarVisible = true;

    /**
     * Created without a Looper argument, so messages run on the thread that constructed the
     * fragment. getBets uses this handler to move network results onto that thread before any view
     * is touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                System.gc();
                // A detached fragment has no context, so late messages are dropped without
                // touching any view.
                if (getContext() == null) {
                    return false;
                }
                switch (msg.what) {
                    case 1244:
                        if (msg.obj != null) {
                            List<BetsEntity.AulBean> list = ((BetsEntity) msg.obj).getAul();
                            // 21 or more entries show the tv_default notice, and 20 or fewer hide
                            // it.
                            if (list != null && list.size()>=21){
                                tv_default.setVisibility(View.VISIBLE);
                            }else {
                                tv_default.setVisibility(View.GONE);
                            }
                            // An empty or missing list clears the adapter and shows the empty view
                            // with the no-data text.
                            if (list != null && list.size() >= 1) {
                                view.setVisibility(View.GONE);
                                adapter.setNewData(list);
                            } else {
                                adapter.setNewData(null);
                                text.setText(getString(R.string.no_data_now));
                                view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no payload the empty view is shown, but the current list stays
                            // in the adapter.
                            text.setText(getString(R.string.no_data_now));
                            view.setVisibility(View.VISIBLE);
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                    case 1224:
                    case 1218:
                    case 1219:
                        mSwipeRefreshLayout.setRefreshing(false);
                        text.setText(getContext().getResources().getString(R.string.data_error));
                        adapter.setNewData(null);
                        view.setVisibility(View.VISIBLE);
                        // HTTP status codes arrive as an Integer and are shown transformed as
                        // (code + 5) * 2. For example, 500 becomes 1010, and a 200 from a JSON
                        // parse failure becomes 410. A null code from onError without a response
                        // gives the message with no number.
                        if (msg.obj instanceof Integer) {
                            int errcode = (Integer) msg.obj;
                            errcode += 5;
                            errcode *= 2;
                            String errorMsg = getContext().getResources().getString(R.string.data_error_188) + "（" + errcode + "）";
                            ToastTool.showToast(getContext(), errorMsg);
                        } else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                        }
                        break;
                    case 1300:
                        // The toast appears only when nothing is listed yet; an existing list is
                        // left without a warning.
                        if (adapter.getData().size() == 0) {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e){
                // Any failure during the UI updates still stops the spinner, so the screen does
                // not stay in the refreshing state.
                e.printStackTrace();
                if(mSwipeRefreshLayout!=null)mSwipeRefreshLayout.setRefreshing(false);

            }
            return false;
        }
    });

    public void setToolbar(boolean toolbarVisible) {
        this.toolbarVisible = toolbarVisible;
    }
    
    public static UnPaymentFragment newInstance(){
        return new UnPaymentFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.unpayment_fragment;
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle(getActivity().getResources().getString(R.string.unsettlement_list));
        toolbar.setMainTitleLeftText("返回");
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        toolbar.setVisibility(toolbarVisible ? View.VISIBLE : View.GONE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts empty and is filled either from the launching intent or by the fetch
        // below.
        adapter = new UnPaymentAdapter(getApp(), null);
        text = tv_error;
        text.setText("");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BetsEntity.AulBean item = (BetsEntity.AulBean) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                // Bets with several entries in l open PaymentGunQiuInfoActivity, and single-entry
                // bets open PaymentInfoActivity. Both get the whole item as "data" and use request
                // code 10013. An empty l opens nothing.
                if (item.getL() != null && item.getL().size()>0) {
                    if (item.getL().size() > 1) {
                        Intent intent = PaymentGunQiuInfoActivity.getCallingIntent(getContext());
                        intent.putExtra("payment", 1);//未派彩
                        intent.putExtra("type", 1);
                        intent.putExtra("data", item);
                        startActivityForResult(intent,10013);
                    } else {
                        Intent intent = PaymentInfoActivity.getCallingIntent(getContext());
                        intent.putExtra("payment", 1);//未派彩
                        intent.putExtra("type", 1);
                        intent.putExtra("data", item);
                        startActivityForResult(intent,10013);
                    }
                }
            }
        });
        // A list passed in the activity's "data" extra is shown at once, before the network fetch
        // below replaces it.
        List<BetsEntity.AulBean> list = (List<BetsEntity.AulBean>)getActivity().getIntent().getSerializableExtra("data");
        if (list != null && list.size() >= 1) {
            view.setVisibility(View.GONE);
            adapter.setNewData(list);
        }
        recyclerView.setAdapter(adapter);
        // The spinner is set before fetching, and each handler path for 1244 and 1224 turns it off
        // again.
        mSwipeRefreshLayout.setRefreshing(true);
        getBets(handler);
    }

    @Override
    public void onDestroy() {
        // Clears queued messages so pending results are not delivered after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
    }

    @Override
    public void showInitDatas(List<MessageListResponse.Data> datas) {
        setData(datas,false);
    }

    @Override
    public void addMoreDatas(List<MessageListResponse.Data> datas) {
        setData(datas,true);
    }

    private void setData(List<MessageListResponse.Data> datas, boolean isLoadMore) {

    }

    @Override
    public void getDiscountListFail(String msg) {
        ToastTool.showToast(getApp().getApplicationContext(), msg);
    }

    @Override
    public void showLoading() {
        super.showLoading("获取中...");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through DataRequest's getBets with the same handler, rather than
        // through the local getBets.
        DataRequest.getSingleton().getBets(handler);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the detail screens triggers a full reload, whatever the resultCode.
        if (requestCode == 10013){
            mSwipeRefreshLayout.setRefreshing(true);
            getBets(handler);
        }
    }


    public void getBets(final Handler handler) {
        // Credentials come from the name and pass keys of the "userinfo" preferences and are sent
        // as an HTTP Basic Authorization header. Before each request, OkHttpUtils is pointed at
        // DataRequest's shared client.
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getContext(), "userinfo");
        String name = sharedPreferencesUtil.getString("name");
        String pass = sharedPreferencesUtil.getString("pass");
        String credential = Credentials.basic(name, pass);
        String url = NetworkInterface.getbets;
        OkHttpUtils.initClient(DataRequest.getSingleton().getHttpClient());
        OkHttpUtils.get().url(url).addHeader("Authorization", credential).build().execute(new Callback() {

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                if (handler != null) {
                    // Failures without a response pass a null code, which handleMessage reports
                    // without a number.
                    handler.sendMessage(getMessage(response != null ? response.code() : null, 1224));
                }
            }

            @Override
            public void onResponse(Object response, int id) {
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                // The body can be read only once, so it is read into str before anything else.
                String str = response.body().string();
                int code = response.code();
                // Only status 200 is parsed. Any other status is sent as 1224 with that code.
                if (handler != null && response.code() == 200) {
                    Message message = getMessage(str, 1244);
                    try {
                        // For malformed JSON, JsonSyntaxException is caught and 1224 is sent with
                        // the status code as obj.
                        if (!TextUtils.isEmpty(str)) {
                            // An empty body skips parsing, and the message keeps the raw string as
                            // obj.
                            message.obj = new Gson().fromJson(str, BetsEntity.class);
                        }
                        handler.sendMessage(message);
                    } catch (JsonSyntaxException e) {
                        handler.sendMessage(getMessage(code, 1224));
                    }
                } else {
                    Message message = getMessage(code, 1224);
                    handler.sendMessage(message);
                }
                // Results reach the UI only through handler, so onResponse receives null and does
                // nothing.
                return null;
            }
        });
    }

    /**
     * Message.obtain reuses a pooled Message. what holds the result code and obj holds the
     * payload.
     */
    private Message getMessage(Object obj, int code) {
        Message message = Message.obtain();
        message.what = code;
        message.obj = obj;
        return message;
    }
}
