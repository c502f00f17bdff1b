/*
 * Screen that shows a web page inside a WebViewFragment, either straight from a launcher URL or,
 * in customer service mode, from one of two service URLs the user picks in a dialog. The launcher
 * methods pack URL, title and mode flags into the intent; initViewsAndEvents unpacks them, sets up
 * the toolbar, creates the presenter and "common_url" preferences, then loads the page or fetches
 * service URLs. The toolbar back button and the back key share one rule: finish at the forward
 * target, otherwise step back in page history until none is left.
 */
package sports.tianyu.com.sportslottery_android.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.di.PresenterInjection;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.common.CommonPresenterImpl;
import sports.tianyu.com.sportslottery_android.ui.common.CommonView;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;
import sports.tianyu.com.sportslottery_android.view.InterceptListDialog;

public class WebViewActivity extends BaseActivity<CommonPresenterImpl> implements CommonView.CommonUrlView {
    /**
     * Created lazily by the first addFragment call and reused for later URLs; null until then.
     */
    protected WebViewFragment webViewFragment;
    protected static final String POST_DATA = "POST_DATA";
    protected static final String IS_GET = "IS_GET";
    private String url;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.viewHeight)
    protected View viewHeight;

    /**
     * Value of the launch URL's "forward" query parameter; reaching a page whose URL ends with it
     * closes the screen on back.
     */
    private String forward;
    private boolean isKefu;
    private String postData;
    /**
     * Which service URL the user chose while it was not yet stored; getCommonUrl loads that choice
     * once the fetch answers. Empty means no pending choice.
     */
    private String clickType = "";
    /**
     * True unless launched through launcherPost, which makes the first page load with postData.
     */
    private boolean isGet = true;
    private SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Opens a POST page with no title text, normal mode and the toolbar shown. Unlike the launcher
     * overloads it does not add FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launcherPost(Context context, String url, String postData) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("isKefu", false);
        intent.putExtra("hasTitle", true);
        intent.putExtra(IS_GET, false);
        intent.putExtra(POST_DATA, postData);
        context.startActivity(intent);
    }

    public static void launcher(Context context, String url) {
        launcher(context, "", url);
    }

    public static void launcher(Context context, String title, String url) {
        launcher(context, title, url, false);
    }

    public static void launcher(Context context, String title, String url, boolean isKefu) {
        launcher(context, title, url, isKefu, true);
    }

    /**
     * The shorter overloads fill in defaults: empty title, isKefu false, hasTitle true.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen.
     */
    public static void launcher(Context context, String title, String url, boolean isKefu, boolean hasTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isKefu", isKefu);
        intent.putExtra("hasTitle", hasTitle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        url = getIntent().getStringExtra("url");
        isGet = getIntent().getBooleanExtra(IS_GET, true);
        postData = getIntent().getStringExtra(POST_DATA);
        if (postData == null) postData = "";
        boolean hasTitle = getIntent().getBooleanExtra("hasTitle", true);

        if (url.contains("forward=")) {
            forward = Uri.parse(url).getQueryParameter("forward");
        }

        String title = getIntent().getStringExtra("title");
        isKefu = getIntent().getBooleanExtra("isKefu", false);
        if (TextUtils.isEmpty(title)) {
            toolbar.setMainTitle("");
        } else {
            toolbar.setMainTitle(title);
        }
        // Without a toolbar the viewHeight view is shown in its place.
        if (!hasTitle) {
            toolbar.setVisibility(View.GONE);
            viewHeight.setVisibility(View.VISIBLE);
        }
        toolbar.setLeftBack();
        // Finishes when there is no page, the current URL is empty or it is the forward target;
        // otherwise steps back in history, finishing once history is used up.
        toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webViewFragment != null && webViewFragment.getWebView() != null) {
                    String url = webViewFragment.getWebView().getUrl();
                    if (TextUtils.isEmpty(url)) {
                        finish();
                    } else {
                        if (isBackFinsh(url)) {
                            finish();
                        } else {
                            if (webViewFragment.getWebView().canGoBack()) {
                                webViewFragment.getWebView().goBack();
                            } else {
                                finish();
                            }
                        }
                    }
                } else {
                    finish();
                }
            }
        });
        // The presenter and preferences must exist before addFragment or getKefuUrl run below,
        // since getKefuUrl reads both.
        myPresenter = PresenterInjection.provideCommonPresenter(this);
        sharedPreferencesUtil = new SharedPreferencesUtil(this, "common_url");
        // In customer service mode the launch URL is not loaded; the service URLs are prefetched
        // and onPostCreate lets the user choose.
        if (!isKefu) {
            addFragment(url);
        } else {
            getKefuUrl();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The chooser cannot be dismissed by back or outside taps; its only ways out are the two
        // service options and the close button, which ends the screen.
        if (isKefu) {
            final InterceptListDialog dialog = new InterceptListDialog(getContext());
            dialog.show();
            View kefuLayout = LayoutInflater.from(this).inflate(R.layout.dialog_kefu, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setView(kefuLayout);
            kefuLayout.findViewById(R.id.tvKefu1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // A stored URL loads right away; otherwise the choice is remembered and the
                    // URLs are requested, and getCommonUrl finishes the job.
                    if (TextUtils.isEmpty(sharedPreferencesUtil.getString("customer_service_main"))) {
                        clickType = "customer_service_main";
                        getKefuUrl();
                    } else {
                        addFragment(sharedPreferencesUtil.getString("customer_service_main"));
                    }
                }
            });
            kefuLayout.findViewById(R.id.tvKefu2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (TextUtils.isEmpty(sharedPreferencesUtil.getString("customer_service_2"))) {
                        clickType = "customer_service_2";
                        getKefuUrl();
                    } else {
                        addFragment(sharedPreferencesUtil.getString("customer_service_2"));
                    }
                }
            });
            kefuLayout.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    private void getKefuUrl() {
        // The request is made only when at least one of the two URLs is missing from preferences.
        if (TextUtils.isEmpty(sharedPreferencesUtil.getString("customer_service_main"))
                || TextUtils.isEmpty(sharedPreferencesUtil.getString("customer_service_2"))) {
            myPresenter.getCommonUrl();
        }
    }


    /**
     * Does nothing once the screen is finishing. The first call chooses GET or POST by isGet and
     * adds the fragment into rlayContentLayout; later calls hand the URL to the existing fragment.
     */
    protected void addFragment(String url) {
        if (!isFinishing()) {
            if (webViewFragment == null) {
                if (isGet) {
                    webViewFragment = WebViewFragment.newInstance(url);
                } else {
                    webViewFragment = WebViewFragment.newInstance(url, postData);
                }
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), webViewFragment, R.id.rlayContentLayout);
            } else {
                webViewFragment.loadUrl(url);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment when one exists.
        if (webViewFragment != null){
            webViewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the toolbar back button. Returns true when it finished or stepped back with
        // a known URL; with no page or an empty URL it finishes but returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webViewFragment != null && webViewFragment.getWebView() != null) {
                String url = webViewFragment.getWebView().getUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (isBackFinsh(url)) {
                        finish();
                        return true;
                    } else {
                        if (webViewFragment.getWebView().canGoBack()) {
                            webViewFragment.getWebView().goBack();
                            return true;
                        }else {
                            finish();
                            return true;
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isBackFinsh(String url) {
        if (TextUtils.isEmpty(forward)) {
            return false;
        } else {
            return url.endsWith(forward);
        }
    }

    /**
     * Presenter callback after service URLs were fetched. It loads the pending choice from
     * preferences; with clickType still empty, as after the prefetch in initViewsAndEvents, it
     * loads nothing.
     */
    @Override
    public void getCommonUrl() {
        if ("customer_service_main".equals(clickType)) {
            addFragment(sharedPreferencesUtil.getString("customer_service_main"));
        } else if ("customer_service_2".equals(clickType)) {
            addFragment(sharedPreferencesUtil.getString("customer_service_2"));
        }
    }
}
