package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * View holder for game list rows that adds a public text view and a countdown timer slot to the
 * library base holder.
 */
public class GameListViewHolder extends BaseViewHolder{

    public TextView selectTextView ;
    public CountDownTimer countDownTimer ;

    public TextView getSelectTextView() {
        return selectTextView;
    }

    public void setSelectTextView(TextView selectTextView) {
        this.selectTextView = selectTextView;
    }

    public GameListViewHolder(View view) {
        super(view);
    }
}
