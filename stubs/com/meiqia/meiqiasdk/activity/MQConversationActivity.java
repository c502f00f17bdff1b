// Stand-in for the Meiqia SDK's conversation screen (not served by any registry). No chat
// service is reached: the screen shows the client info it was opened with, one "key: value"
// line each, under a title.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

public class MQConversationActivity extends Activity {

    /** Intent extra: HashMap<String, String> of client info. */
    public static final String CLIENT_INFO = "CLIENT_INFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        list.addView(title);

        Object extra = getIntent().getSerializableExtra(CLIENT_INFO);
        if (extra instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) extra).entrySet()) {
                TextView line = new TextView(this);
                line.setText(entry.getKey() + ": " + entry.getValue());
                list.addView(line);
            }
        }

        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
