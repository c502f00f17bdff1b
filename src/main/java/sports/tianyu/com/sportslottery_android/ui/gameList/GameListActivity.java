/*
 * Screen that hosts a single GameListFragment in android.R.id.content and, once the base activity
 * reports its auth connection succeeded, tells that fragment to load its data. The fragment is
 * created only when the container is empty; after recreation the restored one is reused. The
 * balance callbacks are left empty.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

/**
 * 今日赛事列表：承载 GameListFragment，球类由 intent 的 "type"（如 1008 足球、1005 篮球）决定，
 * 由 GameListFragment 自己读取。
 */
public class GameListActivity extends BaseTryAuth188Activity {

    private GameListFragment gameListFragment;

    /**
     * Also takes the application context (TodayFragment passes getApp()).
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GameListActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        // No layout id here; the page content is the fragment placed in android.R.id.content
        // below.
        return 0;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // After recreation the restored fragment is kept, so a second one is never stacked on top.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            gameListFragment = GameListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), gameListFragment, android.R.id.content);
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof GameListFragment) {
            gameListFragment = (GameListFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    protected void tryAuchConnSuccess() {
        super.tryAuchConnSuccess();
        // Null when the content holds a fragment of another type, in which case no data load is
        // started.
        if (gameListFragment != null) {
            gameListFragment.initData();
        }
    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userMoneyModel) {
    }

    @Override
    public void getUserMoneyFailed(String msg) {
    }
}
