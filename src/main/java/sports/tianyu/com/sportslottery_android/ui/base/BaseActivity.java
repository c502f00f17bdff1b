/*
 * Base screen that registers itself with AppManager, inflates and ButterKnife-binds the layout a
 * subclass supplies, and makes the status bar transparent. It then lets the subclass set up before
 * attaching the presenter. onCreate and onDestroy bracket the presenter and the view bindings, and
 * isResume follows onResume and onPause. The showLoading variants, hideLoading and onPause share a
 * single loadingDialog field with its tipTextView, so at most one loading dialog is tracked at a
 * time, and a show call reuses a dialog that is already showing instead of stacking another.
 */
package sports.tianyu.com.sportslottery_android.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.feng.skin.manage.base.BaseFragmentActivity;
import cn.feng.skin.manage.entity.DynamicAttr;

import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.List;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.AppManager;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.utils.AndroidBug5497Workaround;

/**
 * 描述： Activity 基类
 */

public abstract class BaseActivity<P extends Presenter> extends BaseFragmentActivity
        implements LoadDataView {
    /**
     * True between onResume and onPause, so subclasses can tell whether the screen is in the
     * foreground.
     */
    protected boolean isResume;
    /**
     * Read through getPresenter. It must be assigned by the time initViewsAndEvents returns,
     * because onCreate checks it for attaching right after that call.
     */
    protected P myPresenter;
    private Unbinder unbind = null;
    /**
     * The one loading dialog this activity tracks, or null when none is kept. Each dialog built by
     * showLoading or showLoadingNoCancel replaces it, and hideLoading and onPause clear it.
     */
    private Dialog loadingDialog;
    /**
     * Message view of the most recently built loading dialog; createLoadingDialog reassigns it
     * every time it builds one.
     */
    private TextView tipTextView;

    public BaseActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the try block, so the activity is in AppManager's stack even if the
        // setup below throws.
        AppManager.getInst().pushActivity(this);
        // Any exception from inflating, binding, window setup or subclass setup is only logged, so
        // the activity stays open and may be half set up.
        try {
            // A layout ID of 0, the default, sets no content view and makes no binding, so
            // unBindView later finds unbind null and skips it.
            if (getContentViewLayoutID() != 0) {
                setContentView(getContentViewLayoutID());
                // needFixLayout returns true unless a subclass overrides it.
                if (needFixLayout()) {
                    AndroidBug5497Workaround.assistActivity(this);
                }
                bindViews();

            }

            Window window = this.getWindow();
            // On API 23 and up the layout extends behind a fully transparent status bar. API 19 to
            // 22 only requests the translucent status flag.
            if (Build.VERSION.SDK_INT >= 23) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }


            // Subclass setup runs after binding, so views injected by ButterKnife are already
            // usable here.
            initViewsAndEvents(savedInstanceState);
            if (getPresenter() != null) {
                getPresenter().attachView(this);
            }
        } catch (Exception e) {
            Log.e("BaseActivity", "onCreate_error" + e.toString());
        }
    }

    protected String getUserName() {

        return AppApplication.getApplication().loginResponse.name;
    }

    protected boolean needFixLayout() {
        return true;
    }


    protected void onResume() {
        super.onResume();
        this.isResume = true;

        if (FloatWindow.get() != null && !AppApplication.getApplication().userIsLogin) {
            FloatWindow.get().hide();
        }//未登录时隐藏可拖动悬浮按钮

    }

    protected void onPause() {
        super.onPause();
        this.isResume = false;
        // Dropped here so a dialog does not outlive the visible screen; the next show call then
        // builds a new one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        this.unBindView();
        // A presenter that was null at onCreate is skipped here as well.
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }

    protected int getContentViewLayoutID() {
        return 0;
    }

    protected void initViewsAndEvents(Bundle savedInstanceState) {
    }

    protected P getPresenter() {
        return this.myPresenter;
    }


    private void bindViews() {
        unbind = ButterKnife.bind(this);
    }

    private void unBindView() {
        if (unbind != null) {
            unbind.unbind();
        }
    }

    @Override
    public void showLoadingNoCancel() {
        showLoadingNoCancel("");
    }

    @Override
    public void showError(String errorMsg) {
        ToastTool.showToast(this, errorMsg);

    }


    public void showLoading(String msg) {
        // A dialog already on screen is kept, and only a non-empty msg replaces its text. For
        // example, showLoading("") after showLoading("Saving") leaves "Saving" shown.
        if ((loadingDialog != null) && loadingDialog.isShowing()) {
            if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
                tipTextView.setVisibility(View.VISIBLE);
                tipTextView.setText(msg);
            }
            return;
        }
        // A new dialog replaces the field even when an older, hidden one was still held there.
        loadingDialog = createLoadingDialog(BaseActivity.this, msg);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(msg);
        }
    }

    /**
     * 显示不可取消的加载框
     */
    public void showLoadingNoCancel(String msg) {
        if ((loadingDialog != null) && ((loadingDialog == null) || loadingDialog.isShowing())) {
            if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
                tipTextView.setVisibility(View.VISIBLE);
                tipTextView.setText(msg);
            }
            return;
        }
        loadingDialog = createLoadingDialog(BaseActivity.this, msg);
        // Overrides the cancelable default set in createLoadingDialog, so the back key cannot
        // close this dialog.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(msg);
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            // Cleared even when dismiss throws, so the next show call always builds a fresh
            // dialog.
            loadingDialog = null;
        }

    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Inflates R.layout.loading_dialog and stores its tipTextView in the field as a side effect.
     * It shows the message view only for a non-empty msg and wraps the dialog_view layout in a
     * Dialog with the loading_dialog style, which is cancelable by default.
     */
    protected Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.loading_dialog, null);
        LinearLayout layout = (LinearLayout) contentView
                .findViewById(R.id.dialog_view);
        tipTextView = (TextView) contentView.findViewById(R.id.tipTextView);
        if (!TextUtils.isEmpty(msg)) {
            tipTextView.setText(msg);
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            tipTextView.setVisibility(View.GONE);
        }

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(layout);// 设置布局
        return loadingDialog;

    }

    /**
     * Wraps one attribute name and resource ID in a new single-element list, the form the
     * inherited dynamicAddView takes.
     */
    public List<DynamicAttr> getDynamicAttr(String attrName, int attrValueResId) {
        List<DynamicAttr> list = new ArrayList<>();
        list.add(new DynamicAttr(attrName, attrValueResId));
        return list;
    }


    public void addDynamicAttr(View view, String attrName, int attrValueResId) {
        dynamicAddView(view, getDynamicAttr(attrName, attrValueResId));
    }

    @Override
    public Context getContext() {
        return this;
    }

}
