package sports.tianyu.com.sportslottery_android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 公告对话框。type 为 TYPE_MAINTAIN 时显示系统维护及维护结束时间。
 */
public class TipsDialog extends Dialog {

    /** 系统维护 */
    public static final int TYPE_MAINTAIN = 257;

    private final TextView mTitle;
    private final TextView mContent;
    private int type;
    private String maintainTime;

    public TipsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, 0);
        mTitle = text(context, 17, Color.BLACK);
        root.addView(mTitle);
        mContent = text(context, 15, Color.DKGRAY);
        mContent.setPadding(0, pad, 0, pad);
        root.addView(mContent);
        TextView ok = text(context, 15, 0xFF378FFA);
        ok.setPadding(0, pad, 0, pad);
        ok.setText("知道了");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    public void setType(int type) {
        this.type = type;
    }

    /** 维护结束时间 */
    public void setMaintian_time(String maintainTime) {
        this.maintainTime = maintainTime;
    }

    @Override
    public void show() {
        if (type == TYPE_MAINTAIN) {
            mTitle.setText("系统维护");
            mContent.setText(TextUtils.isEmpty(maintainTime) ? "系统维护中，请稍后再试" : "系统维护中，预计 " + maintainTime + " 结束");
        } else {
            mTitle.setText("提示");
            mContent.setText(maintainTime);
        }
        super.show();
    }

    private TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
