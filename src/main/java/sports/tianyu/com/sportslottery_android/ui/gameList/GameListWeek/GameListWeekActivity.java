/*
 * Hosts a game list screen by placing a GameListWeekFragment into the window's content container,
 * or reusing one already restored there. It keeps a reference to that fragment and, once the base
 * class reports a successful authenticated connection, asks it to load data through initData. The
 * field is only set in initViewsAndEvents, so that must run before tryAuchConnSuccess for any data
 * to load.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.GameListWeek;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseTryAuth188Activity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class GameListWeekActivity extends BaseTryAuth188Activity {

    private GameListWeekFragment gameListWeekFragment;

    /**
     * Builds the explicit intent callers use to open this screen; it carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GameListWeekActivity.class);
    }


    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }


    @Override
    public void initViewsAndEvents(Bundle saveInstance) {
        super.initViewsAndEvents(saveInstance);
        // Skips adding when a fragment is already present, so recreation does not stack a second
        // copy. In that case the field points at the restored fragment.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            gameListWeekFragment = GameListWeekFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), gameListWeekFragment, android.R.id.content);
            } catch (Exception e) {
                // A failed add is only logged, yet the field already holds the new fragment, so
                // initData may still be called on it.
                e.printStackTrace();
            }
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof GameListWeekFragment) {
            gameListWeekFragment = (GameListWeekFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    protected void tryAuchConnSuccess() {
        super.tryAuchConnSuccess();
        // Null when the content container held a fragment of another type, or when the connection
        // succeeded before the views were set up.
        if (gameListWeekFragment != null) {
            gameListWeekFragment.initData();
        }
    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userMoneyModel) {

    }

    @Override
    public void getUserMoneyFailed(String msg) {
    }
}
