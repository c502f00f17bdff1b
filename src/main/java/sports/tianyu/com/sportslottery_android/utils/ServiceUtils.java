/*
 * Opens an in-app customer chat window inside the given Activity. It passes the visitor name and
 * extra fields (login account, app version label, user grade, device brand and model) to the chat
 * library. A static timestamp debounces calls: a call within 1.5 seconds of the last accepted one
 * does nothing and returns null.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;

import java.util.HashMap;

import sports.tianyu.com.sportslottery_android.AppApplication;

public class ServiceUtils {
    /**
     * Time in milliseconds of the last call that opened a window. It starts at 0, so the first
     * call always opens.
     */
    private static long lastTime;

    public static ChatWindowView startServiceWindow(final Activity context,String userName){
        ChatWindowView chatWindowView = null;
        long currentTime = System.currentTimeMillis();
        // 1.5秒内重复调用不再打开
        if (currentTime - lastTime>1500){
            // Updated only on accepted calls, so calls at 0, 1.0 and 1.6 seconds open at 0 and at
            // 1.6.
            lastTime = currentTime;
            String brand = Build.BRAND;
            String model = Build.MODEL;
            HashMap<String,String> ext = new HashMap<>();
            // Needs a logged-in state, because loginResponse is dereferenced here.
            ext.put("登录账号",AppApplication.getApplication().loginResponse.name);
            ext.put("APP版本","体育2.4.0");
            ext.put("用户等级",AppApplication.getApplication().userGradeStr);
            ext.put("设备型号",brand+" "+model);
            // Customize chat properties:
            ChatWindowConfiguration configuration = new ChatWindowConfiguration("YOUR_LICENCE_NUMBER", "group_id",userName, "visitor@mail.example",ext);
            chatWindowView = ChatWindowView.createAndAttachChatWindowInstance(context);//会把聊天UI框添加进传进去的context中
            // The configuration and listener are set before initialize, and the window is shown
            // last.
            chatWindowView.setUpWindow(configuration);
            chatWindowView.setUpListener(new ChatWindowView.ChatWindowEventsListener() {
                @Override
                public void onChatWindowVisibilityChanged(boolean visible) {
                }
                @Override
                public void onStartFilePickerActivity(Intent intent, int requestCode) {
                    // File picking is started from the host Activity, so its result arrives in
                    // that Activity's onActivityResult.
                    context.startActivityForResult(intent,requestCode);
                }
                @Override
                public boolean handleUri(Uri uri) {
                    return true; // Prevents any uri from being opened externally
                }
                @Override
                public void onNewMessage(NewMessageModel message, boolean isChatWindowVisible) {
                }
            });
            chatWindowView.initialize();
            chatWindowView.showChatWindow();
        }
        // Null when the call was debounced.
        return chatWindowView;
    }
}
