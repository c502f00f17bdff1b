/*
 * Adds loading and error display to BaseView; BasePresenter calls hideLoading for incoming events
 * flagged isNotHintLoading.
 */
package sports.tianyu.com.sportslottery_android.ui.base;

/**
 * 加载数据的View
 */
public interface LoadDataView extends BaseView {

    /**
     * 显示加载或者等待的View
     */
    void showLoading();
    void showLoadingNoCancel();

    /**
     * 隐藏加载的菊花
     */
    void hideLoading();

    /**
     * 显示错误的信息，里面有错误的文字描述
     * @param message 错误的文字描述
     */
    void showError(String message);
}
