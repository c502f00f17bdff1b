/*
 * Shows one message in full. The model is passed as a serializable Intent extra, and its HTML
 * content is rendered in a WebView under a fixed toolbar. Callers start it through the static
 * helper, so the extra is always stored under MODEL.
 */
package sports.tianyu.com.sportslottery_android.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.MessageNewModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class MessageDetailActivity extends BaseActivity {
    public static final String MODEL = "MODEL";
    private MessageNewModel messageNewModel;
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Puts the model in the Intent under the MODEL key that initViewsAndEvents reads back, so
     * MessageNewModel must be Serializable.
     */
    public static void startMessageDetailActivity(Context context, MessageNewModel model) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(MODEL, model);
        context.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // The extra has no null check, so starting this activity without a model fails on the next
        // use of messageNewModel.
        messageNewModel = (MessageNewModel) getIntent().getSerializableExtra(MODEL);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("我的消息");
        toolbar.setLeftBack();
        tvContent.getSettings().setDefaultTextEncodingName("UTF -8");
        // The content is loaded as an HTML string with a null base URL, and the charset is given
        // here explicitly.
        tvContent.loadDataWithBaseURL(null, messageNewModel.getContent(), "text/html", "UTF-8", null);
        tvDate.setText(messageNewModel.getAddTime());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_detail;
    }
}
