/*
 * Connects LoginNewFragment to its inflated layout: the constructor finds each required view in
 * source, assigns it to the fragment's fields, and sets a DebouncingOnClickListener on six views
 * whose clicks all go to target.login. Each clickable view is also kept here so unbind can detach
 * its listener. unbind nulls the fragment's view fields and the kept views; a second call throws
 * IllegalStateException.
 */
package sports.tianyu.com.sportslottery_android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.ShadowLayout.ShadowLayout;

public class LoginNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks the bindings as already released.
   */
  private LoginNewFragment target;

  private View tvLoginView;

  private View tvRegisterView;

  private View imgRememberView;

  private View tvForgetPswView;

  private View tvRememberView;

  private View imgCloseView;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is absent or has the wrong type,
   * and the quoted description names the field or method in that error.
   */
  @UiThread
  public LoginNewFragment_ViewBinding(final LoginNewFragment target, View source) {
    this.target = target;

    View view;
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'shadowLayout'", ShadowLayout.class);
    target.mEdPsw = Utils.findRequiredViewAsType(source, R.id.ed_login_psw, "field 'mEdPsw'", EditText.class);
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_login_name, "field 'mEdName'", EditText.class);
    // tv_login is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'login_bt_login' and method 'login'");
    target.login_bt_login = Utils.castView(view, R.id.tv_login, "field 'login_bt_login'", TextView.class);
    tvLoginView = view;
    // The debouncing listener filters rapid repeat clicks before they reach login, which applies
    // its own FirstClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'login_bt_register' and method 'login'");
    target.login_bt_register = Utils.castView(view, R.id.tv_register, "field 'login_bt_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_remember, "field 'mImgRemember' and method 'login'");
    target.mImgRemember = Utils.castView(view, R.id.img_remember, "field 'mImgRemember'", ImageView.class);
    imgRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    target.vDebug = Utils.findRequiredViewAsType(source, R.id.version_debug, "field 'vDebug'", TextView.class);
    // tv_forget_psw, tv_remember and img_close have no field in the fragment; they are looked up
    // only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'login'");
    tvForgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remember, "method 'login'");
    tvRememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'login'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewFragment target = this.target;
    // Copying target to a local and nulling the field first is what makes a second call throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowLayout = null;
    target.mEdPsw = null;
    target.mEdName = null;
    target.login_bt_login = null;
    target.login_bt_register = null;
    target.tvVersion = null;
    target.mImgRemember = null;
    target.vDebug = null;

    // Listeners are removed before the references are dropped so the views stop holding the
    // anonymous listeners, each of which references target.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    imgRememberView.setOnClickListener(null);
    imgRememberView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
    tvRememberView.setOnClickListener(null);
    tvRememberView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
