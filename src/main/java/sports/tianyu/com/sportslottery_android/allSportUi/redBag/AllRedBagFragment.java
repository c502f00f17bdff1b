/*
 * Shows a web page through the shared web-view fragment, using its own layout and a fixed toolbar
 * title. The page URL is passed in the arguments bundle under the key url.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.redBag;

import android.os.Bundle;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewFragment;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class AllRedBagFragment extends WebViewFragment {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    /**
     * Creates the fragment with the URL stored under url in its arguments, so it is restored with
     * the fragment.
     */
    public static AllRedBagFragment newInstance(String url) {
        AllRedBagFragment payFragment = new AllRedBagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        payFragment.setArguments(bundle);
        return payFragment;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitle("进球红包");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.all_red_bag_fragment;
    }

    /**
     * Empty override, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }
}
