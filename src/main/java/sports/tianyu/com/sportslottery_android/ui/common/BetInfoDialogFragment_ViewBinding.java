/*
 * Fills a BetInfoDialogFragment's view fields from its layout and wires three click sources, and
 * reverses all of it on unbind. The constructor looks up each id in source and throws on a missing
 * view or, for typed fields, on a wrong type. The close button, content layout and bet layout each
 * get a debouncing listener that forwards to the fragment's single click method. unbind nulls
 * every field and removes the three listeners, so the fragment must not touch those fields
 * afterwards.
 */
package sports.tianyu.com.sportslottery_android.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.MultipleRowsRadioGroup;
import sports.tianyu.com.sportslottery_android.view.SlideBetView;

/**
 * Unlike the New variant, this binding adds a close button and two fields held as plain View, and
 * its layout fields are LinearLayout rather than ConstraintLayout.
 */
public class BetInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there relies on it.
   */
  private BetInfoDialogFragment target;

  /**
   * Kept so unbind can detach the close button's listener.
   */
  private View closeClickView;
  /**
   * Kept so unbind can detach the content layout's listener.
   */
  private View contentClickView;
  /**
   * The only reference to the bet layout, since it has no fragment field.
   */
  private View betClickView;

  /**
   * Must run on the UI thread; lookups run in order, so a failure partway leaves the earlier
   * fields set and no listeners from that point on.
   */
  @UiThread
  public BetInfoDialogFragment_ViewBinding(final BetInfoDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hostteam = Utils.findRequiredViewAsType(source, R.id.tv_hostteam, "field 'tv_hostteam'", TextView.class);
    target.tv_guestteam = Utils.findRequiredViewAsType(source, R.id.tv_guestteam, "field 'tv_guestteam'", TextView.class);
    target.tv_playmethod = Utils.findRequiredViewAsType(source, R.id.tv_playmethod, "field 'tv_playmethod'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_bet_limit = Utils.findRequiredViewAsType(source, R.id.tv_bet_limit, "field 'tv_bet_limit'", TextView.class);
    target.ll_betinfo = Utils.findRequiredViewAsType(source, R.id.ll_betinfo, "field 'll_betinfo'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.ll_middle_content = Utils.findRequiredView(source, R.id.ll_middle_content, "field 'll_middle_content'");
    target.ll_betinfo_done = Utils.findRequiredViewAsType(source, R.id.ll_betinfo_done, "field 'll_betinfo_done'", LinearLayout.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.rg_amount = Utils.findRequiredViewAsType(source, R.id.rg_amount, "field 'rg_amount'", MultipleRowsRadioGroup.class);
    target.rbtn_amount0 = Utils.findRequiredViewAsType(source, R.id.rbtn_amount0, "field 'rbtn_amount0'", RadioButton.class);
    target.rbtn_amount1 = Utils.findRequiredViewAsType(source, R.id.rbtn_amount1, "field 'rbtn_amount1'", RadioButton.class);
    target.rbtn_amount2 = Utils.findRequiredViewAsType(source, R.id.rbtn_amount2, "field 'rbtn_amount2'", RadioButton.class);
    target.rbtn_amount3 = Utils.findRequiredViewAsType(source, R.id.rbtn_amount3, "field 'rbtn_amount3'", RadioButton.class);
    target.tv_betresult = Utils.findRequiredViewAsType(source, R.id.tv_betresult, "field 'tv_betresult'", TextView.class);
    target.tv_winamount = Utils.findRequiredViewAsType(source, R.id.tv_winamount, "field 'tv_winamount'", TextView.class);
    target.tv_betname = Utils.findRequiredViewAsType(source, R.id.tv_betname, "field 'tv_betname'", TextView.class);
    target.tv_done_amount = Utils.findRequiredViewAsType(source, R.id.tv_done_amount, "field 'tv_done_amount'", TextView.class);
    target.ll_bet_succ = Utils.findRequiredViewAsType(source, R.id.ll_bet_succ, "field 'll_bet_succ'", LinearLayout.class);
    target.bet_secc_win = Utils.findRequiredViewAsType(source, R.id.bet_secc_win, "field 'bet_secc_win'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The field slidebutton takes the id slidebet, so the field name and the id differ.
    target.slidebutton = Utils.findRequiredViewAsType(source, R.id.slidebet, "field 'slidebutton'", SlideBetView.class);
    // Another untyped field; only presence is checked, not type.
    target.bet_info_layout = Utils.findRequiredView(source, R.id.bet_info_layout, "field 'bet_info_layout'");
    target.buid_result_content = Utils.findRequiredViewAsType(source, R.id.buid_result_content, "field 'buid_result_content'", TextView.class);
    // The close view is fetched once and then cast, so the field and its listener share one
    // instance.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'click'");
    // castView throws if the view under close is not an ImageView, so the listener below is never
    // attached in that case.
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickView = view;
    // Clicks arriving before the posted re-enable has run are ignored, which keeps repeated taps
    // on close from calling click again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same click method, so it must branch on the view it
        // receives.
        target.click(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    target.loading_finish = Utils.findRequiredViewAsType(source, R.id.loading_finish, "field 'loading_finish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llayContentLayout, "field 'llayContentLayout' and method 'click'");
    target.llayContentLayout = Utils.castView(view, R.id.llayContentLayout, "field 'llayContentLayout'", LinearLayout.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The bet layout sets no field and only forwards clicks.
    view = Utils.findRequiredView(source, R.id.bet_layout, "method 'click'");
    betClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets this.target be cleared before the fields are nulled.
    BetInfoDialogFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_hostteam = null;
    target.tv_guestteam = null;
    target.tv_playmethod = null;
    target.tv_tips = null;
    target.tv_bet_limit = null;
    target.ll_betinfo = null;
    target.ll_middle_content = null;
    target.ll_betinfo_done = null;
    target.tv_countdown = null;
    target.et_amount = null;
    target.rg_amount = null;
    target.rbtn_amount0 = null;
    target.rbtn_amount1 = null;
    target.rbtn_amount2 = null;
    target.rbtn_amount3 = null;
    target.tv_betresult = null;
    target.tv_winamount = null;
    target.tv_betname = null;
    target.tv_done_amount = null;
    target.ll_bet_succ = null;
    target.bet_secc_win = null;
    target.tv_order_no = null;
    target.tv_balance = null;
    target.slidebutton = null;
    target.bet_info_layout = null;
    target.buid_result_content = null;
    target.close = null;
    target.loading = null;
    target.loading_finish = null;
    target.llayContentLayout = null;

    // Removing all three listeners ends the views' references to the fragment.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    betClickView.setOnClickListener(null);
    betClickView = null;
  }
}
