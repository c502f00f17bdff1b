/*
 * Hosts a GameCGDetailFragment in the window's content container and asks it to reload its data
 * once the authorised connection succeeds. initViewsAndEvents either adds a new fragment or reuses
 * one already in the container, and keeps a reference to it. tryAuchConnSuccess uses that
 * reference to call onRefresh.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.gamecgdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import sports.tianyu.com.sportslottery_android.data.source.newModel.UserMoneyModel;
import sports.tianyu.com.sportslottery_android.ui.gameList.BaseTryAuth188Activity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class GameCGDetailActivity extends BaseTryAuth188Activity {

    /**
     * The intent carries no extras. The fragment reads sid, gamedate, eid, score, gameid and
     * corner_kick from this activity's intent, so callers add them themselves. Any that are
     * missing fall back to 0 or null.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, GameCGDetailActivity.class);
        return intent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }
    private GameCGDetailFragment gameCGDetailFragment;
    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Checking the container first means that after recreation the fragment restored by the
        // manager is reused, rather than a second one being stacked on top of it.
        Fragment fragment_ = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if(fragment_ == null){
            gameCGDetailFragment = GameCGDetailFragment.newInstance();
            try{
                // If adding the fragment throws, the error is only printed. The field stays set
                // even though the fragment may not be attached.
                ActivityUtils.addFragmentToActivity(
                        getSupportFragmentManager(), gameCGDetailFragment, android.R.id.content);
            }catch(Exception e){
                e.printStackTrace();
            }
        }else if(fragment_ instanceof GameCGDetailFragment){
            gameCGDetailFragment = (GameCGDetailFragment) fragment_;
        }
    }


    @Override
    protected void tryAuchConnSuccess() {
        super.tryAuchConnSuccess();
        // The refresh reaches the fragment this instance created or found restored in the
        // container.
        if(gameCGDetailFragment != null){
            gameCGDetailFragment.onRefresh();
        }
    }

    @Override
    public void getUserMoneySuc(UserMoneyModel userMoneyModel) {

    }

    @Override
    public void getUserMoneyFailed(String msg) {

    }
}
