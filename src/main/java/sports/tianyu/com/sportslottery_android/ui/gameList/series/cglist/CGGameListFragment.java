/*
 * Lets the user review and place a parlay bet built from the selections held in GlobalParams. The
 * selection rows (adapter) and the bet-type rows in a popup (popAdapter) both come from one
 * ChuanguanEntity. popAdapter's TreeMap holds the stake typed for each bet type, keyed by its
 * index in the entity's Bs list, and textChanged turns those stakes into the shown total stake and
 * possible win. Removing a selection or submitting sends a DataRequest carrying
 * GlobalParams.chuanGuanMap, and the answer comes back through handler under the what value given
 * with the request. On success the global selections are cleared and a result screen opens.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.realSport.ChuanguanEntity;
import com.solvelor.sportlibrary.request.DataRequest;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.TreeMap;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.ui.gameList.GameListContract;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.result.CGBetResultActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.GameLinearLayoutManager;

public class CGGameListFragment extends BaseFragment implements GameListContract.MyView {
    @BindView(R.id.discount_list)
    RecyclerView recyclerView;

    @BindView(R.id.cg_species_list)
    RecyclerView cg_species_list;
    @BindView(R.id.species_layout)
    View species_layout;
    @BindView(R.id.species_name)
    TextView species_name;
    @BindView(R.id.order_count)
    TextView order_count;
    @BindView(R.id.win_monry)
    TextView win_monry;

    @BindView(R.id.bet_editText)
    EditText bet_editText;
    @BindView(R.id.maxb)
    TextView maxb;

    @BindView(R.id.all_species)
    View all_species;
    @BindView(R.id.meng)
    View meng;

    @BindView(R.id.bet_layout)
    View bet_layout;

    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.go_bet)
    TextView go_bet;

    /**
     * Selection rows, fed from chuanguanEntity.getSs().
     */
    CGGameListAdapter adapter;

    /**
     * Bet-type rows in the popup; its TreeMap holds one stake string per bet type, indexed like
     * chuanguanEntity.getBs().
     */
    CGGameListPopWindowsAdapter popAdapter;

    /**
     * Empty-state view and its text, inflated once in initViewsAndEvents and shown with an error
     * text by the handler's error cases.
     */
    TextView tv;
    View view;

    /**
     * Starts as the same object as GlobalParams.chuanguanEntity and is replaced, together with the
     * global, when refreshed info arrives; setData and textChanged both allow it to be null.
     */
    ChuanguanEntity chuanguanEntity;

    double betMoney = 0;// 投注总金额
    double winMoney = 0;// 赢获总金额

    public static CGGameListFragment newInstance() {
        return new CGGameListFragment();
    }

    /**
     * Set in initializeInject; getPresenter returns whatever it holds when the base fragment asks.
     */
    GameListContract.MyPresenter myPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.game_list_chuanguan_list;
    }

    @Override
    protected Presenter getPresenter() {
        return myPresenter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * popAdapter must exist before setData fills its map and rows, and before the delete listener
     * or the text watcher can run, so it is created ahead of both.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        tv_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The balance is read only here and is not refreshed while the screen is open.
        tv_title_right.setText("¥ " + GlobalParams.getSingleton().getSportBalance());

        final GameLinearLayoutManager layoutManager = new GameLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        GameLinearLayoutManager layoutManager1 = new GameLinearLayoutManager(getActivity());
        cg_species_list.setLayoutManager(layoutManager1);

        // Created with no data; setData supplies the rows.
        adapter = new CGGameListAdapter(getContext(), null);
        view = LayoutInflater.from(getContext()).inflate(R.layout.nodata_default_layout, null);
        tv = view.findViewById(R.id.tv_default);
        tv.setText(getResources().getString(R.string.list_default));

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

        // Refers to the shared entity itself, so removing a selection below also changes the list
        // GlobalParams holds.
        chuanguanEntity = GlobalParams.chuanguanEntity;

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Removes the tapped selection. Only when its pid is a key in chuanGuanMap does it
                // drop that key, clear every stake and both totals, and then either ask the server
                // for fresh parlay info for the remaining selections (answered as 1234) or, when
                // none remain, just redraw the list.
                if (chuanguanEntity.getSs() != null) {
                    if (position < chuanguanEntity.getSs().size()) {

                        ChuanguanEntity.SsBean bean = chuanguanEntity.getSs().remove(position);

                        if (GlobalParams.chuanGuanMap != null && GlobalParams.chuanGuanMap.get("" + bean.getPid()) != null) {
                            GlobalParams.chuanGuanMap.remove("" + bean.getPid());
                            // 刷新下拉表中投注的金额
                            popAdapter.clearMoney();

                            order_count.setText("0.00");
                            win_monry.setText("0.00");
                            // Clearing the box also fires MyTextWatcher, which stores "" as the
                            // first bet type's stake and reruns textChanged.
                            bet_editText.setText("");

                            if (GlobalParams.chuanGuanMap != null && GlobalParams.chuanGuanMap.size() > 0) {
                                DataRequest.getSingleton().getChuanguanInfo(handler, GlobalParams.chuanGuanMap, 1234);
                                showLoading();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }
        });

        // Scale 2 with HALF_UP shows zero as "0.00", the same format textChanged uses.
        order_count.setText(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP).toString());
        win_monry.setText(new BigDecimal(0).setScale(2, RoundingMode.HALF_UP).toString());

        popAdapter = new CGGameListPopWindowsAdapter(getActivity(), null);
        cg_species_list.setAdapter(popAdapter);

        // Any stake edited inside the popup recomputes the totals.
        popAdapter.setTextChanged(new CGGameListPopWindowsAdapter.TextChanged() {
            @Override
            public void onTextChanged() {
                CGGameListFragment.this.textChanged();
            }
        });

        setData();

        // The watcher writes into popAdapter's map and checks that map for null, since setData
        // builds it only when there are bet types.
        bet_editText.addTextChangedListener(new MyTextWatcher(bet_editText));

    }

    /**
     * Rebuilds both totals from scratch from every stake in popAdapter's map: for bet type k with
     * stake s, the stake is s times its noc and the possible win is s times its odds minus that
     * stake. Example: s "10", noc 3, odds 6.5 give stake 30 and win 10*6.5-30 = 35, shown as
     * "30.00" and "35.00". Empty stakes, or a missing entity, add nothing.
     */
    public void textChanged() {
        // 重新计算投注和可赢金额
        TreeMap<Integer, String> map = popAdapter.getMap();
        betMoney = 0;
        winMoney = 0;
        for (Object key : map.keySet()) {
            String amountS = map.get(key);

            if (!TextUtils.isEmpty(amountS)) {

                int len = amountS.toString().length();
                // A stake typed as "12." is stored back as "12" so parseDouble gets a plain
                // number; replacing the value of an existing key is not a structural change, so
                // the key-set loop goes on.
                if (amountS.toString().endsWith(".")) {
                    amountS = amountS.toString().substring(0, len - 1);
                    map.put((Integer) key, amountS);
                }

                double bet = 0, win = 0;
                if (!(chuanguanEntity != null && chuanguanEntity.getSs() != null)) {
                    continue;
                }

                // Pushes the entity's current selection list into the row adapter each time a
                // non-empty stake is counted.
                adapter.setNewData(chuanguanEntity.getSs());

                if (chuanguanEntity.getBs() != null && chuanguanEntity.getBs().size() > 0) {
                    // The map key is used as the index into Bs; setData keys the map 0 to size-1
                    // from this same list.
                    ChuanguanEntity.BsBeanX bsBeanX = chuanguanEntity.getBs().get((Integer) key);

                    if (!TextUtils.isEmpty(amountS)) {
                        bet = Double.parseDouble(amountS) * bsBeanX.getNoc();
                        win = Double.parseDouble(amountS) * bsBeanX.getO() - bet;
                    }
                }
                betMoney += bet;
                winMoney += win;
            }
        }

        // new BigDecimal(double) takes the exact binary value, then rounds half up to cents; for
        // example 35.0 shows as "35.00".
        BigDecimal amountBigDecimal = new BigDecimal(betMoney).setScale(2, RoundingMode.HALF_UP);
        order_count.setText("" + amountBigDecimal.toString());// 投注金额

        BigDecimal winBigDecimal = new BigDecimal(winMoney).setScale(2, RoundingMode.HALF_UP);
        win_monry.setText("" + winBigDecimal.toString());// 可赢金额
    }


    /**
     * Fills both lists from chuanguanEntity and resets every stake. The first bet type's name,
     * limit and minimum go into the main bet row, and a fresh map gets an empty stake for each
     * bet-type index, so three bet types give keys 0, 1 and 2. With no bet types the row is hidden
     * and the old map stays in place.
     */
    private void setData() {

        if (chuanguanEntity != null) {
            adapter.setNewData(chuanguanEntity.getSs());
            if (chuanguanEntity.getBs() != null && chuanguanEntity.getBs().size() > 0) {
                ChuanguanEntity.BsBeanX bsBeanX = chuanguanEntity.getBs().get(0);
                species_layout.setVisibility(View.VISIBLE);
                species_name.setText(bsBeanX.getWt());
                if (bsBeanX.getBs() != null) {
                    maxb.setText("限额：¥" + bsBeanX.getBs().getMaxb());
                    bet_editText.setHint("" + bsBeanX.getBs().getMinb());
                }

                TreeMap<Integer, String> map = new TreeMap<>();
                for (int i = 0; i < chuanguanEntity.getBs().size(); i++) {
                    map.put(i, "");
                }
                popAdapter.setMap(map);
                popAdapter.setNewData(chuanguanEntity.getBs());
            } else {
                species_layout.setVisibility(View.GONE);
            }

        }

    }


    @OnClick({R.id.more_species, R.id.meng, R.id.close_more_species, R.id.go_bet})
    public void click(View v) {

        Animation animation;
        switch (v.getId()) {
            case R.id.more_species:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.popshow_anim);
                all_species.startAnimation(animation);
                all_species.setVisibility(View.VISIBLE);
                meng.setVisibility(View.VISIBLE);
                popAdapter.notifyDataSetChanged();
                break;

            case R.id.meng:
            case R.id.close_more_species:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.pophidden_anim);
                all_species.startAnimation(animation);
                all_species.setVisibility(View.GONE);
                meng.setVisibility(View.GONE);

                // On close, the first bet type's stake in the popup is copied into the main box;
                // that fires MyTextWatcher, which writes it back to key 0 and recomputes the
                // totals.
                TreeMap<Integer, String> map = popAdapter.getMap();
                if (map != null && map.size() > 0) {
                    bet_editText.setText(map.get(0) + "");
                }
                break;

            case R.id.go_bet:
                // Submitting needs at least two selections and a total stake above zero. The
                // request carries every selection's parameters and the per-type stake map, and its
                // answer arrives as 1240.
                if (GlobalParams.chuanguanEntity != null && GlobalParams.chuanguanEntity.getSs() != null && GlobalParams.chuanguanEntity.getSs().size() > 1) {

                    if (betMoney <= 0) {
                        ToastTool.showToast(getActivity(), getActivity().getResources().getString(R.string.enter_money));
                        return;
                    }
                    showLoading();
                    DataRequest.getSingleton().getChuanguanDoBet(handler, GlobalParams.chuanGuanMap, 1240, popAdapter.getMap());
                } else {
                    ToastTool.showToast(getActivity(), getActivity().getResources().getString(R.string.chuanguan_bet_item));
                }
                break;
        }

    }


    @Override
    protected void initializeInject() {
        super.initializeInject();
        myPresenter = PresenterInjection.provideGameList(getActivity());
    }


    @Override
    public void getDiscountListFail(String msg) {
        ToastTool.showToast(getApp().getApplicationContext(), msg);
    }

    @Override
    public void addMoreDatas(List<MultiItemEntity> mData) {

    }


    @Override
    public void showInitDatas(List<MultiItemEntity> mData) {

    }

    class MyTextWatcher implements TextWatcher {
        EditText ed;

        public MyTextWatcher(EditText ed) {
            this.ed = ed;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // A leading "." is rewritten: a lone "." becomes "0", and otherwise a "0" is put
            // in front. setText calls this watcher again, so the corrected text goes
            // through the else branch. The cursor is moved to the end.
            if (charSequence.length() > 0 && charSequence.toString().startsWith(".")) {
                if (charSequence.length() == 1) {
                    ed.setText("0");
                } else {
                    ed.setText("0" + charSequence.toString());
                }
                ed.setSelection(ed.getText().toString().length());
            } else {
                // Slot 0 is the first bet type, the one setData shows in the main row, so the main
                // box and the popup's first row share one stake.
                if (popAdapter.getMap() != null) {
                    popAdapter.getMap().put(0, charSequence.toString());
                }
                CGGameListFragment.this.textChanged();
            }
        }


        @Override
        public void afterTextChanged(Editable editable) {
        }

    }


    /**
     * Built in a field initializer, so it handles messages on the looper of the thread that
     * creates the fragment. Each answer first hides the loading view and is dropped if the
     * fragment has no context any more. Any exception while handling is logged, and every path
     * returns false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                System.gc();
                hideLoading();
                if (getContext() == null) {
                    return false;
                }
                switch (msg.what) {
                    // Refreshed parlay info after a selection was removed. The text is parsed
                    // leniently. If parsing fails, the entity is null, so both the field and the
                    // global are cleared and the list is emptied; otherwise setData redraws
                    // everything and resets the stakes.
                    case 1234:

                        ChuanguanEntity entity = null;
                        try {
                            String response = msg.obj.toString();

                            JsonReader reader = new JsonReader(new StringReader(response));
                            reader.setLenient(true);
                            entity = new Gson().fromJson(reader, ChuanguanEntity.class);
                        } catch (Exception ex) {

                        }

                        chuanguanEntity = entity;
                        GlobalParams.chuanguanEntity = entity;
                        if (entity != null) {
                            setData();

                        } else {
                            adapter.setNewData(null);
                        }

                        break;
                    // Bet answer. A missing entity or an empty Bs is a plain failure. Any rst
                    // other than 8888 is also a failure and never reaches the success branch
                    // below.
                    case 1240:
                        ChuanguanEntity entity1 = null;
                        try {
                            String response = msg.obj.toString();

                            JsonReader reader = new JsonReader(new StringReader(response));
                            reader.setLenient(true);
                            entity1 = new Gson().fromJson(reader, ChuanguanEntity.class);
                        } catch (Exception ex) {

                        }
                        if (entity1 == null || entity1.getBs() == null || entity1.getBs().size() <= 0) {
                            ToastTool.showToast(getContext(), getActivity().getResources().getString(R.string.bet_fail));
                            return false;
                        }

                        boolean isDotBetSuccess = true;
                        if (entity1.getRst() != 8888) {
                            String rs = "";
                            for (int i = 0; i < entity1.getSs().size(); i++) {
                                ChuanguanEntity.BsBeanX bsBeanX = entity1.getBs().get(i);
                                if (bsBeanX.getS() == 0 && bsBeanX.getS() == 8888) {
                                } else {
                                    if (!TextUtils.isEmpty(bsBeanX.getRst())) {
                                        rs = bsBeanX.getRst();
                                    }
                                    break;
                                }
                            }

                            // When no bet-type message was found, each selection with its own
                            // result text adds "  Home VS Away text" to rs. If that selection's
                            // pid is still in chuanGuanMap, its request parameters are overwritten
                            // with the returned values under the same numeric keys, and the shown
                            // rows are replaced by the returned selections, so a later submit
                            // sends the updated values.
                            if (TextUtils.isEmpty(rs)) {

                                for (int i = 0; i < entity1.getSs().size(); i++) {
                                    ChuanguanEntity.SsBean ssBean = entity1.getSs().get(i);
                                    if (TextUtils.isEmpty(ssBean.getRst())) {
                                    } else {
                                        rs += "  " + ssBean.getHn() + " VS " + ssBean.getAn() + " " + ssBean.getRst();

                                        if (GlobalParams.chuanGuanMap.get("" + ssBean.getPid()) != null) {
                                            ArrayMap<Integer, String> arrayMap = GlobalParams.chuanGuanMap.get("" + ssBean.getPid());
                                            arrayMap.put(1209, ssBean.getEid() + "");
                                            arrayMap.put(1205, ssBean.getSlid() + "");
                                            arrayMap.put(1208, ssBean.getO() + "");
                                            arrayMap.put(1213, ssBean.getHp());
                                            arrayMap.put(1242, ssBean.getPid() + "");
                                            GlobalParams.chuanGuanMap.put("" + ssBean.getPid(), arrayMap);
                                            chuanguanEntity.getSs().clear();
                                            chuanguanEntity.getSs().addAll(entity1.getSs());
                                            adapter.setNewData(chuanguanEntity.getSs());
                                        }
                                    }
                                }
                                // The whole returned entity is stored globally only when no
                                // selection reported anything.
                                if (TextUtils.isEmpty(rs)) {
                                    GlobalParams.chuanguanEntity = entity1;
                                }

                            }
                            // In both branches the user sees a message and the screen stays open.
                            if (!TextUtils.isEmpty(rs)) {
                                ToastTool.showToast(getContext(), rs);
                                isDotBetSuccess = false;
                            } else {
                                ToastTool.showToast(getContext(), getActivity().getResources().getString(R.string.bet_fail));
                                isDotBetSuccess = false;
                            }
                        }

                        // Reached only when rst is 8888.
                        if (isDotBetSuccess) {

                            String betLine = entity1.getBln();
                            if (!TextUtils.isEmpty(betLine)) {
                                try {
                                    // Strips "RMB" and commas before the text is stored as the
                                    // balance, so "RMB 1,234.50" becomes "1234.50".
                                    betLine = betLine.replace("RMB", "").trim();
                                    betLine = betLine.replace(",", "").trim();
                                } catch (Exception e) {
                                }
                                GlobalParams.getSingleton().setSportBalance(betLine);
                            }

                            // The full answer goes to the result screen under "result". The shared
                            // selections are then reset to an empty map and no entity, and this
                            // screen closes.
                            Intent intent1 = CGBetResultActivity.getCallingIntent(getContext());
                            intent1.putExtra("result", entity1);

                            getContext().startActivity(intent1);

                            GlobalParams.chuanGuanMap = new ArrayMap<>();
                            GlobalParams.chuanguanEntity = null;

                            finishActivity();
                        }

                        break;
                    case 1300:
                        ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.long_station));
                        break;
                    case 1224:
                    case 1218:
                    case 1219:
                        // Shows the error text in the empty view and clears the rows.
                        tv.setText(getContext().getResources().getString(R.string.data_error));
                        adapter.setNewData(null);
                        adapter.setEmptyView(view);
                        // When the request put an int in obj, it is shown changed to (code + 5) *
                        // 2, so 3 appears as "（16）".
                        if (msg.obj instanceof Integer) {
                            int code = (int) msg.obj;
                            code += 5;
                            code *= 2;
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188) + "（" + code + "）");
                        } else {
                            ToastTool.showToast(getContext(), getContext().getResources().getString(R.string.data_error_188));
                        }

                        break;
                }
            } catch (Exception e) {
                Log.e("eeeeee", e.getMessage());
            }
            return false;
        }
    });

}
