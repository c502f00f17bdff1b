/*
 * Binds each message entry into one person_user_message_list_item row, filling title, date and
 * content. When the type given to the constructor is not 0, the date and content get Chinese label
 * prefixes. Entries marked read are drawn entirely in grey.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.personcenter.MessageListResponse;

public class MessageAdapter extends BaseQuickAdapter<MessageListResponse.Data, BaseViewHolder> {
   /**
    * A value of 0 shows the date and content as they are; any other value adds the label prefixes
    * in convert.
    */
   int type;
    private Context context;

    public MessageAdapter(Context context, List<MessageListResponse.Data> data, int type) {
        super(R.layout.person_user_message_list_item, data);
        this.type=type;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListResponse.Data item) {
        // Keeping this holder out of the recycle pool means it is never rebound to another item,
        // so hiding an empty title cannot leak into a different row.
        helper.setIsRecyclable(false);
        if(TextUtils.isEmpty(item.title)) {
            helper.getView(R.id.message_title).setVisibility(View.GONE);
        }
        helper.setText(R.id.message_title,item.title);
        // With type 0 the values are shown unchanged; with any other type the date gets a "日期："
        // prefix and the content a "公告：" prefix.
        if(type==0){
            helper.setText(R.id.message_date,item.created_at);
            helper.setText(R.id.message_content,item.content);
        }else {
            helper.setText(R.id.message_date,"日期："+item.created_at);
            helper.setText(R.id.message_content,"公告："+item.content);
        }
        // An entry counts as read only when pivot exists and is_read is 1; read rows turn all
        // three lines grey. Unread rows use the darker color for title and content, while the date
        // stays grey in both cases.
        if (item.pivot != null && item.pivot.is_read == 1) {
            ((TextView) helper.getView(R.id.message_title)).setTextColor(SkinManager.getInstance().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.message_date)).setTextColor(SkinManager.getInstance().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.message_content)).setTextColor(SkinManager.getInstance().getColor(R.color.color_999999));
        } else {
            ((TextView) helper.getView(R.id.message_title)).setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
            ((TextView) helper.getView(R.id.message_date)).setTextColor(SkinManager.getInstance().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.message_content)).setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        }
    }
}
