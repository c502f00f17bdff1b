/*
 * Hosts one WebView, sets it up when the fragment's view is made, and loads the url from the
 * arguments, using POST when post data is present. loadUrl works before or after the view exists:
 * before, it rewrites the arguments so that initViewsAndEvents loads the new url later.
 * MyWebViewClient shows and hides the loading dialog on page start and finish, as the four loading
 * flags allow. onDestroyView detaches and destroys the WebView.
 */
package sports.tianyu.com.sportslottery_android.ui.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.StandardCharsets;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.utils.PermissionUtil;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

/**
 * 通用网页：充值/红包/客服页面（WebViewActivity 等）和赛事详情上方的直播页面。
 * 网址放在 arguments 的 "url"；带 "postData" 时以 POST 方式打开。
 */
public class WebViewFragment extends BaseFragment {

    /**
     * Argument keys. Both are read in initViewsAndEvents, and loadUrl rewrites them while no view
     * exists.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_POST_DATA = "postData";

    @BindView(R.id.webView)
    WebView webView;

    /**
     * 页面加载时是否显示加载框。
     */
    public boolean showLoading = true;
    /**
     * false: the loading dialog is shown for the first page only, not for each later page the
     * site navigates to.
     */
    private boolean shouldAllSportShowLoading = true;
    /**
     * 嵌在赛事详情上方的直播条里：不弹加载框，以免挡住下方的赔率。
     */
    private boolean isCoBar = false;
    /**
     * Set after the first page finishes and never reset, so it stays true when the view is
     * recreated.
     */
    private boolean firstPageShown = false;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebViewFragment newInstance(String url, String postData) {
        WebViewFragment fragment = newInstance(url);
        // getArguments returns the bundle that newInstance(url) just set, so postData is stored
        // beside the url.
        fragment.getArguments().putString(ARG_POST_DATA, postData);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_webview;
    }

    /**
     * Read for the media-gesture setting when the view is set up, so it must be called before then
     * to affect that setting. It is read again on each page start.
     */
    public void setCoBar(boolean coBar) {
        isCoBar = coBar;
    }

    public void setShouldAllSportShowLoading(boolean shouldAllSportShowLoading) {
        this.shouldAllSportShowLoading = shouldAllSportShowLoading;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // Returns early if no WebView was bound, which leaves both the settings and the load
        // undone.
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        // 开启 Javascript解析执行引擎
        webSettings.setJavaScriptEnabled(true);
        // 开启DomStorage存储机制的setting
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 支持viewport标签，调整图片至适合的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 直播页面不需要点击即可播放
        webSettings.setMediaPlaybackRequiresUserGesture(!isCoBar);
        // HTTPS页面不加载HTTP脚本和框架，只允许图片、音视频等被动内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Every load goes to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        Bundle arguments = getArguments();
        if (arguments == null) {
            // Without arguments nothing is loaded, and a page comes only from a later loadUrl
            // call.
            return;
        }
        String url = arguments.getString(ARG_URL);
        String postData = arguments.getString(ARG_POST_DATA);
        // POST needs both values. With an empty postData the url goes through loadUrl as a GET,
        // and an empty url loads nothing.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
        } else {
            loadUrl(url);
        }
    }

    /**
     * Before the view exists the url is kept in the arguments and loaded when the view is made.
     */
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (webView == null) {
            // Any stored post data is dropped, so the replaced url is later loaded with GET.
            if (getArguments() != null) {
                getArguments().putString(ARG_URL, url);
                getArguments().remove(ARG_POST_DATA);
            }
            return;
        }
        // 客服页面需要相机权限（上传图片）
        if (getActivity() != null) {
            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getActivity(), "common_url");
            // Only the two customer service urls stored under common_url trigger the camera
            // request, and only while that permission is missing. The page loads either way,
            // without waiting for the answer.
            if ((url.equals(sharedPreferencesUtil.getString("customer_service_main"))
                    || url.equals(sharedPreferencesUtil.getString("customer_service_2")))
                    && PermissionUtil.isLacksOfPermission(PermissionUtil.PERMISSION_CAMERA[0])) {
                ActivityCompat.requestPermissions(getActivity(), PermissionUtil.PERMISSION_CAMERA, 16);
            }
        }
        webView.loadUrl(url);
    }

    public void refresh() {
        if (webView != null) {
            // Does nothing while no WebView is bound.
            webView.reload();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Any failure in these steps, such as a WebView with no parent, is logged and the
            // remaining steps are skipped.
            try {
                // 从父布局移除并销毁WebView
                webView.stopLoading();
                webView.removeAllViews();
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cached root now lacks its WebView, so a recreated view is inflated afresh.
            rootView = null;
        }
        super.onDestroyView();
    }

    private final class MyWebViewClient extends WebViewClient {

        //点击网页里面的链接还是在当前的webview里跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Example: with shouldAllSportShowLoading false, the first page shows the dialog and
            // later pages don't, because firstPageShown is then true. With it true, every page
            // shows the dialog. Setting isCoBar, or clearing showLoading, suppresses the dialog
            // for all pages.
            if (showLoading && !isCoBar && (shouldAllSportShowLoading || !firstPageShown)) {
                showLoading();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The dialog is hidden on every finish, even when it was never shown for this page.
            firstPageShown = true;
            hideLoading();
        }

        /**
         * 证书不受信任 处理方案，取消加载
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
