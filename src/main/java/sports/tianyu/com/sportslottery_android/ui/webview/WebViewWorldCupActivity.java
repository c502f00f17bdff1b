/*
 * Shows a web page inside this screen, taking the address from the launching intent. launcher puts
 * the address under the "url" extra, and initViewsAndEvents reads it back. initViewsAndEvents then
 * hides the toolbar, shows viewHeight and sets up the common presenter. It passes the address to
 * addFragment, which hosts a WebActivityFragment in R.id.rlayContentLayout.
 */
package sports.tianyu.com.sportslottery_android.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.common.CommonPresenterImpl;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 世界杯
 */

public class WebViewWorldCupActivity extends BaseActivity<CommonPresenterImpl> {


    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    private WebActivityFragment webViewFragment;

    private String url;
    @BindView(R.id.viewHeight)
    View viewHeight;

    /**
     * 跳转
     *
     * @param context
     * @param url
     */
    public static void launcher(Context context, String url) {
        Intent intent = new Intent(context, WebViewWorldCupActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Without a "url" extra this is null, and null is what reaches the fragment.
        url = getIntent().getStringExtra("url");
        toolbar.setVisibility(View.GONE);
        viewHeight.setVisibility(View.VISIBLE);
        myPresenter = PresenterInjection.provideCommonPresenter(this);
        addFragment(url);
    }

    private void addFragment(String url) {
        // Returns early while the activity is finishing, so no fragment is added to a screen that
        // is closing.
        if (isFinishing()) return;
        // The first call creates and adds the fragment. Later calls reuse it and only load the new
        // address.
        if (webViewFragment == null) {
            webViewFragment = WebActivityFragment.newInstance(url);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.rlayContentLayout);
        } else {
            webViewFragment.loadUrl(url);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_webview;
    }

}
