// Stand-in for DatePicker (codbking)'s DatePickDialog (not served by any registry): a dialog
// that picks a date (DateType.TYPE_YMD, android DatePicker, years limited to now +/- the year
// limit) or a time of today (DateType.TYPE_HM, 24-hour TimePicker), shows the pick formatted
// with the message format, and hands the picked Date to the OnSureLisener on OK.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickDialog extends Dialog {

    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private int yearLimit = 10;
    private OnSureLisener onSureLisener;

    private final Calendar picked = Calendar.getInstance();
    private TextView messageView;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setType(DateType type) {
        this.type = type;
    }

    /** SimpleDateFormat pattern used to show the current pick above the picker. */
    public void setMessageFormat(String format) {
        this.messageFormat = format;
    }

    /** Years selectable before and after the current one. */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (type == DateType.TYPE_HM) {
            TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(picked.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(picked.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    picked.set(Calendar.MINUTE, minute);
                    updateMessage();
                }
            });
            root.addView(timePicker);
        } else {
            DatePicker datePicker = new DatePicker(context);
            Calendar min = Calendar.getInstance();
            min.add(Calendar.YEAR, -yearLimit);
            Calendar max = Calendar.getInstance();
            max.add(Calendar.YEAR, yearLimit);
            datePicker.setMinDate(min.getTimeInMillis());
            datePicker.setMaxDate(max.getTimeInMillis());
            datePicker.init(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH),
                    new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            picked.set(year, monthOfYear, dayOfMonth);
                            updateMessage();
                        }
                    });
            root.addView(datePicker);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSureLisener != null) {
                    onSureLisener.onSure(picked.getTime());
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
        updateMessage();
    }

    private void updateMessage() {
        Date date = picked.getTime();
        messageView.setText(new SimpleDateFormat(messageFormat).format(date));
    }
}
