/*
 * Screen that hosts GunQiuGameListFragment: after the base setup in initViewsAndEvents it places
 * that fragment directly into the window's content container instead of a layout of its own.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseTryAuth188Activity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class GunQiuGameListActivity extends BaseTryAuth188Activity {

    private GunQiuGameListFragment gunQiuGameListFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GunQiuGameListActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // When the activity is recreated the fragment manager already holds the restored fragment
        // in android.R.id.content, so a new one is added only when that container is empty;
        // otherwise the field stays null.
        if (fragmentManager.findFragmentById(android.R.id.content) == null) {
            gunQiuGameListFragment = GunQiuGameListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, gunQiuGameListFragment, android.R.id.content);
        }
    }

    @Override
    protected void tryAuchConnSuccess() {
        super.tryAuchConnSuccess();
    }

    @Override
    public void getUserMoneyFailed(String string) {

    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userMoneyModel) {

    }
}
