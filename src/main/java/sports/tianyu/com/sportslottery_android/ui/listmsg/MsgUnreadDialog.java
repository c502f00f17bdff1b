/*
 * Offers two choices about messages. The tv_queren view starts InnerMessageActivity, and the
 * tv_close view calls the caller's cancelCall. Either choice then dismisses the dialog, which is
 * sized like ListMsgDialog: screen width less dp2px(96).
 */
package sports.tianyu.com.sportslottery_android.ui.listmsg;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.inner_message.InnerMessageActivity;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class MsgUnreadDialog extends Dialog {

/**
 * This must be non-null, because the close button calls it without a check.
 */
private GameLobbyActivity.CallBack callBack ;

  public MsgUnreadDialog(@NonNull Context context, GameLobbyActivity.CallBack callBack) {
    super(context, R.style.transfer_dialog_style);
    this.callBack = callBack;
    init();
  }

  private void init(){
    View view1= LayoutInflater.from(getContext()).inflate(R.layout.list_msg_unread_dialog_layout,null);
    setContentView(view1);
    ViewGroup.LayoutParams params=view1.getLayoutParams();
    params.width=ScreenUtils.getScreenW()-ScreenUtils.dp2px(96);
    view1.setLayoutParams(params);
    TextView view2=(TextView)findViewById(R.id.tv_close);
    TextView view3=(TextView)findViewById(R.id.tv_queren);

    view2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callBack.cancelCall();
        // cancelCall runs before dismiss, so the caller acts while the dialog is still showing.
        MsgUnreadDialog.this.dismiss();
      }
    });

    view3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // cancelCall is not invoked on this path, so the caller hears only about the close choice.
        InnerMessageActivity.startInnerMsgActivity(MsgUnreadDialog.this.getContext());
        MsgUnreadDialog.this.dismiss();
      }
    });
  }
}
