/*
 * Base dialog fragment that drops the window title and inflates the subclass's layout. It binds
 * that layout with ButterKnife in onViewCreated and runs subclass setup in onActivityCreated.
 * initViewsAndEvents calls initializeInject and then attaches the presenter; onPause, onResume and
 * onDestroyView forward the lifecycle to that presenter and release the bindings. A single
 * loadingDialog field backs the loading methods, and pausing hides it. getPresenter returns null
 * unless a subclass overrides it, and while it is null every presenter call is skipped.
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
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

/**
 * 描述： Dialog fragment基类
 */

public abstract class BaseDialogFragment<P extends Presenter> extends cn.feng.skin.manage.base.BaseDialogFragment implements LoadDataView {

    /**
     * Set only when isBindView is true and a view was created; unBindView skips it while it is
     * null.
     */
    Unbinder unbinder;

    private Dialog loadingDialog;

    private TextView tipTextView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requesting a window feature has to happen before the dialog's content is set, so it is
        // done here at view creation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//显示dialogfragment  不显示title

        // The layout ID is abstract here, so each subclass chooses it; 0 falls back to the
        // inherited view creation.
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup waits for onActivityCreated, so the view is already bound when subclasses use
        // injected fields.
        initViewsAndEvents(savedInstanceState);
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

    /**
     * Unchecked cast to whatever view type the caller expects; a wrong type fails with
     * ClassCastException at the call site.
     */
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

    /**
     * The default null turns off every presenter call in this class.
     */
    protected P getPresenter() {
        return null;
    }


    @Override
    public void onPause() {
        super.onPause();

        if (getPresenter() != null) {
            getPresenter().onViewPause();
        }
        // Pausing always takes the loading dialog down, so it is not left over a hidden window.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().onViewResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
        unBindView();
    }

    @Override
    public Context getContext() {
        // Null once detached, so callers must check. While a dismiss removes the fragment its host
        // is still there, and the support library's view teardown asks for it then.
        if (isAdded() || isRemoving()) {
            return getActivity();
        } else {
            return null;
        }

    }

    @Override
    public void showError(String errorMsg) {
        ToastTool.showToast(getActivity(), errorMsg);
    }

    @Override
    public void showLoadingNoCancel() {
        showLoadingNoCancel("");
    }

    /**
     * 显示不可取消的加载框
     */
    public void showLoadingNoCancel(String msg) {
        // A dialog that is showing is kept and only takes a non-empty msg. Otherwise a new,
        // non-cancelable dialog replaces the field.
        if ((loadingDialog != null) && ((loadingDialog == null) || loadingDialog.isShowing())) {
            if ((tipTextView != null) && !TextUtils.isEmpty(msg)) {
                tipTextView.setVisibility(View.VISIBLE);
                tipTextView.setText(msg);
            }
            return;
        }
        loadingDialog = createLoadingDialog(getActivity(), msg);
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
        // Only a dialog that is showing is dismissed and dropped. A held dialog that is not
        // showing stays in the field.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }


    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Reuses any dialog in the field. msg takes effect only when a new dialog has to be built, so
     * a later call with a different msg still shows the old text.
     */
    protected void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(getActivity(), msg);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Inflates the loading layout and stores its tipTextView, hiding it for an empty msg. It
     * returns a cancelable dialog in the loading_dialog style.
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
     * Guarded by isAdded, so a detached fragment, whose getActivity is null, does nothing.
     */
    protected void finishActivity() {
        if (isAdded()) {
            getActivity().finish();
        }

    }

    /**
     * Needs an attached fragment, because getActivity returns null otherwise.
     */
    public AppApplication getApp() {
        return ((AppApplication) getActivity().getApplication());

    }
}
