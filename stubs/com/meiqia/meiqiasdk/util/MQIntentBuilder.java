// Stand-in for the Meiqia SDK's MQIntentBuilder (not served by any registry): builds the Intent
// that opens the customer-service conversation, carrying the client info the app passes.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;
import java.util.Map;

public class MQIntentBuilder {

    private final Context context;
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, MQConversationActivity.class);
    }

    /** Details about the visitor shown to the agent, e.g. account name and level. */
    public MQIntentBuilder setClientInfo(Map<String, String> clientInfo) {
        intent.putExtra(MQConversationActivity.CLIENT_INFO, new HashMap<>(clientInfo));
        return this;
    }

    public Intent build() {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
