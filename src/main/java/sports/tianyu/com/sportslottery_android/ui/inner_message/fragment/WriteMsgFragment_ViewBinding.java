/*
 * Binds the compose form's two text fields and routes clicks on the commit view to onViewClicked;
 * unbind undoes both.
 */
package sports.tianyu.com.sportslottery_android.ui.inner_message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class WriteMsgFragment_ViewBinding implements Unbinder {
    private WriteMsgFragment target;

    /**
     * The commit view is kept so unbind can remove its click listener.
     */
    private View view2131297487;

    @UiThread
    public WriteMsgFragment_ViewBinding(final WriteMsgFragment target, View source) {
        this.target = target;

        View view;
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131297487 = view;
        // The debouncing listener drops a repeat click that comes too quickly after the first,
        // which limits double submits of the same message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteMsgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.etContent = null;

        // Removing the listener stops clicks from reaching the fragment after unbind, and dropping
        // the reference lets the view go.
        view2131297487.setOnClickListener(null);
        view2131297487 = null;
    }
}
