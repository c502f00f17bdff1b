/*
 * Hosts a WebViewFragment that loads the URL from the "goto_url" extra, under a top bar with back,
 * refresh and full-screen buttons. Back presses first walk the web view's history. Once there is
 * none, finish() is called, but finish() is overridden to show an AllExitTipDialog. The activity
 * only really closes when that dialog calls onExit. The bar and the small showall button switch
 * between a toolbar mode and a full-screen mode, both on button taps and on orientation changes.
 */
package sports.tianyu.com.sportslottery_android.allSportUi;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.dialog.AllExitTipDialog;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewFragment;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class AllSportWebHeadActivity extends AppCompatActivity implements AllExitTipDialog.ExitListener {
    @BindView(R.id.bar_layout)
    RelativeLayout barLayour;
    @BindView(R.id.showall)
    ImageView showall;


    protected WebViewFragment webViewFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_web_head_layout);
        ButterKnife.bind(this);
        String toUrl = getIntent().getStringExtra("goto_url");
        // When the "isportrait" extra is absent, the orientation is left unlocked.
        boolean isProtraint = getIntent().getBooleanExtra("isportrait", false);

        if (isProtraint) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }

        addFragment(toUrl);
    }


    /**
     * Creates and attaches the fragment only once; later calls reuse it and load the new URL.
     * Exceptions are printed and not rethrown.
     */
    private void addFragment(String toUrl) {
        try {
            if (!isFinishing()) {
                if (webViewFragment == null) {
                    webViewFragment = WebViewFragment.newInstance(toUrl);
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.web_content);
                } else {
                    webViewFragment.loadUrl(toUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the fragment can handle activities it started through this
        // host.
        if (webViewFragment != null) {
            webViewFragment.onActivityResult(requestCode, resultCode, data);
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Portrait restores the bar and clears the system UI flags so the status bar shows again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            barLayour.setVisibility(View.VISIBLE);
            showall.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }


        // Landscape hides the bar and the showall button and requests SYSTEM_UI_FLAG_FULLSCREEN,
        // so the page fills the screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            barLayour.setVisibility(View.GONE);
            showall.setVisibility(View.GONE);
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(uiOptions);


        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webViewFragment != null && webViewFragment.getWebView() != null) {
                // An empty URL means no page is loaded, so back goes straight to the exit dialog.
                if (!TextUtils.isEmpty(webViewFragment.getWebView().getUrl())) {
                    if (webViewFragment.getWebView().canGoBack()) {
                        webViewFragment.getWebView().goBack();
                    } else {
                        finish();
                    }
                    // The key is consumed only when the web view had a page loaded.
                    return true;
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Branches without a loaded page return false after asking to finish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Every finish call in this class, the back key included, shows the confirmation dialog
     * instead of closing.
     */
    @Override
    public void finish() {
        AllExitTipDialog allExitTipDialog = new AllExitTipDialog(this, this);
        allExitTipDialog.show();
    }


    @Override
    public void onExit() {

        // The real close path, reached through the dialog's ExitListener callback.
        super.finish();

    }


    @OnClick({R.id.showall, R.id.left_back, R.id.refresh, R.id.full_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showall:
                barLayour.setVisibility(View.VISIBLE);
                showall.setVisibility(View.GONE);
                break;

            case R.id.left_back:
                // Instrumentation.sendKeyDownUpSync cannot run on the main thread, so the
                // synthetic back key is sent from a new thread. It then goes through onKeyDown
                // like a hardware back press.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

                break;

            case R.id.refresh:
                webViewFragment.refresh();
                break;

            // Full-screen hides the bar and shows showall, whose tap is the way back to the bar.
            case R.id.full_screen:

                barLayour.setVisibility(View.GONE);
                showall.setVisibility(View.VISIBLE);
                break;
        }
    }
}
