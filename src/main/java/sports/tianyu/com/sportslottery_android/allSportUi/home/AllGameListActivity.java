/*
 * Hosts AllGameListFragment under a toolbar titled as a game list. The request URL comes from the
 * intent extra written by startAllGameListActivity and is passed on to the fragment, which is
 * placed in the R.id.rl container.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.fragment.AllGameListFragment;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 游戏列表
 */
public class AllGameListActivity extends BaseActivity {

    /**
     * The same key is used both to write the extra in startAllGameListActivity and to read it in
     * initViewsAndEvents.
     */
    private static final String URL = "URL";

    public static void startAllGameListActivity(Context context, String url) {
        Intent intent = new Intent(context, AllGameListActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    private String mRequestUrl;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        // Any exception during setup is printed and swallowed. The screen then stays open,
        // possibly with a half-configured toolbar and no fragment.
        try {
            // This is null when the activity was started without the extra, and that value is
            // passed unchanged to the fragment.
            mRequestUrl = getIntent().getStringExtra(URL);
            toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
            toolbar.setMainTitle("游戏列表");
            toolbar.setLeftBack();
            AllGameListFragment allGameListFragment = AllGameListFragment.newInstants(mRequestUrl);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), allGameListFragment, R.id.rl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.all_activity_game_list;
    }
}
