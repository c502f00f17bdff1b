/*
 * Opens web pages through WebViewActivity. The launcher overloads pack the page URL, title and
 * flags into intent extras, and the POST variant adds the body and IS_GET false. After the
 * fragment is added, a black spacer view is shown and the fragment's loading flags are set. Every
 * call to finish() shows an AllExitTipDialog instead of closing, and only onExit, called back by
 * that dialog, really finishes the activity.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import sports.tianyu.com.sportslottery_android.allSportUi.dialog.AllExitTipDialog;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;

public class AllPSportWebViewActivity extends WebViewActivity implements AllExitTipDialog.ExitListener {
    /**
     * Sets hasTitle to true and IS_GET to false, and carries the POST body, none of which the
     * plain launchers write.
     */
    public static void launcherPost(Context context, String url, String postData) {
        Intent intent = new Intent(context, AllPSportWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("isKefu", false);
        intent.putExtra("hasTitle", true);
        intent.putExtra("IS_GET", false);
        intent.putExtra("POST_DATA", postData);
        context.startActivity(intent);
    }

    /**
     * Logs the URL, then passes through the chain to the five-argument launcher with an empty
     * title, isKefu false and isGet true.
     */
    public static void launcher(Context context, String url) {
        LogUtil.e(" sport web " + url);
        launcher(context, "", url);
    }

    public static void launcher(Context context, String title, String url) {
        launcher(context, title, url, false);
    }

    /**
     * Writes url, title and isKefu, and sets hasTitle to false; no IS_GET or POST_DATA extras are
     * added.
     */
    public static void launcher(Context context, String title, String url, boolean isKefu, boolean isGet) {
        Intent intent = new Intent(context, AllPSportWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isKefu", isKefu);
        intent.putExtra("hasTitle", false);
        context.startActivity(intent);
    }

    public static void launcher(Context context, String title, String url, boolean isKefu) {
        launcher(context, title, url, isKefu, true);
    }

    @Override
    protected void addFragment(String url) {
        super.addFragment(url);
        // viewHeight and webViewFragment are inherited fields that are ready only after
        // super.addFragment has run.
        viewHeight.setVisibility(View.VISIBLE);
        viewHeight.setBackgroundColor(Color.BLACK);
        webViewFragment.showLoading = true;
        webViewFragment.setShouldAllSportShowLoading(false);
    }

    @Override
    public void finish() {
        AllExitTipDialog allExitTipDialog = new AllExitTipDialog(this, this);
        allExitTipDialog.show();
    }

    @Override
    public void onExit() {
        // super.finish() bypasses the override above and actually closes the screen.
        super.finish();
    }
}
