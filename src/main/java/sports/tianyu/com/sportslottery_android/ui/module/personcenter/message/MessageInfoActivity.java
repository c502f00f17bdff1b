/*
 * Shows a single message's details by placing a MessageInfoFragment in android.R.id.content.
 * getCallingIntent packs the message's title, date, content and id as extras, and the fragment
 * reads them back from this activity's intent.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.ActivityUtils;

public class MessageInfoActivity extends BaseActivity {

    /**
     * The extra keys "title", "date", "content" and "id" must match the ones MessageInfoFragment
     * reads.
     */
    public static Intent getCallingIntent(Context context, MessageListResponse.Data data) {
        Intent intent = new Intent(context, MessageInfoActivity.class);
        intent.putExtra("title",data.title);
        intent.putExtra("date",data.created_at);
        intent.putExtra("content",data.content);
        intent.putExtra("id",data.id);
        return intent;
    }

    @Override
    protected int getContentViewLayoutID() {
        // No layout id is given here; the screen's content comes from the fragment added in
        // initViewsAndEvents.
        return 0;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        Fragment addFragment=getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The fragment is added only when the container is empty. After recreation the fragment
        // manager may already have restored one, and this check stops a second copy being stacked
        // on top.
        if (addFragment == null) {
            MessageInfoFragment fragmentHome = MessageInfoFragment.newInstance();
            try {
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                        fragmentHome, android.R.id.content);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

}
