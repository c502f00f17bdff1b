/*
 * Attaches MessageSendFragment's submit button and its title and content fields from the inflated
 * view, routes submit clicks to onViewClick, and undoes all of it in unbind. Each lookup is
 * required, so a layout that lacks one of the ids fails when binding. unbind throws if it runs a
 * second time.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;

public class MessageSendFragment_ViewBinding implements Unbinder {
  private MessageSendFragment target;

  /**
   * Submit view, kept so that unbind can remove its listener.
   */
  private View view2131296398;

  @UiThread
  public MessageSendFragment_ViewBinding(final MessageSendFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296398 = view;
    // Debounced, so a quick double tap sends one submit instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.etTitle = null;
    target.etContent = null;

    // The listener is removed after the fields are cleared, so a late tap cannot reach the
    // fragment's null fields.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
