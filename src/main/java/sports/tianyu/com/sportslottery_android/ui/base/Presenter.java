package sports.tianyu.com.sportslottery_android.ui.base;

/**
 * 这是Mvp框架的基类，必须的一个P层接口
 */
public interface Presenter<M extends BaseView> {

    /**
     * P层和V层的绑定口，达到P和V层的联系目的
     * @param mvpView view
     */
    void attachView(M mvpView);

    /**
     * P层与V层解绑，以断开联系，防止内存泄漏
     */
    void detachView();

    /**
     * Presenter View 或View 暂停后的 一些销毁化操作
     */
    void onViewPause();

    /**
     * Presenter View 或View 重新显示的 需要做的 初始化
     */
    void onViewResume();

}
