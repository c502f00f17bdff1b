/*
 * Receives a list of DepositAliModel entries when loading succeeds, or an error text when it
 * fails.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.view;

import java.util.List;

import sports.tianyu.com.sportslottery_android.BaseNew.IView.IBaseView;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositAliModel;

public interface IDepositAliUseListView extends IBaseView {
    void getAliUselistSuc(List<DepositAliModel> list);

    void getAliUselistFailed(String e);
}
