/*
 * Lists the member's withdrawal bank cards and returns the one tapped to the caller. It is started
 * for a result with REQUEST_CODE. Its presenter delivers the list through loadDataComplete,
 * loadDataFail and loadDataEmpty, which stop the refresh spinner and refill the adapter. Tapping a
 * row returns that card under CARD_MODEL and finishes. The holder's delete action reaches
 * call(position), which asks for confirmation and posts the card id over OkHttp. When the reply
 * code is "0000" it reloads the list. The toolbar's add button opens the add-card screen, and a
 * result with request code 666 triggers a reload.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.OnRvClick;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawBankModel;
import sports.tianyu.com.sportslottery_android.net.JsonUtil;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.user.AddBankCardActivity;
import sports.tianyu.com.sportslottery_android.ui.withdraw.adapter.ChoseWithDrawBankAdapter;
import sports.tianyu.com.sportslottery_android.ui.withdraw.adapter.holder.ChoseWithDrawBankHolder;
import sports.tianyu.com.sportslottery_android.ui.withdraw.presenter.ChoseWithDrawBankCardPresenter;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChoseWithDrawBankActivity extends BaseActivity implements OnRvClick<WithDrawBankModel>, IBaseListView<WithDrawBankModel>, ChoseWithDrawBankHolder.ClickDeleteCall {

    /**
     * Extra key for the chosen card in the result intent.
     */
    public static final String CARD_MODEL = "card_model";
    /**
     * Request code the caller matches in its onActivityResult when this screen returns a card.
     */
    public static final int REQUEST_CODE = 294;
    private ChoseWithDrawBankAdapter choseBankCardAdapter;
    private ChoseWithDrawBankCardPresenter choseBankCardPresenter;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Card waiting for deletion. call sets it, and the dialog's confirm handler reads it.
     */
    WithDrawBankModel withDrawBankModel;

    /**
     * Started for a result so the tapped card can travel back through setResult.
     */
    public static void startChoseWithDrawBankCard(Activity activity) {
        Intent intent = new Intent(activity, ChoseWithDrawBankActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * always holds the same instance.
     */
    private ArrayList<WithDrawBankModel> bankModels = new ArrayList<>();
    /**
     * Last list received from the presenter. call uses a row position as an index into this list.
     */
    List<WithDrawBankModel> datas;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_chose_bank;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("选择银行卡");
        toolbar.setLeftBack();
        toolbar.setRightImg(R.drawable.icon_add_white);
        toolbar.setRightImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加银行卡
                AddBankCardActivity.startAddBank(ChoseWithDrawBankActivity.this);
            }
        });
        // The adapter is given bankModels itself, so the notifyDataSetChanged call after a refill
        // updates the rows.
        choseBankCardAdapter = new ChoseWithDrawBankAdapter(ChoseWithDrawBankActivity.this, bankModels, this, ChoseWithDrawBankActivity.this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ChoseWithDrawBankActivity.this));
        recyclerView.setAdapter(choseBankCardAdapter);
        choseBankCardPresenter = new ChoseWithDrawBankCardPresenter(this);
        // The pull gesture already shows the spinner, so only the request is made here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                choseBankCardPresenter.getBankCardList();
            }
        });
        // First load as soon as the screen is built.
        getData();
    }

    /**
     * Left empty: this screen never enables loading more.
     */
    @Override
    public void setLoadMoreEnable(boolean enable) {
    }


    /**
     * The spinner is switched on by hand, because a load started in code does not show it.
     */
    private void getData() {
        refreshLayout.setRefreshing(true);
        choseBankCardPresenter.getBankCardList();
    }

    @Override
    public void onItemClick(int position, WithDrawBankModel data) {
        //选中卡
        Intent intent = new Intent();
        intent.putExtra(CARD_MODEL, data);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void loadDataComplete(final List<WithDrawBankModel> list) {
        // datas is set at once, on the calling thread, and the visible list is updated on the main
        // thread.
        datas = list;
        // refreshLayout is null once the bindings are cleared, so results that arrive late are
        // dropped.
        if (refreshLayout != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                    // Clearing before adding replaces the old rows instead of appending
                    // duplicates.
                    bankModels.clear();
                    bankModels.addAll(list);
                    choseBankCardAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void loadDataFail(final String errorMsg) {
        if (refreshLayout != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                    showError(errorMsg);
                }
            });
        }
    }

    @Override
    public void loadDataEmpty() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return with request code 666 reloads the list so that a newly added card
        // appears.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void call(final int position) {
        withDrawBankModel = datas.get(position);
        // A null negative listener makes "取消" just dismiss the dialog.
        AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                .setTitle("删除银行卡？")
                .setIcon(R.mipmap.icon_logo_new)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading dialog cannot be cancelled, so nothing else can be done
                        // while the delete request runs.
                        showLoadingNoCancel();
                        OkHttpClient client = RestApiInterfaceFactory.getRestApiInstance().getRestClient();
                        // The id is sent as the form field "bankId", turned into a string by
                        // concatenation with "".
                        final FormBody body = new FormBody.Builder()
                                .add("bankId", withDrawBankModel.getMemberBankId() + "")
                                .build();
                        // enqueue runs the request asynchronously, and its outcome arrives in one
                        // of the two callbacks below.
                        client.newCall(new Request.Builder().url("https://www.lottery-service.example/api/member/bank/del").post(body).build()).enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastTool.show(ChoseWithDrawBankActivity.this, "删除失败，请联系客服");
                                        hideLoading();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // The body is read and parsed on the callback thread before
                                // switching, and the parse result may be null.
                                final Map<String, Object> resultMap = JsonUtil.paserToListMap(response.body().string());
                                // OkHttp runs enqueue callbacks on a worker thread, so the loading,
                                // the toast and the reload move onto the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Loading is hidden first, so it clears whatever code comes back.
                                        hideLoading();
                                        // Success only when "code" equals "0000". The list then
                                        // reloads with the spinner shown.
                                        if (resultMap != null && "0000".equals(resultMap.get("code"))) {
                                            ToastTool.show(ChoseWithDrawBankActivity.this, "删除成功");
                                            refreshLayout.setRefreshing(true);
                                            choseBankCardPresenter.getBankCardList();
                                        } else {
                                            // Any other code shows the server's "info" text. A
                                            // null parse result falls back to the generic failure
                                            // message.
                                            final String info = resultMap != null ? (String) resultMap.get("info") : "删除失败，请联系客服";
                                            ToastTool.show(ChoseWithDrawBankActivity.this, info);
                                        }
                                    }
                                });
                            }
                        });
                    }
                })
                .setMessage("确认删除？")
                .create();
        alertDialog2.show();
    }
}
