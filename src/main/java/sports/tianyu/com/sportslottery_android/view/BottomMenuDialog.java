/*
 * Builds a title-less dialog docked at the bottom of the screen at full width, with one centred
 * text row per menu entry. Builder.addMenu appends to two parallel lists in the same step, so
 * index i in each list refers to the same entry. create hands both lists to the private
 * constructor, which builds the rows once.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从屏幕底部弹出的菜单，每一项点击时回调各自的 OnClickListener。用 Builder 创建。
 */
public class BottomMenuDialog extends Dialog {

    /**
     * Relies on names and listeners having equal length, which addMenu guarantees.
     */
    private BottomMenuDialog(Context context, List<String> names, List<View.OnClickListener> listeners) {
        super(context);
        // Has to come before setContentView, because Dialog rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 14dp of vertical padding per row, e.g. 42 px at density 3.0; the cast truncates rather
        // than rounds.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Rows follow the order of the addMenu calls; a Builder with no entries gives a dialog
        // with no rows.
        for (int i = 0; i < names.size(); i++) {
            TextView item = new TextView(context);
            item.setText(names.get(i));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            item.setOnClickListener(listeners.get(i));
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);

        // Bottom gravity plus MATCH_PARENT width makes the window span the bottom of the screen
        // instead of floating in the centre.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<String> names = new ArrayList<>();
        private final List<View.OnClickListener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addMenu(String name, View.OnClickListener listener) {
            names.add(name);
            listeners.add(listener);
            return this;
        }

        /**
         * Each call builds a new dialog from the current entries; entries added afterwards do not
         * appear in dialogs already created.
         */
        public BottomMenuDialog create() {
            return new BottomMenuDialog(context, names, listeners);
        }
    }
}
