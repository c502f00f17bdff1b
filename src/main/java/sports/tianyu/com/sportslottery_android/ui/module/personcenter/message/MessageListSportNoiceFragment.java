/*
 * Shows match announcements in a pull-to-refresh list filled from an HTML page, not from the
 * presenter. initViewsAndEvents and onRefresh both ask DataRequest for the system message and pass
 * it the handler. The handler sorts each reply by msg.what, and for a String body it runs parse to
 * turn the first HTML table into rows for the adapter. Clicking a row does nothing.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvelor.sportlibrary.request.DataRequest;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MessageListSportNoiceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Injected and handed to BaseFragment through getPresenter, but the announcements are loaded
     * through DataRequest, not through it.
     */
    MessageListContract.MyPresenter myPresenter;
    MessageAdapter adapter;
    @BindView(R.id.message_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    View view;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.person_user_message_fragment_tab;
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    public static MessageListSportNoiceFragment newInstance() {
        return new MessageListSportNoiceFragment();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("赛事公告");
        toolbar.setLeftBack();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new MessageAdapter(getContext(), null, 1);
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        TextView tv_default = (TextView) view.findViewById(R.id.tv_default);
        tv_default.setText(getContext().getResources().getString(R.string.no_message_data));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

        // 起请求数据
        DataRequest.getSingleton().getSystemMessage(handler);
        // Starts the spinner at once, because only the handler stops it. onRefresh needs no such
        // call, since the pull gesture already shows the spinner.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideMessageListPresenter(getActivity());

    }

    @Override
    public void hideLoading() {
        super.hideLoading();

    }

    /**
     * Results arrive as messages. A null context means the fragment is detached, so the result is
     * dropped. 1218 and 1219 show different error toasts, 1224 only stops the spinner, and 1220
     * carries the HTML as a String. Any exception stops the spinner and shows the data error toast.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                System.gc();
                if (getContext() == null) {
                    return false;
                }
                switch (msg.what) {
                    case 1218:
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.get_data_erroe));
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                    case 1224:
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                    case 1220:
                        // A non-String body leaves the list as it is, but the spinner is still
                        // stopped below.
                        if (msg.obj instanceof String) {
                            List<MessageListResponse.Data> datas = parse(msg.obj.toString());
                            // An empty result only sets the empty view and does not clear rows
                            // that an earlier load put in the adapter.
                            if (datas == null || datas.size() < 1) {
                                adapter.setEmptyView(view);
                            } else {
                                adapter.setNewData(datas);
                            }

                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                    case 1219:
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                        mSwipeRefreshLayout.setRefreshing(false);
                        break;
                }
            } catch (Exception e) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (getContext() != null) {
                    ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.get_data_erroe));
                }
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        // Queued replies are dropped first, so handleMessage cannot touch the views after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        System.gc();
    }

    /**
     * Reads only the first table in the page and skips its first row. For each remaining row, cell
     * 1 becomes created_at and cell 2 becomes content, and cell 0 is ignored. A row with fewer
     * than three cells is still added, with both fields left unset. A table of four rows therefore
     * gives three entries, and a page with no table gives an empty list, never null.
     */
    private List<MessageListResponse.Data> parse(String html) {
        List<MessageListResponse.Data> datas = new ArrayList<>();
        Document mDoc = Jsoup.parse(html);
        Elements tables = mDoc.getElementsByTag("table");
        if (tables.size() > 0) {
            Element tableElement = tables.get(0);
            Elements trElement = tableElement.select("tr");
            for (int i = 1; i < trElement.size(); i++) {
                MessageListResponse.Data data = new MessageListResponse.Data();
                Elements tdElements = trElement.get(i).getElementsByTag("td");
                if (tdElements.size() > 2) {
                    String date = tdElements.get(1).text();
                    String content = tdElements.get(2).text();
                    data.created_at = date;
                    data.content = content;
                }
                datas.add(data);
            }
        }
        return datas;
    }

    @Override
    public void onRefresh() {
        // Repeats the startup request, and the result comes back through the same handler.
        DataRequest.getSingleton().getSystemMessage(handler);
    }


}
