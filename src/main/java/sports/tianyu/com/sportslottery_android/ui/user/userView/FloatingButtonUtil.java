/*
 * Shows an image button in an overlay window through the FloatWindow library, and a click opens a
 * stored URL in WebViewActivity. All state is static: the first startFloating call builds the
 * ImageView and the window, and later calls re-show it and swap the weakly held activity. A click
 * uses the URL cached from preferences, or, when that is empty, fetches it through
 * ConfigUrlPresenter, saves it and then opens the page, with a loading dialog shown meanwhile on
 * the latest live activity.
 */
package sports.tianyu.com.sportslottery_android.ui.user.userView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import ezy.assist.compat.SettingsCompat;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UrlModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.login.RegisterNewActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.ConfigUrlPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IConfigUrlView;
import sports.tianyu.com.sportslottery_android.ui.webview.WebViewActivity;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class FloatingButtonUtil {
    private static ImageView mView;
    /**
     * Application context, so the overlay does not keep the starting activity alive.
     */
    private static Context mContext;
    private static WindowManager mWindowManager;
    public static Boolean isShown = false;
    /**
     * Cached target URL, read from preference key URL_SPORT_REDBAG when the button is built and
     * replaced after a successful fetch; null or empty makes a click fetch it again.
     */
    private static String redBagUrl = "";
    /**
     * Weak so that a finished activity can be garbage-collected while the static button lives on;
     * startFloating replaces it on every call.
     */
    private static WeakReference<BaseActivity> sActivityRef;
    private Activity activity;

    public static void startFloating(Context context, String windowUrl, BaseActivity activity) {
        sActivityRef = new WeakReference<>(activity);
        //如果已经开启了，就不管了
        if (isShown) {
            // Re-shows the window built earlier instead of building a second one. Only the activity
            // of this call is kept, for the loading dialog.
            FloatWindow.get().show();
            return;
        }
        // Without overlay permission a toast is shown, but the build still goes ahead, and the
        // PermissionListener below only logs the outcome.
        if (!SettingsCompat.canDrawOverlays(context)) {
            ToastTool.show(context.getApplicationContext(), "请打开悬浮窗权限获取红包优惠");
        }
        // Once this is true, later calls return early. The click listener uses the latest activity
        // passed in, held weakly.
        isShown = true;
        mView = new ImageView(context);
        mView.setImageResource(R.drawable.home_red_bag);
        mContext = context.getApplicationContext();
        redBagUrl = new SharedPreferencesUtil(AppApplication.getApplication(), "userinfo").getString("URL_SPORT_REDBAG");
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转相应的页面
                //判断有没有
                if (redBagUrl != null && !redBagUrl.isEmpty()) {
                    WebViewActivity.launcher(AppApplication.getApplication(), redBagUrl);
                } else {
                    //如果为空，就要调接口重新获取
                    BaseActivity current = sActivityRef != null ? sActivityRef.get() : null;
                    // A closing activity gets no dialog, and current is cleared so that
                    // hideLoading is skipped later as well.
                    if (current != null && !current.isFinishing()) {
                        current.showLoadingNoCancel();
                    } else {
                        current = null;
                    }
                    // Copied to a final local so the anonymous view can capture it; null means no
                    // dialog was opened.
                    final BaseActivity loadingActivity = current;
                    new ConfigUrlPresenter(new IConfigUrlView() {

                        @Override
                        public void getConfigSuc(UrlModel urlModel) {
                            // Updating both the field and preferences lets the next click open the
                            // page without another request.
                            redBagUrl = urlModel.getHongbao();
                            new SharedPreferencesUtil(AppApplication.getApplication(), "userinfo")
                                    .setString("URL_SPORT_REDBAG", urlModel.getHongbao());
                            WebViewActivity.launcher(AppApplication.getApplication(), redBagUrl);
                            if (loadingActivity != null) {
                                loadingActivity.hideLoading();
                            }
                        }
                    }).getConfigUrl();
                }
            }
        });

        // 56dp square, placed 80dp from the right and 130dp from the bottom: at density 3 on a
        // 1080px-wide screen, x is 1080 - 240 = 840, and the 168px button ends at 1008.
        FloatWindow
                .with(mContext)
                .setView(mView)
                .setFilter(false, LoginActivity.class, RegisterNewActivity.class)
                .setWidth(ScreenUtils.dp2px(56f)) //设置控件宽高
                .setHeight(ScreenUtils.dp2px(56f))
                .setMoveType(2)
                .setX(ScreenUtils.getScreenW() - ScreenUtils.dp2px(80f)) //设置控件初始位置
                .setY(ScreenUtils.getScreenH() - ScreenUtils.dp2px(130f))
                .setDesktopShow(true)//桌面显示
                .setViewStateListener(new ViewStateListener() {
                    // Every state callback is empty, so moves, hides and dismissal trigger nothing
                    // here.
                    @Override
                    public void onPositionUpdate(int i, int i1) {
                    }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        LogUtil.e(" permission suc");
                    }

                    @Override
                    public void onFail() {
                        LogUtil.e(" permission failed");
                    }
                })
                .build();
        FloatWindow.get().show();
    }

    public static void setRedBagUrl(String url) {
    }
}
