/*
 * Shows one promotion's detail page in a WebView and lets the user claim it. The promotion id
 * travels in the launch intent. initViewsAndEvents reads the id, configures the WebView, creates
 * the presenter and requests the detail. getBenifitDetailSuc stores the bonus type id and page
 * URL. It then copies the login cookies from RestApiInterfaceFactory.LoginKookie into the WebView
 * cookie store and loads the page. onGetBenifit asks the presenter to claim the bonus only after a
 * positive bonus type id has arrived, and both claim callbacks hide the loading indicator it
 * shows.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import java.util.ArrayList;

import okhttp3.Cookie;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitDetailModel;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.BenifitDetailPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IBenifitDetailView;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;
import static android.os.Build.VERSION_CODES.JELLY_BEAN_MR1;
import static android.os.Build.VERSION_CODES.JELLY_BEAN_MR2;
import static android.os.Build.VERSION_CODES.KITKAT;

public class BenifitDetailActivity extends BaseActivity implements IBenifitDetailView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    /**
     * Intent extra key shared by startBenifitDetailActivity and initViewsAndEvents; both sides
     * must use it for the id to arrive.
     */
    private static final String BENIFIT_ID = "BENIFIT_ID";

    @BindView(R.id.refresh)
    WebView webView;

    private BenifitDetailPresenter benifitDetailPresenter;

    /**
     * Page URL from the detail response; it stays null until getBenifitDetailSuc runs, and while
     * it is null loadUrl and the one-argument syncCookie set no cookies and load nothing.
     */
    private String path;
    private int id;
    /**
     * Stays 0 until the detail arrives, which keeps onGetBenifit from sending a claim.
     */
    private int bonusTypeId;


    /**
     * Only the promotion id is passed; everything else is fetched once the activity starts.
     */
    public static void startBenifitDetailActivity(Context context, int id) {
        Intent intent = new Intent(context, BenifitDetailActivity.class);
        intent.putExtra(BENIFIT_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // A missing extra falls back to 0, and that 0 is still sent to the presenter.
        id = getIntent().getIntExtra(BENIFIT_ID, 0);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("优惠活动");
        toolbar.setLeftBack();
        // initWeb runs before getData, so the settings and clients are in place before a response
        // can reach loadUrl.
        initWeb();
        benifitDetailPresenter = new BenifitDetailPresenter(this);
        getData();
    }

    private void getData() {
        benifitDetailPresenter.getBeinifitDetail(id);
    }

    /**
     * Ignores the tap while bonusTypeId is 0 or negative, that is, before the detail has loaded.
     * Otherwise it shows a non-cancelable indicator, which getBenifitSuc or getBenifitFailed
     * hides.
     */
    public void onGetBenifit(View view) {
        if (bonusTypeId > 0) {
            showLoadingNoCancel();
            benifitDetailPresenter.getBenifit(bonusTypeId);
        }
    }

    private void loadUrl() {
        // Cookies are written before the load so the page's first request carries the login
        // session. The first call starts by clearing session cookies, and the cookies written here
        // have no expiry, so they count as session cookies; if the first call ran second, it would
        // wipe what the other call had just set.
        syncCookie(this);//同步cookie
        syncCookie(this, "https://www.sportsbook.example");//同步cookie
        if (path != null)
            webView.loadUrl(path);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint({"JavascriptInterface", "ObsoleteSdkInt"})
    private void initWeb() {
        WebSettings s = webView.getSettings();

        // 设置WebView支持缓存
        s.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        //允许WebView使用File协议
        s.setEnableSmoothTransition(false);
        s.setAllowContentAccess(true);
        s.setAllowFileAccess(true);
        // The file-URL cross-access setters exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= JELLY_BEAN) {
            s.setAllowFileAccessFromFileURLs(false);
            s.setAllowUniversalAccessFromFileURLs(false);
        }
        s.setBlockNetworkImage(false);
        s.setBlockNetworkLoads(false);
        s.setBuiltInZoomControls(false);

        // 开启database storage API功能
        s.setDatabaseEnabled(true);
        s.setDomStorageEnabled(true);

        s.setJavaScriptCanOpenWindowsAutomatically(true);

        /**
         * 启用支持javascript
         */
        s.setJavaScriptEnabled(true);

        s.setLightTouchEnabled(false);
        s.setLoadWithOverviewMode(true);
        // Below API 17, removes the "searchBoxJavaBridge_" object that older WebViews expose to
        // page scripts.
        if (Build.VERSION.SDK_INT < JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        // Before API 19, images start out disabled so text renders first, and onPageFinished turns
        // image loading back on.
        if (Build.VERSION.SDK_INT >= KITKAT) {
            s.setLoadsImagesAutomatically(true);
        } else {
            s.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= JELLY_BEAN_MR1) {
            s.setMediaPlaybackRequiresUserGesture(true);
        }
        s.setUseWideViewPort(true);
        // 设置支持离线模式
        s.setAppCacheEnabled(true);

        // 其他细节操作
        s.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        s.setSupportZoom(true); // 支持缩放
        s.setDisplayZoomControls(false);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        s.setPluginState(WebSettings.PluginState.ON);
        // HTTPS pages may not load HTTP subresources.
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.LOLLIPOP) {
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // These clients supply the back-navigation callback, the delayed image loading, the SSL
        // handling and the JS dialogs below.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    /**
     * Clears session cookies, then sets each login cookie for path. With an empty login list or a
     * null path it only clears.
     */
    protected void syncCookie(Context cx) {

        // createInstance must run before CookieSyncManager.getInstance at the end, which throws if
        // no instance exists yet.
        CookieSyncManager.createInstance(cx);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        ArrayList<Cookie> cookies;
        // Copies the shared list while holding its lock, so the loop below runs on a snapshot that
        // other holders of the lock cannot change mid-iteration.
        synchronized (RestApiInterfaceFactory.LoginKookie) {
            cookies = new ArrayList<>(RestApiInterfaceFactory.LoginKookie);
        }
        // Only name=value is written; the OkHttp cookie's domain, path and expiry are dropped.
        // With two login cookies and a non-null path, setCookie(path, …) runs twice.
        for (int i = 0; path != null && i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            String cookieString = cookie.name() + "=" + cookie.value();
            LogUtil.e(" login cookie " + cookie.name());
            cookieManager.setCookie(path, cookieString);
        }
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Same snapshot-and-write as the overload above, but for the given url, with no clearing first
     * and no null check.
     */
    protected void syncCookie(Context cx, String url) {

        CookieSyncManager.createInstance(cx);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        ArrayList<Cookie> cookies;
        synchronized (RestApiInterfaceFactory.LoginKookie) {
            cookies = new ArrayList<>(RestApiInterfaceFactory.LoginKookie);
        }
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            String cookieString = cookie.name() + "=" + cookie.value();
            LogUtil.e(" login cookie " + cookie.name());
            cookieManager.setCookie(url, cookieString);
        }
        CookieSyncManager.getInstance().sync();
    }

    private final class MyWebViewClient extends WebViewClient {

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view,
                                                          String url) {
            // shouldInterceptRequest runs off the UI thread, so canGoBack and the listener call
            // are posted to the view's thread; loadURL is null unless setLoadURL was called.
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (loadURL != null && webView != null) {
                        loadURL.hasGoBack(webView.canGoBack());
                    }
                }
            });
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Re-enables image loading once the page is done, for the pre-API 19 case where
            // initWeb turned it off.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error; nothing is shown to the user.
            handler.cancel();
        }

    }

    /**
     * The openFileChooser overloads are not overrides; older WebViews find them by name. The one-
     * and three-argument forms both forward to the two-argument one.
     */
    class MyWebChromeClient extends WebChromeClient {
        public void openFileChooser( ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback,"");
        }



        public void openFileChooser( ValueCallback<Uri> uploadMsg,String acceptType,String capture) {
            openFileChooser(uploadMsg,acceptType);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String s) {

        }


        @Override
        public void onProgressChanged(WebView view, int i) {
            super.onProgressChanged(view, i);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, final JsResult jsResult) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BenifitDetailActivity.this);
            builder.setTitle("提示");
            builder.setMessage(s1);
            builder.setCancelable(true);
            jsResult.confirm();
            builder.create().show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, final JsResult jsResult) {
            android.app.AlertDialog.Builder builder = new AlertDialog.Builder(BenifitDetailActivity.this);
            builder.setTitle("提示");
            builder.setMessage(s1);
            builder.setCancelable(true);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    jsResult.confirm();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    jsResult.cancel();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    jsResult.cancel();
                }
            });
            builder.create().show();
            return true;
        }

        @TargetApi(JELLY_BEAN_MR2)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile, FileChooserParams fileChooserParams) {
            return true;
        }
    }


    /**
     * Optional listener that is told whether the WebView can go back; set through setLoadURL and
     * may stay null.
     */
    LoadURL loadURL;

    /**
     * 设置加载页面的接口
     */
    public void setLoadURL(LoadURL loadURL) {
        this.loadURL = loadURL;
    }

    @Override
    public void getBenifitDetailSuc(BenifitDetailModel benifitDetailModel) {
        // The binding sets webView to null on unbind, so a response that arrives after that is
        // ignored.
        if (webView != null) {
            bonusTypeId = benifitDetailModel.getBonusTypeId();
            path = benifitDetailModel.getUrl();
            loadUrl();
        }
    }

    @Override
    public void getBenifitDetailFailed(String msg) {
        // The page stays blank; only the message is shown.
        showError(msg);
    }

    @Override
    public void getBenifitSuc() {
        hideLoading();
        // The success text goes through showError, the same message display used for failures.
        showError("领取成功");
    }

    @Override
    public void getBenifitFailed(String msg) {
        hideLoading();
        showError(msg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_benifit_detail;
    }

    /**
     * Receives the WebView's go-back availability after each intercepted request.
     */
    public interface LoadURL {
        void hasGoBack(boolean has);
    }
}
