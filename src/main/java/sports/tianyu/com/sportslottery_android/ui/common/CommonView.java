/*
 * View contracts for the common presenter: a base loading view, plus extensions that receive a
 * domain entity or a common-URL notification.
 */
package sports.tianyu.com.sportslottery_android.ui.common;

import com.solvelor.sportlibrary.Model.DomainEntity;

import sports.tianyu.com.sportslottery_android.ui.base.LoadDataView;

public interface CommonView {
    interface CommonResponseView extends LoadDataView{

    }


    interface CommonDomainView extends CommonResponseView{
        void getDomin(DomainEntity info);
    }

    interface CommonUrlView extends CommonResponseView{

         void getCommonUrl();
    }
}
