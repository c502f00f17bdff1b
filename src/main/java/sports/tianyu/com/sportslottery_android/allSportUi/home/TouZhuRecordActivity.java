/*
 * Shows betting totals, given as bet, valid and net amounts, for sports, live, slot and lottery,
 * over a period chosen either by a preset button or by a date range. curSelectDaySort holds the
 * highlighted preset. realSelectDaySort and rangeStartTime/rangeEndTime hold the query last sent,
 * and pull-to-refresh repeats that query. TouZhuPresenter answers through getTouZhuSuc or
 * getTouZhuFailed, and both stop the spinner. The toolbar's right button opens a date-range
 * dialog, which checks the dates before it sends a range query.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.feng.skin.manage.loader.SkinManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.presenter.TouZhuPresenter;
import sports.tianyu.com.sportslottery_android.allSportUi.home.view.ITouZhuView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllTouZhuRecordModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.timedialog.DoubleTimeSelectDialog;

public class TouZhuRecordActivity extends BaseActivity implements ITouZhuView {
    @BindView(R.id.tv_day1)
    TextView tvDay1;
    @BindView(R.id.tv_day3)
    TextView tvDay3;
    @BindView(R.id.tv_day7)
    TextView tvDay7;
    @BindView(R.id.tv_day30)
    TextView tvDay30;
    @BindView(R.id.tv_1_1)
    TextView tv11;
    @BindView(R.id.tv_1_2)
    TextView tv12;
    @BindView(R.id.tv_1_3)
    TextView tv13;
    @BindView(R.id.tv_2_1)
    TextView tv21;
    @BindView(R.id.tv_2_2)
    TextView tv22;
    @BindView(R.id.tv_2_3)
    TextView tv23;
    @BindView(R.id.tv_3_1)
    TextView tv31;
    @BindView(R.id.tv_3_2)
    TextView tv32;
    @BindView(R.id.tv_3_3)
    TextView tv33;
    @BindView(R.id.tv_4_1)
    TextView tv41;
    @BindView(R.id.tv_4_2)
    TextView tv42;
    @BindView(R.id.tv_4_3)
    TextView tv43;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.cl_sort)
    ConstraintLayout clSort;
    private TouZhuPresenter touZhuPresenter;
    /**
     * Only highlighted and not yet applied; onChoseDaySort is the only place that copies it into
     * realSelectDaySort.
     */
    private int curSelectDaySort = 1;
    private int realSelectDaySort = 1;
    /**
     * A non-null rangeStartTime means range mode, and refresh then uses the range. onChoseDaySort
     * sets both values back to null to return to preset mode.
     */
    private String rangeStartTime;
    private String rangeEndTime;

    public static void startTouZhuRecordActivity(Context context) {
        Intent intent = new Intent(context, TouZhuRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_touzhu_record;
    }

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("投注记录");
        toolbar.setLeftBack();
        toolbar.setMainTitleRightText("筛选");
        toolbar.setMainTitleRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomTimePicker();
            }
        });
        touZhuPresenter = new TouZhuPresenter(this);
        // Pull-to-refresh repeats the picked date range if one is active, else realSelectDaySort.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (rangeStartTime != null) {
                    touZhuPresenter.getTouZhuRecord(rangeStartTime, rangeEndTime);
                } else {
                    touZhuPresenter.getTouZhuRecord(realSelectDaySort);
                }
            }
        });
        // Calling setRefreshing(true) from code does not fire onRefresh, so the first load is
        // requested explicitly on the next line.
        refreshLayout.setRefreshing(true);
        touZhuPresenter.getTouZhuRecord(realSelectDaySort);
    }

    public void onChoseSort(View view) {
        // The view's tag must be a String holding an integer: a tag of "7" gives 7, and a missing
        // or non-numeric tag throws NumberFormatException.
        curSelectDaySort = Integer.valueOf((String) view.getTag());
        // All four preset buttons are cleared before the tapped view gets the skin colour, so
        // exactly one stays highlighted when the tapped view is one of them.
        tvDay1.setBackgroundResource(R.color.transparent);
        tvDay3.setBackgroundResource(R.color.transparent);
        tvDay7.setBackgroundResource(R.color.transparent);
        tvDay30.setBackgroundResource(R.color.transparent);

        view.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_bg_F2F5FC_4D4D5B));

    }

    /**
     * Applies the highlighted preset and drops any date range, so a later refresh repeats this
     * preset and not the old range.
     */
    public void onChoseDaySort(View view) {
        realSelectDaySort = curSelectDaySort;
        rangeStartTime = null;
        rangeEndTime = null;
        clSort.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
        touZhuPresenter.getTouZhuRecord(realSelectDaySort);
    }

    public void onCloseSort(View view) {
        // Closes the panel without querying; realSelectDaySort and the current results stay
        // unchanged even if another preset was highlighted.
        clSort.setVisibility(View.GONE);
    }

    @Override
    public void getTouZhuSuc(AllTouZhuRecordModel model) {
        // Any exception while filling, for example a missing category, is reported. The spinner
        // has already stopped. Cells set before the exception show new values, and the rest keep
        // their old ones.
        try {
            refreshLayout.setRefreshing(false);
            tv11.setText(model.getSports().getBetMoney());

            tv12.setText(model.getSports().getValidMoney());
            tv13.setText(model.getSports().getNetMoney());

            tv21.setText(model.getLive().getBetMoney());

            tv22.setText(model.getLive().getValidMoney());
            tv23.setText(model.getLive().getNetMoney());
            tv31.setText(model.getSlot().getBetMoney());

            tv32.setText(model.getSlot().getValidMoney());
            tv33.setText(model.getSlot().getNetMoney());
            tv41.setText(model.getLottery().getBetMoney());

            tv42.setText(model.getLottery().getValidMoney());
            tv43.setText(model.getLottery().getNetMoney());
        } catch (Exception e) {
            showError("数据异常");

        }
    }

    @Override
    public void getTouZhuFailed(String msg) {
        // The old cell values stay on screen after a failed load.
        refreshLayout.setRefreshing(false);
        showError(msg);
    }

    DoubleTimeSelectDialog mDoubleTimeSelectDialog;
    /**
     * format reads and writes the yyyy-MM-dd strings that the dialog exchanges, and format2
     * formats only the date shown in the earliest-start message.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");

    public void showCustomTimePicker() {
        // The dialog is built once, on first use. Its preset dates are fixed at that moment: start
        // one month back, end today. Calendar clamps the month step, so the 31st gives the last
        // day of a shorter previous month.
        if (mDoubleTimeSelectDialog == null) {
            Date nowMonthDate = getNowMonthDate(-1);
            String format1 = format.format(new Date());
            // This local format2 hides the field of the same name, which is why the callback below
            // has to reach the field through TouZhuRecordActivity.this.
            String format2 = format.format(nowMonthDate);
            mDoubleTimeSelectDialog = new DoubleTimeSelectDialog(this, format2, format1, format1);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleTimeSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startTime, final String endTime) {
                    //判断时间
                    try {
                        Date parse = format.parse(startTime);
                        Date parse1 = format.parse(endTime);

                        Date date = new Date();
                        if (parse.getTime() > date.getTime()) {
                            ToastTool.show(TouZhuRecordActivity.this, "开始时间大于现在的时间");
                            return;
                        }

                        if (parse1.getTime() > date.getTime()) {
                            ToastTool.show(TouZhuRecordActivity.this, "结束时间大于现在的时间");
                            return;
                        }
                        // The limit is taken at midnight, like the parsed start, so a start on
                        // the same calendar day one month back is accepted.
                        date = format.parse(format.format(getNowMonthDate(-1)));
                        String format1 = TouZhuRecordActivity.this.format2.format(date);
                        if (parse.getTime() < date.getTime()) {
                            ToastTool.show(TouZhuRecordActivity.this, "开始时间必须在" + format1 + "之后");
                            return;
                        }
                        // The range is stored only after every check has passed, so a rejected
                        // pick never changes what pull-to-refresh repeats.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(true);
                                rangeStartTime = startTime;
                                rangeEndTime = endTime;
                                touZhuPresenter.getTouZhuRecord(startTime, endTime);
                            }
                        });
                    } catch (ParseException e) {

                    }

                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Returns the current moment shifted by s months, keeping the time of day; the callers here
     * pass -1.
     */
    private Date getNowMonthDate(int s) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, s);    //-n:代表当前月减n   n:代表当前月加n
        return c.getTime();
    }

    /**
     * Gives whole days by dividing the millisecond difference, truncated toward zero: 36 hours
     * gives 1. The result is negative when date2 is earlier than date1.
     */
    public int differentDaysByMillisecond(Date date1, Date date2) {
        int days = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
        return days;
    }
}
