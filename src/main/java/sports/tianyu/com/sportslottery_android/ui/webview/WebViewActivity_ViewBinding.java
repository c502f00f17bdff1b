/*
 * Binds WebViewActivity's toolbar and viewHeight fields from a view tree, by default the window's
 * decor view, and clears them on unbind. Both views are required, so a layout lacking R.id.toobar
 * or R.id.viewHeight fails at binding. unbind may run once; a second call throws
 * IllegalStateException because the target reference is already null.
 */
package sports.tianyu.com.sportslottery_android.ui.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.viewHeight = Utils.findRequiredView(source, R.id.viewHeight, "field 'viewHeight'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.viewHeight = null;
    }
}
