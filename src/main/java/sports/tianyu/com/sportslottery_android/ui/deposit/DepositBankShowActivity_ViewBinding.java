/*
 * Wires a DepositBankShowActivity's views into its fields and routes clicks on five copy buttons
 * to the activity's single onViewClicked, then undoes all of it in unbind. The constructors look
 * up each view by id in a root view, which is the window's decor view by default. Typed views are
 * assigned straight into the activity's fields. The five clickable views are also kept in this
 * object's own fields, so that unbind can later detach their listeners. unbind is meant to run
 * once after binding; a second call throws.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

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

public class DepositBankShowActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private DepositBankShowActivity target;

  /**
   * This and the next four fields keep the copy buttons only so unbind can remove their listeners
   * and drop the references.
   */
  private View nameCopyView;

  private View cardCopyView;

  private View addrCopyView;

  private View markInfoCopyView;

  private View moneyCopyView;

  @UiThread
  public DepositBankShowActivity_ViewBinding(DepositBankShowActivity target) {
    // Binds against the whole window content, so every id below must exist somewhere in the decor
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositBankShowActivity_ViewBinding(final DepositBankShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", CustomToolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", TextView.class);
    target.bankAddr = Utils.findRequiredViewAsType(source, R.id.bank_addr, "field 'bankAddr'", TextView.class);
    target.bankMarkInfo = Utils.findRequiredViewAsType(source, R.id.bank_markInfo, "field 'bankMarkInfo'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.pay_date_text, "field 'dateText'", TextView.class);
    target.saveCodeLayout = Utils.findRequiredViewAsType(source, R.id.save_code_layout, "field 'saveCodeLayout'", LinearLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // The local view is reused for each copy button, so each one is saved in its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.name_copy, "method 'onViewClicked'");
    nameCopyView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; all five buttons pass the
    // clicked view so the one handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_copy, "method 'onViewClicked'");
    cardCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_copy, "method 'onViewClicked'");
    addrCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.markInfo_copy, "method 'onViewClicked'");
    markInfoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_copy, "method 'onViewClicked'");
    moneyCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes any later unbind fail fast with the
    // IllegalStateException.
    DepositBankShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.toolbar = null;
    target.etName = null;
    target.etCardNum = null;
    target.bankAddr = null;
    target.bankMarkInfo = null;
    target.codeLayout = null;
    target.codeImg = null;
    target.dateText = null;
    target.saveCodeLayout = null;
    target.moneyTv = null;

    // The anonymous listeners capture target, so each one is removed before the reference is
    // dropped; otherwise the views would keep the activity reachable.
    nameCopyView.setOnClickListener(null);
    nameCopyView = null;
    cardCopyView.setOnClickListener(null);
    cardCopyView = null;
    addrCopyView.setOnClickListener(null);
    addrCopyView = null;
    markInfoCopyView.setOnClickListener(null);
    markInfoCopyView = null;
    moneyCopyView.setOnClickListener(null);
    moneyCopyView = null;
  }
}
