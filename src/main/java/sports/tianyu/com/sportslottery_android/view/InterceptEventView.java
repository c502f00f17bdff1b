/*
 * A FrameLayout that reports touches no child has taken to one registered callback, then steps
 * aside. It never consumes an event, so views underneath still receive the touch.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 拦截点击的透明层：按下的位置没有被子 View 处理时通知 IIntercepEventView（例如收起弹出的菜单），
 * 事件本身不消费，继续传给下面的 View。
 */
public class InterceptEventView extends FrameLayout {

    private IIntercepEventView intercepEventView;

    public InterceptEventView(Context context) {
        super(context);
    }

    public InterceptEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntercepEventView(IIntercepEventView intercepEventView) {
        this.intercepEventView = intercepEventView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && intercepEventView != null) {
            intercepEventView.interceptView();
        }
        // Returning false declines the gesture, so this view gets only the ACTION_DOWN and the
        // later moves and ups go elsewhere. The callback therefore fires at most once per gesture.
        return false;
    }

    public interface IIntercepEventView {
        void interceptView();
    }
}
