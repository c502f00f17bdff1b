/*
 * An empty fragment subclass whose getContentViewLayoutID returns 0.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login;

import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;

public class LoginFragment extends BaseFragment {

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }
}
