/*
 * Connects GameCGDetailFragment's annotated fields to views found by id under the given root. It
 * also sends go_bet taps through a debouncing listener to the fragment's click method. unbind
 * undoes this by clearing the fields and the listener, and a second call throws because the target
 * is already gone.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.series.gamecgdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class GameCGDetailFragment_ViewBinding implements Unbinder {
    private GameCGDetailFragment target;

    /**
     * Keeps the go_bet view so unbind can still remove its listener after the fragment's own field
     * has been cleared.
     */
    private View view2131296672;

    @UiThread
    public GameCGDetailFragment_ViewBinding(final GameCGDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view has another
        // type, with the quoted field name in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cg_list, "field 'recyclerView'", RecyclerView.class);
        target.order_count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'order_count'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.go_bet, "field 'go_bet' and method 'click'");
        target.go_bet = Utils.castView(view, R.id.go_bet, "field 'go_bet'", TextView.class);
        view2131296672 = view;
        // The debouncing listener ignores a tap that arrives before the previous one has finished
        // being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        target.llayStopWebViewLayout = Utils.findRequiredViewAsType(source, R.id.llayStopWebViewLayout, "field 'llayStopWebViewLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameCGDetailFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swipe_layout = null;
        target.recyclerView = null;
        target.order_count = null;
        target.go_bet = null;
        target.llayStopWebViewLayout = null;

        // Removing the listener drops its reference to the fragment, so the view can no longer
        // call click on it.
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
    }
}
