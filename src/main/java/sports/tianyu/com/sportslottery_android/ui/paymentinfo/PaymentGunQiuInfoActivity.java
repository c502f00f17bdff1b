/*
 * Hosts PaymentGunQiuInfoFragment directly in the window's content container. Callers build the
 * launch intent with getCallingIntent and put the order into the "data" and "type" extras that the
 * fragment reads.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class PaymentGunQiuInfoActivity extends BaseActivity {

  public static Intent getCallingIntent(Context context) {
    return new Intent(context, PaymentGunQiuInfoActivity.class);
  }

  @Override protected void initViewsAndEvents(Bundle savedInstanceState) {
    // 加载fragment
    if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
      PaymentGunQiuInfoFragment baseFragment = PaymentGunQiuInfoFragment.newInstance();
      // Any exception from the transaction is printed and swallowed, which leaves the screen
      // without content rather than ending the activity.
      try {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), baseFragment, android.R.id.content);
      }catch (Exception e){
        e.printStackTrace();
      }
    }
  }

  /**
   * No layout id is supplied; the fragment added to android.R.id.content fills the screen.
   */
  @Override protected int getContentViewLayoutID() {
    return 0;
  }
}
