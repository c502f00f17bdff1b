/*
 * TimerTask base that holds its target weakly and calls runTask only while that target is still
 * reachable, so a scheduled timer does not keep it alive.
 */
package sports.tianyu.com.sportslottery_android.sportsdata.NetRequest;

import java.lang.ref.WeakReference;
import java.util.TimerTask;

public abstract class SportTimerTask<T> extends TimerTask {
    private WeakReference<T> mActivity = null;

    public SportTimerTask(T mActivity) {
        this.mActivity = new WeakReference<>(mActivity);
    }

    @Override
    public void run() {
        if (mActivity == null) {
            return;
        }
        T target = mActivity.get();
        if (target == null) {
            return;
        }
        runTask(target);
    }

    public T getParam() {
        return mActivity.get();
    }

    public abstract void runTask(T mActivity);
}
