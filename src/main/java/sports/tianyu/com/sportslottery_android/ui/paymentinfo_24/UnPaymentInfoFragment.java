/*
 * Shows the detail of a single-leg bet passed in the hosting activity's intent. The serializable
 * "data" extra holds the bet, and the int "type" extra picks a win/loss view (0) or a settlement
 * view (any other value). initViewsAndEvents sets up the toolbar and fills the summary and status.
 * It then shows the first leg's teams, betting line, bet type and title, plus each team's score
 * when the score text can be split. Errors sent to loginFail appear as a toast, loginSuc closes
 * the activity, and the copy control copies the order number.
 */
package sports.tianyu.com.sportslottery_android.ui.paymentinfo_24;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.feng.skin.manage.loader.SkinManager;

import com.solvelor.sportlibrary.Model.BetsEntity;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.ui.base.Presenter;
import sports.tianyu.com.sportslottery_android.utils.TextCopyUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class UnPaymentInfoFragment extends BaseFragment implements PaymentInfoContract.MyView {
  PaymentInfoContract.MyPresenter myPresenter;
  @BindView(R.id.toobar)
  CustomToolbar toolbar;
  @BindView(R.id.team1_name)
  TextView team1_name;
  @BindView(R.id.team2_name)
  TextView team2_name;
  @BindView(R.id.betting_object)
  TextView betting_object;
  @BindView(R.id.betting_type)
  TextView betting_type;
  @BindView(R.id.betting_cmount)
  TextView betting_cmount;
  @BindView(R.id.profit_cmount)
  TextView profit_cmount;
  @BindView(R.id.text_profit_cmount)
  TextView text_profit_cmount;
  @BindView(R.id.status)
  TextView status;
  @BindView(R.id.order_no)
  TextView order_no;
  @BindView(R.id.order_create_time)
  TextView order_create_time;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.team1_fraction)
  TextView team1_fraction;
  @BindView(R.id.team2_fraction)
  TextView team2_fraction;
  private int type = 0;

  public static UnPaymentInfoFragment newInstance() {
    return new UnPaymentInfoFragment();
  }

  @Override
  protected void initViewsAndEvents(Bundle savedInstanceState) {
    super.initViewsAndEvents(savedInstanceState);
    toolbar.setMainTitle(getActivity().getResources().getString(R.string.payment_info));
    toolbar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
    toolbar.setMainTitleLeftDrawable(R.drawable.icon_back);
    toolbar.setMainTitleLeftOnClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().finish();
      }
    });
    // When the extra is missing, nothing below runs and every view keeps its layout text.
    BetsEntity.AulBean bet = (BetsEntity.AulBean) getActivity().getIntent().getSerializableExtra("data");
    if (bet != null) {
      // Read only once a bet is present; it is 0 when the extra is absent.
      type = getActivity().getIntent().getIntExtra("type", 0);
      if (type == 0) {
        text_profit_cmount.setText(R.string.text_info_profit_cmount);
        // An empty profit shows "-"; otherwise the value is shown with the 元 unit.
        profit_cmount.setText(TextUtils.isEmpty(bet.getWl()) ? "-" : bet.getWl()+"元");
        if (!TextUtils.isEmpty(bet.getWl())) {
          // Only the exact string "0.00" takes this branch. A status text from getDst takes
          // priority over the default 和.
          if (bet.getWl().equals("0.00")) { //和
            if (!TextUtils.isEmpty(bet.getDst())) {
              status.setText(bet.getDst());
            } else
              status.setText("和");
          }
          else if (bet.getWl().startsWith("-")){ //负
            // Example: "-5.00" is painted red and marked 输.
            profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.red_ff4a5b));
            status.setText("输");
          }
          else if (!bet.getWl().equals(bet.getSa())){ //正
            // Reached when the profit is not "0.00" and has no leading minus. For example, "12.50"
            // against a betting amount of "10" turns green and is marked 赢.
            profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.green_36bc7e));
            status.setText("赢");
          }
          else{
            // A profit string identical to the betting amount keeps the default color and shows
            // "-".
            status.setText("-");
          }
        } else {
          status.setText("-");
        }
      } else {
        // The settlement view uses a neutral color and shows getEp with the 元 unit.
        text_profit_cmount.setText(R.string.text_info_settlement);
        profit_cmount.setTextColor(SkinManager.getInstance().getColor(R.color.text_43494d));
        profit_cmount.setText(bet.getEp()+"元");
        if (!TextUtils.isEmpty(bet.getDst())) {
          // A status of 确认 and an empty status both display as 投注成功; any other status is shown
          // unchanged.
          if (bet.getDst().equals("确认")){
            status.setText("投注成功");
          }else
            status.setText(bet.getDst());
        } else
          status.setText("投注成功");
      }
      betting_cmount.setText(bet.getSa());
      order_no.setText(bet.getWn());
      order_create_time.setText(bet.getPdt());
      // Only the first leg is displayed. A null or empty list leaves the team, betting line, bet
      // type, title and score views with their layout text.
      if (bet.getL() != null && bet.getL().size() > 0) {
        BetsEntity.AulBean.LBean lbean = bet.getL().get(0);
        if (lbean != null) {
          team1_name.setText(lbean.getHn());
          team2_name.setText(lbean.getAn());
          String sln = !TextUtils.isEmpty(lbean.getSln()) ? lbean.getSln() : "";
          // An empty handicap or "0" is dropped. For example, sln "A", hp "0.5" and odds 1.9 yield
          // "A  0.5  @1.9".
          String hp = !TextUtils.isEmpty(lbean.getHp()) && !lbean.getHp().equals("0") ? "  " + lbean.getHp() : "";
          String o = !TextUtils.isEmpty(lbean.getO() + "") ? ("  @" + lbean.getO()) : "";
          betting_object.setText(sln + hp + o);
          // The bet type comes from the bet itself, not from the leg.
          betting_type.setText(bet.getT());
          title.setText(lbean.getLn());

          // The text from the first "(" up to the next ")" is split on single spaces. If it holds a ":" and
          // splits into at least three tokens, the first two tokens fill the team score views.
          // Otherwise those views keep their layout text.
          String scor = lbean.getS();
          // A null or empty score string skips the parsing entirely.
          if (!TextUtils.isEmpty(scor)) {
            int index = scor.indexOf("(");
            int index2 = scor.indexOf(")");
            if (index >= 0) {
              scor = scor.substring(index);
            }
            String sc1 = "";
            String sc2 = "";
            // Searched again on the shortened string, so when a "(" was found the cut stops at the
            // first ")" after it.
            index2 = scor.indexOf(")");
            if (index2 >= 0) {
              scor = scor.substring(0, index2);
            }
            if (scor.contains(":")) {
              String[] sc = scor.split(" ");
              if (sc.length >= 3) {
                sc1 = sc[0].trim();
                sc2 = sc[1].trim();
                team1_fraction.setText(sc1);
                team2_fraction.setText(sc2);
              }
            }
          }
        }
      }
    }
  }

  @Override
  protected Presenter getPresenter() {
    return myPresenter;
  }

  @Override
  public void showLoading() {
    super.showLoading();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
  }

  @OnClick(R.id.order_no_copy)
  public void click(){
    TextCopyUtils.getSelectText(getActivity(),order_no.getText().toString(), TextCopyUtils.SelectMode.COPY);
  }
  @Override
  public void showError(String error) {
  }


  @Override
  protected void initializeInject() {
    super.initializeInject();

  }

  @Override
  public void loginFail(String error) {
    // Shows the error text as a toast, using the application context.
    ToastTool.showToast(getApp().getApplicationContext(), error);
  }

  @Override
  public void loginSuc() {
    finishActivity();
  }

  /**
   * The layout must provide every view bound for this fragment, or binding throws.
   */
  @Override
  protected int getContentViewLayoutID() {
    return R.layout.payment_info_fragment;
  }
}
