/*
 * Declares a list view type that adds nothing beyond IBaseListView.
 */
package sports.tianyu.com.sportslottery_android.ui.record.view;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseListView;

public interface ITradeRecordView extends IBaseListView {
}
