/*
 * Base fragment that inflates the subclass's layout once and reuses that root view whenever the
 * view is recreated. Each time onViewCreated fires, it binds the view with ButterKnife and runs
 * subclass setup. The presenter in myPresenter is attached in initViewsAndEvents, told of pause
 * and resume, and detached in onDestroyView, while isResume tracks the foreground state.
 * onHiddenChanged routes show and hide through onResume and onPause, so show/hide switching
 * produces the same presenter calls and dismisses the loading dialog. The loading methods share
 * one loadingDialog field, and the login helpers read the login state kept on AppApplication.
 */
package sports.tianyu.com.sportslottery_android.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.AppManager;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.InterceptDialog;

/**
 * 描述： Fragment 基类
 */

public abstract class BaseFragment<P extends Presenter> extends cn.feng.skin.manage.base.BaseFragment implements
        LoadDataView {

    Unbinder unbinder;
    public BaseFragment mFragment;
    protected P myPresenter;
    /**
     * Cached root: once inflated, later onCreateView calls return it again instead of inflating
     * anew.
     */
    protected View rootView;
    private Dialog loadingDialog;
    private TextView tipTextView;
    /**
     * True between onResume and onPause, including the calls that onHiddenChanged makes.
     */
    protected boolean isResume = false;

    public BaseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContentViewLayoutID() != 0) {
            try {
                // Inflated only the first time, so the same view object, with its previous state,
                // comes back on later calls.
                if (rootView == null) {
                    rootView = inflater.inflate(getContentViewLayoutID(), container, false);
                }
                return rootView;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and setup repeat on every view creation, including a reused rootView.
        // initViewsAndEvents and the presenter attach can therefore run several times over the
        // fragment's life.
        if (view != null) {
            bindViews(view);
            initViewsAndEvents(savedInstanceState);
        }
    }



    protected abstract int getContentViewLayoutID();

    /**
     * Overriders must call super, or initializeInject and the presenter attach are skipped.
     */
    @CallSuper
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        initializeInject();
        if (getPresenter() != null) {
            getPresenter().attachView(this);
        }
    }

    protected void initializeInject() {
    }

    // 子类是否使用unbind目前都默认使用
    protected boolean isBindView() {
        return true;
    }

    private void bindViews(View view) {
        if (isBindView()) {
            unbinder = ButterKnife.bind(this, view);
        }
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V find(@NonNull View view, @IdRes int id) {
        return (V) ButterKnife.findById(view, id);
    }

    private void unBindView() {
        if (isBindView()) {
            if (unbinder != null) {
                unbinder.unbind();
            }
        }
    }

    protected Dialog createLoadingDialog(Context context, String msg) {
        // getActivity is null when detached, so the dialog falls back to AppManager's current
        // activity.
        if (context == null) {
            context = AppManager.getInst().currentActivity();
        }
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

    protected P getPresenter() {
        return this.myPresenter;
    }


    @Override
    public void onPause() {
        super.onPause();
        this.isResume = false;
        if (this.getPresenter() != null) {
            this.getPresenter().onViewPause();
        }
        // hideLoading drops the dialog, so every pause, including one triggered through
        // onHiddenChanged, leaves no dialog held.
        hideLoading();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResume = true;
        if (this.getPresenter() != null) {
            this.getPresenter().onViewResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.getPresenter() != null) {
            this.getPresenter().detachView();
        }
        unBindView();
    }

    @Override
    public Context getContext() {
        // Returns null once the fragment is not added, so callers must be attached or check for
        // null.
        if (this.isAdded()) {
            return getActivity();
        } else {
            return null;
        }

    }

    @Override
    public void showError(String errorMsg) {
        ToastTool.showToast(getActivity(), errorMsg);
    }

    public void showLoading(String msg) {
        // Any exception while building or showing the dialog is printed and swallowed, leaving
        // whatever the field holds at that point.
        try {
            // A dialog that is showing is kept, and only a non-empty msg updates its text.
            if ((loadingDialog != null) && loadingDialog.isShowing()) {
                if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
                    tipTextView.setVisibility(View.VISIBLE);
                    tipTextView.setText(msg);
                }
                return;
            }
            loadingDialog = createLoadingDialog(getActivity(), msg);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
                tipTextView.setVisibility(View.VISIBLE);
                tipTextView.setText(msg);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 显示不可取消的加载框
     */
    public void showLoadingNoCancel(String msg) {
        try {
            if ((loadingDialog != null) && loadingDialog.isShowing()) {
                if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
                    tipTextView.setVisibility(View.VISIBLE);
                    tipTextView.setText(msg);
                }
                return;
            }
            loadingDialog = createLoadingDialog(getActivity(), msg);
            // Turns off the back-key cancel that createLoadingDialog enables by default.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
                tipTextView.setVisibility(View.VISIBLE);
                tipTextView.setText(msg);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 显示菊花，点击屏幕菊花不能消失
     */
    @Override
    public void showLoadingNoCancel() {
        showLoadingNoCancel("");
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            // Cleared in finally, so a failing dismiss still lets the next show build a fresh
            // dialog.
            loadingDialog = null;
        }

    }

    protected void finishActivity() {
        if (isAdded()) {
            getActivity().finish();
        }

    }

    public AppApplication getApp() {
        // Needs an attached fragment, because getActivity is null otherwise.
        return ((AppApplication) getActivity().getApplication());

    }

    public String getUserName() {

        // loginResponse on the application object must be non-null when this is called.
        return AppApplication.getApplication().loginResponse.name;
    }

    public boolean isPlayerLogin() {

        return AppApplication.getApplication().userIsLogin;
    }

    /**
     * Returns true when the user is logged in. Otherwise it shows an InterceptDialog whose buttons
     * either dismiss it or open LoginActivity, and returns false at once, so callers should stop
     * the guarded action on false.
     */
    public boolean isPlayerLoginDialog() {
        if (!isPlayerLogin()) {
            final InterceptDialog dialog = new InterceptDialog(getContext());
            dialog.setTitle("登录提醒");
            dialog.setContent("此功能仅对注册用户开放");
            dialog.setRedButton(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }, "知道了");
            dialog.setBlueButton(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startActivity(LoginActivity.getCallingIntent(getContext()));
                }
            }, "登录/注册");
            dialog.show();
            return false;

        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These call this class's own onPause and onResume, so presenter notifications, isResume
        // and loading dismissal follow show/hide as well as the real lifecycle.
        if (hidden) {   //不在最前端显示 相当于调用了onPause();
            onPause();
        } else {    //在最前端显示 相当于调用了onResume();
            onResume();
        }
    }

}
