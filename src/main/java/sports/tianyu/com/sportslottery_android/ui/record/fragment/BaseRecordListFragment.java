/*
 * Shared base for the record lists. It creates the User Retrofit interface before the parent
 * set-up runs. It also holds the time filter, starting at 1, that subclasses send with every page
 * request.
 */
package sports.tianyu.com.sportslottery_android.ui.record.fragment;

import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.Rv.SimpleRvFragment;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.net.netInterface.User;

public abstract class BaseRecordListFragment<M> extends SimpleRvFragment<M>{
    protected User user;
    protected int timeType=1;
    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        user = RestApiInterfaceFactory.getRestApiInstance().createRetrofitInterface(User.class);
        super.initViewsAndEvents(bundle);
    }
    /**
     * Restarts the list under a new filter. It scrolls to the top, shows the spinner, resets page
     * and load state, and requests page 1 with the updated timeType.
     */
    public void refresh(int timeType){
        this.timeType=timeType;
        rv.scrollToPosition(0);
        refresh.setRefreshing(true);
        curPage=1;
        adapter.setLoadState(-662);
        getData(curPage);
    }

}
