/*
 * Works like the sibling web view launcher: the launch overloads fill the same intent extras for
 * WebViewActivity, and finish() is routed through an AllExitTipDialog whose onExit callback does
 * the real close. After the fragment is added, the spacer view is hidden with GONE instead of
 * being shown in black, and the fragment's loading flags are set.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import sports.tianyu.com.sportslottery_android.allSportUi.dialog.AllExitTipDialog;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;

public class AllSportWebViewActivity extends WebViewActivity implements AllExitTipDialog.ExitListener {
    public static void launcherPost(Context context, String url, String postData) {
        Intent intent = new Intent(context, AllSportWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("isKefu", false);
        intent.putExtra("hasTitle", true);
        intent.putExtra("IS_GET", false);
        intent.putExtra("POST_DATA", postData);
        context.startActivity(intent);
    }

    public static void launcher(Context context, String url) {
        // Logs the URL, then goes through the three- and four-argument launchers, ending with an
        // empty title, isKefu false and isGet true.
        LogUtil.e(" sport web " + url);
        launcher(context, "", url);
    }

    public static void launcher(Context context, String title, String url) {
        launcher(context, title, url, false);
    }

    public static void launcher(Context context, String title, String url, boolean isKefu, boolean isGet) {
        Intent intent = new Intent(context, AllSportWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isKefu", isKefu);
        // This path writes no IS_GET or POST_DATA extras, unlike launcherPost.
        intent.putExtra("hasTitle", false);
        context.startActivity(intent);
    }

    public static void launcher(Context context, String title, String url, boolean isKefu) {
        launcher(context, title, url, isKefu, true);
    }

    @Override
    protected void addFragment(String url) {
        super.addFragment(url);
        // This must run after super.addFragment, which sets up viewHeight and webViewFragment.
        viewHeight.setVisibility(View.GONE);
        webViewFragment.showLoading = true;
        webViewFragment.setShouldAllSportShowLoading(false);
    }

    @Override
    public void finish() {
        // Closing is deferred to the dialog, which calls onExit when the user confirms.
        AllExitTipDialog allExitTipDialog = new AllExitTipDialog(this, this);
        allExitTipDialog.show();
    }

    @Override
    public void onExit() {
        super.finish();
    }
}
