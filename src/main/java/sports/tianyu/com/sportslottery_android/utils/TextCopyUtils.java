/*
 * Puts text on the system clipboard and returns what the caller should keep: the same text for
 * COPY, an empty string for CUT.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * TextView文本复制、剪切
 */

public class TextCopyUtils {
    public enum SelectMode {
        COPY, CUT
    }

    /**
     * 将文字复制、剪切进剪切板
     *
     * @param context
     * @param view 需要操作的View
     * @param mode
     * @return 返回被操作的文字
     */
    public static String getSelectText(Context context,TextView view, SelectMode mode) {
        return getSelectText(context, view.getText().toString(), mode);
    }


    public static String getSelectText(Context context, String str, SelectMode mode) {
        ClipboardManager myClipboard;
        myClipboard =(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        // The label is null; the clip holds the plain text.
        myClip=ClipData.newPlainText(null,str);
        // Runs for both modes; only COPY then shows a confirmation toast.
        myClipboard.setPrimaryClip(myClip);
        if (mode == SelectMode.COPY) {
            ToastTool.showToast(context,"内容已经复制");
            return str;
        }
        // Replacing the whole string with "" gives "", e.g. "abc" gives "".
        return str.replace(str, "");
    }

}
