/*
 * Reuses the inbox list screen but loads its data through getOutBoxList.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.fragment;

public class OutBoxMsgListFragment extends InBoxMsgListFragment {

    @Override
    protected void getMsgList() {
        inBoxPresenter.getOutBoxList();
    }

}
