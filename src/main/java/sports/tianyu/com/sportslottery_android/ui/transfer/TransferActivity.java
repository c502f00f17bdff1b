/*
 * Screen that only supplies the transfer dialog layout and leaves all other setup to BaseActivity;
 * startTransferActivity launches it from any activity with an explicit intent.
 */
package sports.tianyu.com.sportslottery_android.ui.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;

public class TransferActivity extends BaseActivity {

    public static void startTransferActivity(Activity act) {
        Intent intent = new Intent(act, TransferActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        // Uses the same layout as TransferDialog, so a change there affects both.
        return R.layout.dialog_transfer;
    }

}
