/*
 * Hosts SeriesGameListFragment directly in the window's content container and waits to load its
 * data until the inherited auth attempt reports success through tryAuchConnSuccess. The fragment
 * reference kept in the field is the only link between those two steps. Data is therefore loaded
 * only when the content container holds a SeriesGameListFragment. The balance callbacks are left
 * empty here.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseTryAuth188Activity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class SeriesGameListActivity extends BaseTryAuth188Activity {

    /**
     * Carries no extras, so the hasToolbar flag read during setup falls back to true.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SeriesGameListActivity.class);
        return intent;
    }

    private SeriesGameListFragment seriesGameListFragment;
    private boolean hasToolBar = false ;
    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // The field's false initializer is overwritten here, and a missing extra yields true.
        hasToolBar = getIntent().getBooleanExtra("hasToolbar" , true);
        // After recreation the fragment manager has already restored the fragment; adding another
        // would stack a duplicate. In that case the restored fragment is kept in the field.
        if (null == getSupportFragmentManager().findFragmentById(android.R.id.content)) {
            // Create the fragment
            seriesGameListFragment = SeriesGameListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), seriesGameListFragment, android.R.id.content);
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SeriesGameListFragment) {
            seriesGameListFragment = (SeriesGameListFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    protected void tryAuchConnSuccess() {
        super.tryAuchConnSuccess();
        // Null when the content container holds some other fragment type, in which case a
        // successful auth triggers no load.
        if(seriesGameListFragment != null){
            seriesGameListFragment.initData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    public void getUserMoneyFailed(String cause) {

    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userMoneyModel) {

    }


}
