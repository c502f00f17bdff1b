/*
 * A toolbar for a betting list that inflates its own layout, binds click handlers and forwards
 * most taps to an IBettingToolbarListener. The pankou and sort choices come from BottomMenuDialog
 * pickers, while the list selector opens LSSelectedListActivity with the values set through setWho
 * and setLSParams. The pankou choice is written both to AppApplication.ot/otStr and to the
 * "userinfo" preferences, so initPankou can restore it when the view is built again. The
 * selectedView field records the last tapped button so its highlight can be cleared later. Set the
 * listener before the refresh, payment and unpayment buttons or any picker option can be used,
 * because those paths call it directly.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gameList.LSSelectedListActivity;
import sports.tianyu.com.sportslottery_android.ui.transfer.dialog.TransferDialog;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class UIBettingToolBarLayout extends LinearLayout implements View.OnClickListener {
    private Animation animation;
    /**
     * Sent to LSSelectedListActivity as the "who" extra; it stays empty until setWho is called.
     */
    private String who = "";
    /**
     * pt and sid are filled only by setLSParams and are sent unchanged as the "pt" and "sid"
     * extras; sid is null until then.
     */
    private int pt;
    private int[] sid;
    private FrameLayout rlMenuMoreLayout;
    private InterceptEventView intercepEventView;
    private ImageView ivRefresh;
    private LinearLayout rb_refresh, rb_menu, rb_payment, rb_unpayment, rb_transfer_in;
    private TextView tvSelectPk, tvSelectLs, tvSelectSorted;
    private SharedPreferencesUtil sharedPreferencesUtil;
    private LinearLayout llaySelectedPk, llaySelectedLs, llaySelectedSorted;
    private BottomMenuDialog bottomMenuDialog;
    private String[] pankouArray;
    private LinearLayout selectedView; // 记录点击的view 后期取消选中状态
    private IBettingToolbarListener bettingToolbarListener;

    /**
     * This constructor inflates nothing and binds no views; only the two-argument constructor
     * builds the toolbar.
     */
    public UIBettingToolBarLayout(Context context) {
        super(context);
    }

    public UIBettingToolBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Any exception during inflation or binding is printed and swallowed, so the fields bound
        // after the failing step stay null.
        try {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.betting_list_toolbar, this);
            rlMenuMoreLayout = findViewById(R.id.rlMenuMoreLayout);
            intercepEventView = findViewById(R.id.intercepEventView);
            // A tap on the intercept view hides the more-menu panel and clears the current
            // highlight.
            intercepEventView.setIntercepEventView(new InterceptEventView.IIntercepEventView() {
                @Override
                public void interceptView() {
                    rlMenuMoreLayout.setVisibility(View.GONE);
                    notSelectedView();
                }
            });

            rb_refresh = findViewById(R.id.rb_refresh);
            rb_menu = findViewById(R.id.rb_menu);
            rb_payment = findViewById(R.id.rb_payment);
            rb_unpayment = findViewById(R.id.rb_unpayment);
            rb_transfer_in = findViewById(R.id.rb_transfer);

            rb_refresh.setOnClickListener(this);
            rb_menu.setOnClickListener(this);
            rb_payment.setOnClickListener(this);
            rb_unpayment.setOnClickListener(this);
            rb_transfer_in.setOnClickListener(this);

            tvSelectLs = findViewById(R.id.tvSelectLs);
            tvSelectPk = findViewById(R.id.tvSelectPk);
            tvSelectSorted = findViewById(R.id.tvSelectSorted);
            llaySelectedPk = findViewById(R.id.llaySelectedPk);
            llaySelectedLs = findViewById(R.id.llaySelectedLs);
            llaySelectedSorted = findViewById(R.id.llaySelectedSorted);
            ivRefresh = findViewById(R.id.ivRefresh);
            llaySelectedPk.setOnClickListener(this);
            llaySelectedLs.setOnClickListener(this);
            llaySelectedSorted.setOnClickListener(this);

            // Back is consumed, by returning true, only while the more-menu panel is shown;
            // otherwise false lets normal back handling go on.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && rlMenuMoreLayout.isShown()) {
                        rlMenuMoreLayout.setVisibility(View.GONE);
                        notSelectedView();
                        return true;
                    }
                    return false;
                }
            });
            // The preferences object must exist before initPankou, which reads the stored pankou
            // from it.
            sharedPreferencesUtil = new SharedPreferencesUtil(getContext(), "userinfo");
            initPankou();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWho(String who) {
        this.who = who;
    }

    @Override
    public void onClick(View view) {
        // Clearing the old highlight first means only the button chosen below can end up
        // highlighted.
        notSelectedView(); // 所有view置为未选中状态
        switch (view.getId()) {
            case R.id.rb_menu:
                notSelectedView();
                // The menu button opens the panel and records itself as selectedView, so a later
                // notSelectedView, from the intercept view, back key or another tap, removes its
                // highlight.
                rlMenuMoreLayout.setVisibility(View.VISIBLE);
                selectedView = rb_menu;
                selectedView(selectedView, true);
                break;

            case R.id.llaySelectedLs:
                notSelectedView();
                rlMenuMoreLayout.setVisibility(View.GONE);
                Intent intent = new Intent(getContext(), LSSelectedListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("who", who);
                bundle.putIntArray("sid", sid);
                bundle.putInt("pt", pt);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;

            case R.id.llaySelectedPk:
                showPkDialog();
                break;

            case R.id.llaySelectedSorted:
                showSortedDialog();
                break;

            // rb_payment is recorded and then cleared at once, so it never stays highlighted.
            case R.id.rb_payment:
                rlMenuMoreLayout.setVisibility(GONE);
                selectedView = rb_payment;
                bettingToolbarListener.toPayment();
                notSelectedView();
                break;

            // Unpayment and refresh record selectedView without highlighting it, so the next
            // notSelectedView just unselects already unselected children.
            case R.id.rb_unpayment:
                rlMenuMoreLayout.setVisibility(GONE);
                bettingToolbarListener.toUnPayment();
                selectedView = rb_unpayment;
                break;

            case R.id.rb_refresh:
                notSelectedView();
                rlMenuMoreLayout.setVisibility(GONE);
                bettingToolbarListener.refresh();
                selectedView = rb_refresh;
                break;

            // Transfer leaves the more-menu panel as it is.
            case R.id.rb_transfer: // 转账
                TransferDialog.startTransfer(getContext());
                break;
        }
    }

    public void startRefresh() {
    }

    /**
     * Does nothing while animation is null; otherwise it cancels the animation and removes it from
     * the refresh icon.
     */
    public void stopRefresh() {
        if (animation != null) {
            animation.cancel();
            ivRefresh.clearAnimation();
        }
    }

    /**
     * 选中
     */
    public void selectedView(LinearLayout selectedView, boolean isSelected) {
        // Selection is set on the direct children rather than on the layout itself, so the
        // children's own selected states change.
        int childCount = selectedView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = selectedView.getChildAt(i);
            view.setSelected(isSelected);
        }
    }

    /**
     * 所有item 置为未选中状态
     */
    public void notSelectedView() {
        // selectedView is null until a button has been recorded, and then there is nothing to
        // clear.
        if (selectedView != null) {
            selectedView(selectedView, false);
        }

    }

    /**
     * 初始化盘口
     */
    private void initPankou() {
        pankouArray = getResources().getStringArray(R.array.pankoui_array);
        // A stored 0 is treated as unset and falls back to AppApplication.ot; for example, a
        // stored 2 leads to setPankou(2), which shows pankouArray[1].
        int pankou = sharedPreferencesUtil.getInt("pankouInt");
        setPankou(pankou == 0 ? AppApplication.ot : pankou);
    }

    /**
     * 弹出盘口框
     */
    private void showPkDialog() {
        // Only the first two array entries are offered. Each option calls setPankou before the
        // listener, so AppApplication.ot already holds the new value, 1 or 2, when selectedPk
        // reads it.
        bottomMenuDialog = new BottomMenuDialog.Builder(getContext())
                .addMenu(pankouArray[0], new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        setPankou(1);
                        bettingToolbarListener.selectedPk(AppApplication.ot);
                        notSelectedView(); // 所有item 未选中状态
                    }
                }).addMenu(pankouArray[1], new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        setPankou(2);
                        bettingToolbarListener.selectedPk(AppApplication.ot);
                        notSelectedView(); // 所有item 未选中状态
                    }
                })
                .create();
        bottomMenuDialog.show();
    }

    /**
     * 设置盘口
     *
     * @param ot
     */
    private void setPankou(int ot) {
        // ot is 1-based: ot 1 gives pankouArray[0]. Any value below 1 or above the array length
        // throws an index exception.
        String ot_str = pankouArray[ot - 1];
        // Both the global fields and the preferences are updated, so other code sees the choice
        // now and initPankou restores it later.
        AppApplication.ot = ot;
        AppApplication.otStr = ot_str;
        sharedPreferencesUtil.setInt("pankouInt", ot);
        sharedPreferencesUtil.setString("pankouStr", ot_str);
        tvSelectPk.setText(ot_str);
        rlMenuMoreLayout.setVisibility(View.GONE);
    }

    /**
     * 弹出排序；热门排序，时间排序
     */
    private void showSortedDialog() {
        // Sort codes are fixed: 1 for hot and 2 for time. Each code goes to setSorted for the
        // label and to the listener for the list.
        bottomMenuDialog = new BottomMenuDialog.Builder(getContext())
                .addMenu(getContext().getString(R.string.order_by_hot), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        setSorted(1);
                        bettingToolbarListener.selectedSorted(1);
                        notSelectedView();
                    }
                }).addMenu(getContext().getString(R.string.order_by_time), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        setSorted(2);
                        bettingToolbarListener.selectedSorted(2);
                        notSelectedView();
                    }
                })
                .create();
        bottomMenuDialog.show();
    }

    /**
     * 排序1热门2时间
     *
     * @param sorted
     */
    private void setSorted(int sorted) {
        // Any value other than 1 shows the time label.
        if (sorted == 1) {
            tvSelectSorted.setText(getResources().getString(R.string.order_by_hot));
        } else {
            tvSelectSorted.setText(getResources().getString(R.string.order_by_time));
        }
        rlMenuMoreLayout.setVisibility(View.GONE);
    }

    /**
     * @param id 列表id
     */
    public void setLSParams(int[] id, int pt) {
        // The caller's array is stored by reference, so later changes to it show up in the next
        // LSSelectedListActivity launch.
        this.sid = id;
        this.pt = pt;
    }

    /**
     * @param id 列表id
     */
    public void setLSParams(int id, int pt) {
        // A single id is wrapped into a one-element array; for example, id 7 becomes {7}, so both
        // overloads send the same int array extra.
        int[] ints = new int[]{id};
        this.sid = ints;
        this.pt = pt;
    }

    /**
     * Needed before the refresh, payment or unpayment buttons or any picker option is tapped,
     * since those paths call it without a null check.
     */
    public void setBettingToolbarListener(IBettingToolbarListener bettingToolbarListener) {
        this.bettingToolbarListener = bettingToolbarListener;
    }

    /**
     * Callbacks from the toolbar: refresh and navigation to the two order lists, plus the chosen
     * pankou (1 or 2) and sort code (1 hot, 2 time).
     */
    public interface IBettingToolbarListener {
        /**
         * 刷新
         */
        void refresh();

        /**
         * 跳转待订
         */
        void toPayment();

        /**
         * 跳转待结
         */
        void toUnPayment();

        /**
         * 选择盘口
         *
         * @param ot
         */
        void selectedPk(int ot);

        /**
         * 选择排序类型
         *
         * @param sortType
         */
        void selectedSorted(int sortType);
    }
}
