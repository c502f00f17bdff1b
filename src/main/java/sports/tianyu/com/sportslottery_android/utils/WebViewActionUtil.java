/*
 * Builds a black 16:9 FrameLayout holding a JavaScript-enabled WebView and a 40dp button pinned to
 * the top end, then loads the live-animation URL that getActionUrl finds in GlobalParams for the
 * match. If there is no URL or no activity, nothing is built and null is returned, so callers must
 * handle null. Callers reach the inner views through R.id.webView and R.id.imgBtnBerth on the
 * returned layout.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import sports.tianyu.com.sportslottery_android.ConstantParams.ConstantParams;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;

/**
 * 描述： 赛事详情上方的动画直播（GlobalParams.actions / actions_basketball 中有该场比赛时才有）
 */
public class WebViewActionUtil {

    /**
     * 返回装着直播 WebView（R.id.webView）和停靠按钮（R.id.imgBtnBerth）的布局；
     * 该场比赛没有动画直播时返回 null。
     *
     * @param sid    球类：1 足球（按 gameid 查 actions），2 篮球（按 eid 查 actions_basketball）
     * @param eid    赛事 id
     * @param gameid 比赛 id
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static View getWebView(Activity activity, int sid, int eid, String gameid) {
        // The lookup runs before the activity check and only reads GlobalParams.
        String url = getActionUrl(sid, eid, gameid);
        if (activity == null || TextUtils.isEmpty(url)) {
            return null;
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        FrameLayout layout = new FrameLayout(activity);
        // Height is width * 9 / 16 with integer division, e.g. a 1080 px wide screen gives 607 px.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 9 / 16));
        layout.setBackgroundColor(Color.BLACK);

        WebView webView = new WebView(activity);
        webView.setId(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Setting a WebViewClient keeps page navigation inside this WebView instead of handing
        // URLs to another app.
        webView.setWebViewClient(new WebViewClient());
        layout.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after the WebView, so the FrameLayout draws this button on top of the page.
        ImageButton imgBtnBerth = new ImageButton(activity);
        imgBtnBerth.setId(R.id.imgBtnBerth);
        imgBtnBerth.setBackgroundColor(Color.TRANSPARENT);
        imgBtnBerth.setImageResource(R.drawable.icon_ontop_normal);
        // 40dp in pixels, e.g. 120 px at density 3.0; applyDimension returns a float, which the
        // cast truncates.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                activity.getResources().getDisplayMetrics());
        layout.addView(imgBtnBerth, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));

        // Loading starts right away, before the layout is attached to any window.
        webView.loadUrl(url);
        return layout;
    }

    /**
     * Football looks up actions by gameid; basketball looks up actions_basketball by eid turned
     * into a string (eid 123 becomes key "123"). Any other sid, a missing map, a null gameid for
     * football or a missing key gives null.
     */
    private static String getActionUrl(int sid, int eid, String gameid) {
        if (sid == ConstantParams.SID_FOOTBALL && GlobalParams.actions != null && gameid != null) {
            return GlobalParams.actions.get(gameid);
        }
        if (sid == ConstantParams.SID_BASKETBALL && GlobalParams.actions_basketball != null) {
            return GlobalParams.actions_basketball.get(String.valueOf(eid));
        }
        return null;
    }
}
