/*
 * Connects AllSportLoginActivity to its layout for Butter Knife: it finds each required view,
 * stores it in the matching activity field, and routes clicks on five views to login(View). Each
 * findRequired call fails fast when the view is missing from the layout. The five clicked views
 * are kept in fields so that unbind can detach their listeners and clear every bound field, after
 * which the binding cannot be used again.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.login;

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

public class AllSportLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private AllSportLoginActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. tv_forget_psw and
   * tv_remember have no activity field, so these references are the only handle on them.
   */
  private View view2131297552;

  private View view2131297637;

  private View view2131297520;

  private View view2131296731;

  private View view2131297640;

  @UiThread
  public AllSportLoginActivity_ViewBinding(AllSportLoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSportLoginActivity_ViewBinding(final AllSportLoginActivity target, View source) {
    this.target = target;

    View view;
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'shadowLayout'", ShadowLayout.class);
    target.mEdPsw = Utils.findRequiredViewAsType(source, R.id.ed_login_psw, "field 'mEdPsw'", EditText.class);
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_login_name, "field 'mEdName'", EditText.class);
    // Looked up as a plain View first because the same view both fills a field and gets a
    // listener. The quoted text only names the field and method in the failure message.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'login_bt_login' and method 'login'");
    target.login_bt_login = Utils.castView(view, R.id.tv_login, "field 'login_bt_login'", TextView.class);
    view2131297552 = view;
    // Every listener calls the same login method, which tells the sources apart by view id. The
    // debouncing listener drops rapid repeat taps before login's own FirstClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'login_bt_register' and method 'login'");
    target.login_bt_register = Utils.castView(view, R.id.tv_register, "field 'login_bt_register'", TextView.class);
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    target.vDebug = Utils.findRequiredViewAsType(source, R.id.version_debug, "field 'vDebug'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_remember, "field 'mImgRemember' and method 'login'");
    target.mImgRemember = Utils.castView(view, R.id.img_remember, "field 'mImgRemember'", ImageView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_ico, "field 'imgLogo'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Only a listener is attached here, since the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'login'");
    view2131297520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remember, "method 'login'");
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSportLoginActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowLayout = null;
    target.mEdPsw = null;
    target.mEdName = null;
    target.login_bt_login = null;
    target.login_bt_register = null;
    target.vDebug = null;
    target.mImgRemember = null;
    target.imgLogo = null;
    target.tvVersion = null;

    // Listeners are removed so the retained views stop holding the activity through their
    // callbacks.
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297520.setOnClickListener(null);
    view2131297520 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
  }
}
