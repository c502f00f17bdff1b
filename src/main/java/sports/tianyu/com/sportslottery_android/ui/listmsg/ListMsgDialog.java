/*
 * Shows a list of messages in a dialog. Tapping a row reveals that message's full content in a
 * scroll area with a close icon, and the tv_close view dismisses the whole dialog. The same list
 * feeds both the adapter and the click handler, so a row position indexes straight into msgModels.
 */
package sports.tianyu.com.sportslottery_android.ui.listmsg;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.listmsg.listadapter.BaseOnRVItemClickListener;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class ListMsgDialog extends Dialog {

  private TextView mTvTitle;
  private RecyclerView mRecyclerView;
  private List<ListMsgModel>  msgModels;
  ListMsgAdapter mAdapter;
  ImageView ivClose;
  TextView contentTv;
  ScrollView contentScroll;
  public ListMsgDialog(@NonNull Context context,List<ListMsgModel> mgsDatas) {
    super(context, R.style.transfer_dialog_style);
    msgModels=mgsDatas;
    init();
  }

  private void init(){
    View view1= LayoutInflater.from(getContext()).inflate(R.layout.list_msg_dialog_layout,null);
    setContentView(view1);
    // The layout params are read only after setContentView has attached the view, because a view
    // inflated with a null parent has none before that.
    ViewGroup.LayoutParams params=view1.getLayoutParams();
    // The width is the screen width less dp2px(96). For example, if dp2px(96) returns 288 on a
    // 1080px screen, the dialog is 792px wide.
    params.width=ScreenUtils.getScreenW()-ScreenUtils.dp2px(96);
    view1.setLayoutParams(params);
    mTvTitle=(TextView)findViewById(R.id.tv_title);
    mRecyclerView=(RecyclerView)findViewById(R.id.mgs_rcv);
    ivClose=(ImageView)findViewById(R.id.iv_close);
    contentTv=(TextView)findViewById(R.id.content_text);
    contentScroll=(ScrollView)findViewById(R.id.content_scroll);


    View view2=findViewById(R.id.tv_close);

    view2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ListMsgDialog.this.dismiss();
      }
    });

    LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setHasFixedSize(false);
    mAdapter = new ListMsgAdapter(mRecyclerView,msgModels);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnRVItemClickListener(new BaseOnRVItemClickListener() {
      @Override
      public void onRVItemClick(ViewGroup parent, View itemView, int position) {
          // The content area stays open until the close icon is tapped. Tapping another row only
          // swaps in that row's text.
          contentTv.setText(msgModels.get(position).content);
          contentScroll.setVisibility(View.VISIBLE);
          ivClose.setVisibility(View.VISIBLE);
      }
    });
    
    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
            // INVISIBLE rather than GONE keeps the content area's space in the layout.
            if(contentScroll.getVisibility() == View.VISIBLE){
              contentScroll.setVisibility(View.INVISIBLE);
              ivClose.setVisibility(View.INVISIBLE);
            }
      }
    });
  }
}
