/*
 * Base Handler that screens messages for UI code. It holds its target weakly, drops messages once
 * that target is gone, and hides a LoadDataView's loading indicator first. When the target is an
 * Activity, codes 1218, 1219 and 1224 show an error toast and 1300 shows another toast. Every
 * other code goes to the subclass's two-argument handleMessage, which receives a null target when
 * the no-argument constructor was used.
 */
package sports.tianyu.com.sportslottery_android.sportsdata.NetRequest;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

/**
 * 用于处理基本异常错误信息
 * 其他的需要细分操作可以重写handleMessage 方法
 */
public abstract class SportHandler<T> extends Handler {


    /**
     * Held weakly so that a queued message does not keep the target alive. It is null when the
     * no-argument constructor was used.
     */
    private WeakReference<T> mActivity = null;

    public SportHandler(T mActivity) {
        this.mActivity = new WeakReference<T>(mActivity);
    }

    public SportHandler() {
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        T target = null;
        if (mActivity != null) {
            target = mActivity.get();
            if (target == null) {
                return;
            }
            if (target instanceof LoadDataView) {
                ((LoadDataView) target).hideLoading();
            }
        }
        switch (msg.what) {
            case 1224:
            case 1218:
            case 1219:
                // If showErrorFilter returns false, the error codes are dropped: no toast is shown
                // and the subclass is not called.
                if (!showErrorFilter()) {
                    return;
                }
                if (mActivity != null && (target instanceof Activity)) {
                    ToastTool.showToast((Activity) target, ((Activity) target).getResources().getString(R.string.get_data_erroe));
                }
                break;
            case 1300:
                if (mActivity != null && (target instanceof Activity)) {
                    ToastTool.showToast((Activity) target, ((Activity) target).getResources().getString(R.string.long_station));
                }
                break;
            default:
                handleMessage(msg.what, msg.obj);
                break;
        }
    }

    /**
     * 此处为handler绑定activity的Activity实例
     */
    public T getParam() {
        // Throws NullPointerException after the no-argument constructor, and returns null once the
        // target has been collected.
        return mActivity.get();
    }

    public abstract void handleMessage(int what, Object handleObj);

    /**
     * 错误过滤消息实现
     *
     * @return true 需要显示 false 过滤消息
     */
    public boolean showErrorFilter() {
        return true;
    }
}
