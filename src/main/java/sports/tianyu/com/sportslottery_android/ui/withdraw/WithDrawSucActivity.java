/*
 * Confirms a successful withdrawal with a titled toolbar and a back action, and onNext closes the
 * screen.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class WithDrawSucActivity extends BaseActivity {

    /**
     * Starts it as a plain activity, with no extras and no result expected.
     */
    public static void startWithDrawSucActivity(Context context) {
        Intent intent = new Intent(context, WithDrawSucActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("提款成功");
        toolbar.setLeftBack();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_with_draw_suc;
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute requires. It
     * simply finishes the screen.
     */
    public void onNext(View view) {
        finish();
    }
}
