/*
 * Empty marker interface that bounds the view type BaseNewPresenter accepts.
 */
package sports.tianyu.com.sportslottery_android.BaseNew.IView;

public interface IBaseView {

}
