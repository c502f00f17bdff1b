/*
 * Keeps single selection across RadioButtons nested at any depth. addView walks each new child's
 * subtree, attaches one shared listener to every button it finds and records a pre-checked one.
 * When a button becomes checked, the previously recorded button is found by id and unchecked under
 * a guard flag. The new id is then stored and reported to the listener given to
 * setOnCheckedChangeListener. mCheckedId is the state every path reads and writes.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose RadioButtons may sit in nested rows (e.g. LinearLayouts). Every RadioButton
 * under it, at any depth, belongs to the group: checking one unchecks the others and reports the
 * checked id to the OnCheckedChangeListener.
 * 多行 RadioGroup，嵌套在行布局里的 RadioButton 也保持单选。
 */
public class MultipleRowsRadioGroup extends RadioGroup {

    private int mCheckedId = View.NO_ID;
    /**
     * Set only while uncheckPrevious unchecks the old button, so the shared listener ignores that
     * programmatic change.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored so that only the newly checked button drives the update, giving
            // one callback per selection.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            // Must run before mCheckedId is overwritten, because uncheckPrevious finds the old
            // button through it.
            uncheckPrevious(buttonView.getId());
            mCheckedId = buttonView.getId();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(MultipleRowsRadioGroup.this, mCheckedId);
            }
        }
    };

    public MultipleRowsRadioGroup(Context context) {
        super(context);
    }

    public MultipleRowsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // 不交给 RadioGroup：所有层级的按钮都由 mChildListener 通知，避免重复回调
        mOnCheckedChangeListener = listener;
    }

    @Override
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Runs after super.addView so the subtree is already attached and findViewById in
        // uncheckPrevious can reach it. Rows must hold their buttons before they are added here,
        // since only this call walks the subtree.
        attachButtons(child);
    }

    private void attachButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Buttons without an id get a generated one, because the group tracks and finds
            // buttons only by id, and NO_ID would read as no selection.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                // A button that is already checked when added becomes the selection. If two added
                // buttons are checked, the later one wins and the earlier is unchecked.
                uncheckPrevious(button.getId());
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    private void uncheckPrevious(int newId) {
        // Nothing to uncheck when there is no selection yet or when the same button is checked
        // again.
        if (mCheckedId == View.NO_ID || mCheckedId == newId) {
            return;
        }
        View previous = findViewById(mCheckedId);
        if (previous instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) previous).setChecked(false);
            mProtectFromCheckedChange = false;
        }
    }
}
