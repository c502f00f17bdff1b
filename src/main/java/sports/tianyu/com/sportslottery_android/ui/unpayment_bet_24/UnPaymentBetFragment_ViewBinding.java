/*
 * Connects the fragment's four view fields to their views in the source layout by id and clears
 * them again on unbind. Utils.findRequiredViewAsType fails when a view is missing or has another
 * type, and the quoted field name appears in that failure message.
 */
package sports.tianyu.com.sportslottery_android.ui.unpayment_bet_24;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class UnPaymentBetFragment_ViewBinding implements Unbinder {
  private UnPaymentBetFragment target;

  @UiThread
  public UnPaymentBetFragment_ViewBinding(UnPaymentBetFragment target, View source) {
    this.target = target;

    // Must run after the fragment's layout has been inflated into source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'recyclerView'", RecyclerView.class);
    target.llayPaymentLayout = Utils.findRequiredViewAsType(source, R.id.llayPaymentLayout, "field 'llayPaymentLayout'", RelativeLayout.class);
    target.tvClickMsg = Utils.findRequiredViewAsType(source, R.id.tvClickMsg, "field 'tvClickMsg'", TextView.class);
    target.tvOnlyClickMsg = Utils.findRequiredViewAsType(source, R.id.tvOnlyClickMsg, "field 'tvOnlyClickMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPaymentBetFragment target = this.target;
    // Because target is cleared below, a second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llayPaymentLayout = null;
    target.tvClickMsg = null;
    target.tvOnlyClickMsg = null;
  }
}
