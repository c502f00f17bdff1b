/*
 * ViewPager base fragment that defers subclass setup until the view is ready and the page is
 * visible, then runs it once per view creation. isPrepared is set in onActivityCreated and cleared
 * in onDestroyView, isVisible follows setUserVisibleHint and onHiddenChanged, and isFirst is reset
 * in onCreateView. lazyLoad runs initViewsAndEvents only when all three allow it, so whichever of
 * those callbacks comes last triggers the load.
 */
package sports.tianyu.com.sportslottery_android.ui.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述： ViewPager Fragment 基类
 */

public abstract class BaseLazyFragment<P extends Presenter> extends cn.feng.skin.manage.base.BaseFragment {


    Unbinder unbinder = null;
    /**
     * Reset on each view creation so that a recreated view is set up again.
     */
    private boolean isFirst = true;
    private boolean isPrepared;   // 初始化完成
    /**
     * Starts false, so nothing loads until setUserVisibleHint(true) or onHiddenChanged(false)
     * arrives.
     */
    private boolean isVisible;  //当前Fragment可见


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 重新创建视图时重置isFirst
        isFirst = true;
        if (getContentViewLayoutID() != 0) {
            // Inflated with a null parent, so the container's layout params are not applied to the
            // layout root.
            return inflater.inflate(getContentViewLayoutID(), null);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @CallSuper
    protected void initViewsAndEvents() {
        if (getPresenter() != null) {
            // Cast because this class does not implement BaseView; a subclass that returns a
            // presenter must implement it, or the cast throws.
            getPresenter().attachView((BaseView) this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        // Covers a page that became visible before its view was ready.
        onVisible();
    }

    protected abstract int getContentViewLayoutID();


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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.getPresenter() != null) {
            this.getPresenter().detachView();
        }
        unBindView();
        isPrepared = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().onViewPause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().onViewResume();
        }
    }


    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }


    protected void lazyLoad() {

        // Example: a visible hint that arrives before onActivityCreated sets isVisible but returns
        // here. onActivityCreated then calls onVisible and the load runs, after which isFirst
        // blocks any repeat.
        if (!isPrepared || !isVisible || !isFirst) {
            return;
        }
        initViewsAndEvents();
        isFirst = false;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }

    }

    protected void initializeInject() {
    }

    /**
     * Null by default, so the presenter attach and lifecycle forwarding do nothing until a
     * subclass overrides this.
     */
    protected P getPresenter() {
        return null;
    }

}
