/*
 * Looks up DepositWechatCodeActivity's views under a root view, writes them into its fields, and
 * routes clicks on five further views to the activity's single onViewClicked handler. The
 * two-argument constructor does every lookup, so each id must exist in the layout or binding
 * throws. Unbind nulls the fields, detaches each listener and works once; a second call throws
 * IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.wechat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * Binds DepositWechatCodeActivity's views and its five click targets. The clickable views are kept in
 * fields so unbind can detach their listeners.
 */
public class DepositWechatCodeActivity_ViewBinding implements Unbinder {
  private DepositWechatCodeActivity target;

  /**
   * Holds the postscript_copy view.
   */
  private View view2131427595;

  /**
   * Holds the account_copy view.
   */
  private View view2131427364;

  /**
   * Holds the previous view.
   */
  private View view2131427596;

  /**
   * Holds the now_friend view.
   */
  private View view2131427574;

  /**
   * Holds the paid view.
   */
  private View view2131427590;

  @UiThread
  public DepositWechatCodeActivity_ViewBinding(DepositWechatCodeActivity target) {
    // Searches the whole decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositWechatCodeActivity_ViewBinding(final DepositWechatCodeActivity target, View source) {
    this.target = target;

    // One local reused for each clickable view in turn; each is stored in its field before the
    // next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.postscript = Utils.findRequiredViewAsType(source, R.id.postscript, "field 'postscript'", TextView.class);
    target.amountText = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'amountText'", TextView.class);
    target.friendImg = Utils.findRequiredViewAsType(source, R.id.friend_img, "field 'friendImg'", ImageView.class);
    target.accountText = Utils.findRequiredViewAsType(source, R.id.account_text, "field 'accountText'", TextView.class);
    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tipContent'", TextView.class);
    target.payDateText = Utils.findRequiredViewAsType(source, R.id.pay_date_text, "field 'payDateText'", TextView.class);
    target.codeRoot = Utils.findRequiredViewAsType(source, R.id.code_root_layout, "field 'codeRoot'", LinearLayout.class);
    // The description string names the handler, so a missing id reports which method lacked its
    // view.
    view = Utils.findRequiredView(source, R.id.postscript_copy, "method 'onViewClicked'");
    view2131427595 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a fast double tap runs onViewClicked once; each listener passes the clicked view
    // itself to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_copy, "method 'onViewClicked'");
    view2131427364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.previous, "method 'onViewClicked'");
    view2131427596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_friend, "method 'onViewClicked'");
    view2131427574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.paid, "method 'onViewClicked'");
    view2131427590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositWechatCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above instead of calling
    // setOnClickListener on view fields already set to null.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.postscript = null;
    target.amountText = null;
    target.friendImg = null;
    target.accountText = null;
    target.tipContent = null;
    target.payDateText = null;
    target.codeRoot = null;

    // Listeners are removed as well as the fields nulled, because each view still holds its
    // listener, which holds the activity.
    view2131427595.setOnClickListener(null);
    view2131427595 = null;
    view2131427364.setOnClickListener(null);
    view2131427364 = null;
    view2131427596.setOnClickListener(null);
    view2131427596 = null;
    view2131427574.setOnClickListener(null);
    view2131427574 = null;
    view2131427590.setOnClickListener(null);
    view2131427590 = null;
  }
}
