/*
 * Hosts PaymentInfoFragment in the window's content container and offers getCallingIntent for
 * launching it. The order itself travels in the "data" and "type" intent extras, which the
 * fragment reads.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

/**
 * description: 投注信息详情
 */
public class PaymentInfoActivity extends BaseActivity {

  public static Intent getCallingIntent(Context context) {
    return new Intent(context, PaymentInfoActivity.class);
  }

  @Override protected void initViewsAndEvents(Bundle savedInstanceState) {
    // 加载fragment
    if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
      // Added only when the container is empty, so recreation keeps the restored fragment; unlike
      // the multi-leg screen, an exception here is not caught and propagates.
      PaymentInfoFragment baseFragment = PaymentInfoFragment.newInstance();
      ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), baseFragment, android.R.id.content);
    }
  }

  /**
   * No layout id is supplied; the fragment provides the content.
   */
  @Override protected int getContentViewLayoutID() {
    return 0;
  }
}
