package sports.tianyu.com.sportslottery_android.ui.base;

import android.content.Context;

/**
 * 基类View
 * 当使用到Mvp框架的时候，这个就去派生MvpView，
 * 除非是有特殊需求，否则不要去改动这个类
 */
public interface BaseView {

    /**
     * 获取当前运行的上下文
     * @return Context
     */
    Context getContext();
}
