/*
 * Hosts a WebView inside a fragment: the URL travels through the arguments bundle from newInstance
 * to initViewsAndEvents, which configures the WebView, installs the page client and JavaScript
 * bridge, then loads the page. Callers may later drive it through goBack, reload, loadUrl or
 * getWebView. The bound webView field is shared by all of these and is destroyed and nulled in
 * onDestroyView, so calls belong between view creation and destruction. The page client toggles
 * the base class loading indicator around each page load.
 */
package sports.tianyu.com.sportslottery_android.ui.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.utils.PermissionUtil;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

public class WebActivityFragment extends BaseFragment {

    @BindView(R.id.webView)
     WebView webView;

    /**
     * The URL is kept in the arguments so it survives fragment re-creation; initViewsAndEvents
     * reads it back under the same "url" key.
     */
    public static WebActivityFragment newInstance(String url){
        WebActivityFragment fragment = new WebActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_webview;
    }

    /**
     * Steps back in the page history only when there is one; at the first page it does nothing.
     */
    public void goBack(){
        if (webView.canGoBack()){
            webView. goBack();
        }
    }

    public void reload(){
        webView. reload();
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        String url = getArguments().getString("url");

        // Without a bound WebView nothing is configured or loaded.
        if(webView == null){
            return;
        }
        WebSettings webSettings = webView.getSettings();

        // 设置H5的缓存路径
        webSettings.setAppCachePath(getActivity().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        // 关闭了瞬时移动过渡动画
        webSettings.setEnableSmoothTransition(false);

        // 开启webview通过URL或内联Javascript读取内容的setting
        webSettings.setAllowContentAccess(true);
        // 开启webview文件读取的setting
        webSettings.setAllowFileAccess(true);
        // These two setters exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 禁止file URL中的JS读取其他本地文件
            webSettings.setAllowFileAccessFromFileURLs(false);
            // 禁止file URL中的JS访问任意来源
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // 开启webview可以加载网页图片的setting
        webSettings.setBlockNetworkImage(false);

        // 开启webview可以加载网络资源的setting
        webSettings.setBlockNetworkLoads(false);

        // 内置缩放控件是否显示
        webSettings.setBuiltInZoomControls(false);

        // 开启webview对JSDatabase存储API的支持
        webSettings.setDatabaseEnabled(true);

        // 开启DomStorage存储机制的setting
        webSettings.setDomStorageEnabled(true);

        // 关闭WebView自动打开窗口权限
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // 开启 Javascript解析执行引擎
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLightTouchEnabled(false);

        // 调整图片至适合的大小  true：打开
        webSettings.setLoadWithOverviewMode(true);

        // From API 17 only methods marked @JavascriptInterface are reachable from page script, so
        // the bridge named nativeMethod is added only there; older versions get no bridge and only
        // have the built-in searchBoxJavaBridge_ removed.
        if (Build.VERSION.SDK_INT >= 17){
            webView.addJavascriptInterface(new InJavaScript(),"nativeMethod");
        }else {
            // 低版本手动移除searchBoxJavaBridge_接口
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        // Below API 19 images stay off during loading and onPageFinished turns them back on.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            // 低版本先不自动加载图片，页面加载完成后再打开
            webSettings.setLoadsImagesAutomatically(false);
        }

        if (Build.VERSION.SDK_INT >= 17){
            webSettings.setMediaPlaybackRequiresUserGesture(true);
        }

        // 支持viewport标签
        webSettings.setUseWideViewPort(true);

        // 开启应用程序缓存的设置    false:关闭
        webSettings.setAppCacheEnabled(false);

        // 高速缓存策略的设置  不使用缓存，只从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 缩放使能
        webSettings.setSupportZoom(true);

        // 缩放控制按钮显示设置
        webSettings.setDisplayZoomControls(false);

        // 动态设置排版算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 插件(plugin)的开关控制
        webSettings.setPluginState(WebSettings.PluginState.ON);

        if (Build.VERSION.SDK_INT >= 21){
            // 禁止HTTPS页面加载HTTP内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Rendering uses a software layer instead of hardware acceleration.
        if (Build.VERSION.SDK_INT >= 11){
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The client is set before the first load so its page-start and page-finish callbacks fire
        // for that load too.
        webView.setWebViewClient(new MyWebViewClient());

        loadUrl(url);


    }

    /**
     * Null or empty URLs are ignored. When the URL equals either customer service URL stored in
     * the "common_url" preferences and camera permission is missing, camera permission is
     * requested with request code 16; the page still loads right away without waiting for the
     * answer. Example: with customer_service_2 stored as exactly this string and the camera not
     * granted, the permission dialog appears while loading starts.
     */
    public void loadUrl(String url){
        if(!TextUtils.isEmpty(url)){
            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getActivity(),"common_url");
            if((url.equals(sharedPreferencesUtil.getString("customer_service_main"))
                    ||url.equals(sharedPreferencesUtil.getString("customer_service_2")))
                    && PermissionUtil.isLacksOfPermission(PermissionUtil.PERMISSION_CAMERA[0])){
                ActivityCompat.requestPermissions(getActivity(),PermissionUtil.PERMISSION_CAMERA,16);
            }
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        // Teardown order is remove child views, detach from the parent layout, then destroy;
        // nulling the field makes any later pass skip this block. Any exception here is swallowed
        // so super.onDestroyView always runs.
        if(webView != null){
            try {
                // 从父布局移除并销毁WebView
                webView.removeAllViews();
                ((ViewGroup)webView.getParent()).removeView(webView);
                webView.destroy();
                webView = null;
            }catch (Exception e){

            }
        }
        super.onDestroyView();
    }

    /**
     * Page client: shows the loading indicator when a page starts, hides it when it finishes, and
     * cancels every page whose certificate check fails.
     */
    private final class MyWebViewClient extends WebViewClient {

        /**
         * 拦截资源请求，可以做任何事情，比如缓存管理等。优先级很高（不要执行耗时操作，不然会阻塞页面加载）
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning the default result lets the WebView fetch every resource itself.
            return super.shouldInterceptRequest(view, url);
        }

        //点击网页里面的链接还是在当前的webview里跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default returns false, so links open inside this same WebView.
            return super.shouldOverrideUrlLoading(view, request);
        }

        public void onPageStarted(WebView paramWebView, String paramString,
                                  Bitmap paramBitmap) {
            super.onPageStarted(paramWebView, paramString, paramBitmap);
            // The activity check keeps the indicator from showing on a detached or closing screen.
            if(getActivity()!=null && !getActivity().isFinishing()){
                showLoading();
            }
        }

        public void onPageFinished(WebView paramWebView, String paramString) {
            super.onPageFinished(paramWebView, paramString);
            // 页面加载完成后打开图片自动加载
            if (!paramWebView.getSettings().getLoadsImagesAutomatically()) {
                paramWebView.getSettings().setLoadsImagesAutomatically(true);
            }
            if (!paramWebView.getSettings().getLoadsImagesAutomatically()) {
                paramWebView.getSettings().setLoadsImagesAutomatically(true);
            }
            hideLoading();
        }

        /**
         * 在WebView中发生错误时调用
         */
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            super.onReceivedError(view, request, error);

        }

        /**
         * 证书不受信任 处理方案，取消加载
         */
        public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler,
                                       SslError paramSslError) {
            // Cancelling makes the WebView abort the load on any certificate error; the user gets
            // no prompt to continue.
            paramSslErrorHandler.cancel();
        }
    }

    /**
     * Bridge object exposed to page script as nativeMethod on API 17 and later.
     */
    private class InJavaScript {

        @JavascriptInterface
        public void callGoBack() {
            // Closes the whole hosting activity rather than going back in page history.
            getActivity().finish();
        }
    }
}
