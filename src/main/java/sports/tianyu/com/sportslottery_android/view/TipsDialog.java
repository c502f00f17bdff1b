/*
 * A notice dialog with one button that dismisses it. The title and message are chosen only when
 * show is called, from the type and the time string set beforehand.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * 公告对话框。type 为 TYPE_MAINTAIN 时显示系统维护及维护结束时间。
 */
public class TipsDialog extends InterceptDialog {

    /** 系统维护 */
    public static final int TYPE_MAINTAIN = 257;

    /**
     * Defaults to 0, so a dialog whose type is never set shows the general notice.
     */
    private int type;
    private String maintainTime;

    public TipsDialog(Context context) {
        super(context);
        setBlueButton(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, "知道了");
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
            setTitle("系统维护");
            // An empty or null time gives the generic maintenance text instead of one that names
            // an end time.
            setContent(TextUtils.isEmpty(maintainTime) ? "系统维护中，请稍后再试" : "系统维护中，预计 " + maintainTime + " 结束");
        } else {
            setTitle("提示");
            // For every other type, the same string field is used as the message text.
            setContent(maintainTime);
        }
        super.show();
    }
}
