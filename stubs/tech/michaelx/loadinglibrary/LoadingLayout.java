// Stand-in for LoadingLayout of michaelx's loadinglibrary (not served by any registry): a
// FrameLayout that shows one of four states: its content (the children given in XML), a
// loading spinner, an empty note, or an error note that retries when tapped.
package tech.michaelx.loadinglibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayout extends FrameLayout {

    public interface OnRetryLoadListener {
        /** The user tapped the error view to load again. */
        void onReLoad();
    }

    private final List<View> contentViews = new ArrayList<>();
    private ProgressBar loadingView;
    private TextView emptyView;
    private TextView errorView;
    private OnRetryLoadListener onRetryLoadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureStateViews();
    }

    /** The children present before the state views are added are the content. */
    private void ensureStateViews() {
        if (loadingView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        LayoutParams centered = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(centered));

        emptyView = new TextView(getContext());
        emptyView.setText("暂无数据");
        emptyView.setGravity(Gravity.CENTER);
        addView(emptyView, new LayoutParams(centered));

        errorView = new TextView(getContext());
        errorView.setText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryLoadListener != null) {
                    onRetryLoadListener.onReLoad();
                }
            }
        });
        addView(errorView, new LayoutParams(centered));

        show(CONTENT);
    }

    private static final int CONTENT = 0;
    private static final int LOADING = 1;
    private static final int EMPTY = 2;
    private static final int ERROR = 3;

    /** Shows only the view of the given state. */
    private void show(int state) {
        ensureStateViews();
        loadingView.setVisibility(state == LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(state == EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(state == ERROR ? VISIBLE : GONE);
        for (View content : contentViews) {
            content.setVisibility(state == CONTENT ? VISIBLE : GONE);
        }
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    /** Loading failed: the error view shows; tapping it calls the retry listener. */
    public void loadFailure() {
        show(ERROR);
    }

    /** Loading finished: the content shows. */
    public void loadComplete() {
        show(CONTENT);
    }

    public void setOnRetryLoadListener(OnRetryLoadListener listener) {
        this.onRetryLoadListener = listener;
    }
}
