/*
 * Small activity helpers: one adds a fragment to a container, the other tells whether an activity
 * class is on top, checking the system's running tasks first and then AppManager's record.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

import sports.tianyu.com.sportslottery_android.AppManager;

/**
 * 描述： Activity 相关工具
 */
public class ActivityUtils {

    /**
     * 把 fragment 加到 activity 的 frameId 容器中
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit is asynchronous, so the fragment is attached on a later pass of the main thread,
        // not by the time this returns.
        transaction.commit();
    }

    /**
     * 判断 className 对应的 Activity 是否在前台（任务栈顶）。
     * 取不到系统任务信息时，以 AppManager 记录的当前界面为准。
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || className == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Only the top task is asked for, and on newer Android versions this list holds only
            // the app's own tasks.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty()) {
                ComponentName top = tasks.get(0).topActivity;
                if (top != null) {
                    // className must be the full class name, as getClass().getName() returns it,
                    // to match.
                    return className.equals(top.getClassName());
                }
            }
        }
        Activity current = AppManager.getInst().currentActivity();
        return current != null && className.equals(current.getClass().getName());
    }
}
