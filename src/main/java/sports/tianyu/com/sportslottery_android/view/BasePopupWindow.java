/*
 * Adds no behaviour to PopupWindow beyond forwarding the Context constructor.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 标题栏下拉菜单使用的 PopupWindow，内容与尺寸由调用方设置。
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }
}
