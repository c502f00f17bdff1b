/*
 * Builds, in code, a title-less dialog with cancel and confirm buttons and two side-by-side wheels
 * over the same list of day strings, running from the smallest to the biggest allowed date
 * inclusive. The constructor computes the day list first, because the wheels take their range and
 * labels from it, then puts both wheels on the default day. Confirm dismisses the dialog and
 * passes the two picked strings to the listener.
 */
package sports.tianyu.com.sportslottery_android.view.timedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择开始日期和结束日期的对话框。可选日期为 [最早日期, 最晚日期] 内的每一天（格式 yyyy-MM-dd），
 * 两个日期默认都是 defaultChooseDate。点击确定后把两个日期交给 OnDateSelectFinished。
 */
public class DoubleTimeSelectDialog extends Dialog {

    private final NumberPicker mBeginPicker;
    private final NumberPicker mEndPicker;
    /**
     * Every selectable day, earliest first; each wheel's value is an index into this array.
     */
    private final String[] mDays;
    private OnDateSelectFinished onDateSelectFinished;

    /**
     * @param allowedSmallestTime 最早可选日期 yyyy-MM-dd
     * @param allowedBiggestTime  最晚可选日期 yyyy-MM-dd
     * @param defaultChooseDate   默认选中的日期 yyyy-MM-dd
     */
    public DoubleTimeSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime, String defaultChooseDate) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Throws IllegalArgumentException when either bound is not yyyy-MM-dd text, so no dialog
        // is created.
        mDays = daysBetween(allowedSmallestTime, allowedBiggestTime);
        // A default day that is outside the range, or null, falls back to the last, latest day.
        int defaultIndex = indexOf(defaultChooseDate);
        // 16dp in pixels, e.g. 32px at density 2, used for the outer padding and the button
        // padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, 0);

        LinearLayout titles = new LinearLayout(context);
        titles.addView(text(context, "开始时间", Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titles.addView(text(context, "结束时间", Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titles);

        LinearLayout pickers = new LinearLayout(context);
        // Both wheels start on the same day and read mDays, which must already be filled.
        mBeginPicker = picker(context, defaultIndex);
        mEndPicker = picker(context, defaultIndex);
        pickers.addView(mBeginPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(mEndPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(pickers);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = text(context, "取消", Color.DKGRAY);
        TextView sure = text(context, "确定", 0xFF378FFA);
        cancel.setPadding(0, pad, 0, pad);
        sure.setPadding(0, pad, 0, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onDateSelectFinished != null) {
                    // The chosen wheel indices are mapped back to day strings from mDays.
                    onDateSelectFinished.onSelectFinished(mDays[mBeginPicker.getValue()], mDays[mEndPicker.getValue()]);
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    private NumberPicker picker(Context context, int value) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        // The range must match the displayed values: a 7-day list gives values 0 to 6.
        picker.setMaxValue(mDays.length - 1);
        picker.setDisplayedValues(mDays);
        // The wheel stops at the first and last day instead of looping around.
        picker.setWrapSelectorWheel(false);
        // Set after min, max and labels, so the value is clamped into the final range.
        picker.setValue(value);
        return picker;
    }

    private int indexOf(String day) {
        for (int i = 0; i < mDays.length; i++) {
            if (mDays[i].equals(day)) {
                return i;
            }
        }
        // Used when no day matches, including for null input, so the latest day is the fallback.
        return mDays.length - 1;
    }

    /** 两个日期之间（含两端）的每一天 */
    private static String[] daysBetween(String begin, String end) {
        // Locale.US keeps digits and separators fixed in both parsing and formatting, whatever the
        // device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        try {
            from.setTime(format.parse(begin));
            to.setTime(format.parse(end));
        } catch (ParseException e) {
            throw new IllegalArgumentException("date must be yyyy-MM-dd: " + begin + ", " + end, e);
        }
        List<String> days = new ArrayList<>();
        // Both calendars hold midnight of their day, so the loop steps whole days up to and
        // including the end; a three-day span yields three strings.
        while (!from.after(to)) {
            days.add(format.format(from.getTime()));
            // Adding to DAY_OF_MONTH rolls over into the next month and year.
            from.add(Calendar.DAY_OF_MONTH, 1);
        }
        // When begin is after end the loop adds nothing, so the list becomes just the end day.
        // mDays is therefore never empty, and the wheel's max value is never negative.
        if (days.isEmpty()) {
            days.add(format.format(to.getTime()));
        }
        return days.toArray(new String[0]);
    }

    private TextView text(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }
}
