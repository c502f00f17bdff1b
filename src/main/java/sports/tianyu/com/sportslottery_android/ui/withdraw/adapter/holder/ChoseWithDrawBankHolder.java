/*
 * Binds one bank card model to a row showing the bank name and a masked card number, and reports a
 * tap on the row's delete icon to the callback with the row position.
 */
package sports.tianyu.com.sportslottery_android.ui.withdraw.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.WithDrawBankModel;

public class ChoseWithDrawBankHolder extends BaseRecyclerViewHolder<WithDrawBankModel> {
    private TextView mTvRealName;
    private TextView mTvBankName;
    private TextView mTvBankNum;
    private ImageView deleteBankCrad;
    private ClickDeleteCall deleteCall;

    public ChoseWithDrawBankHolder(ViewGroup parent, int layoutId, ClickDeleteCall deleteCall) {
        super(parent, layoutId);
        this.deleteCall = deleteCall;
    }

    @Override
    public void setData(int position, WithDrawBankModel data) {
        // Real-name text is reset on every bind; the model does not fill it.
        mTvRealName.setText("");
        // A fixed masking prefix is placed before the short card number, so only that tail of the
        // number is shown.
        mTvBankNum.setText("\u00b7\u00b7\u00b7\u00b7  \u00b7\u00b7\u00b7\u00b7  \u00b7\u00b7\u00b7\u00b7  ".concat(data.getShortCarNumber()));
        mTvBankName.setText(data.getBankName());
        // The tag and listener are reset on each bind, so a recycled holder reports its latest
        // position rather than the one it was first bound to.
        deleteBankCrad.setTag(position);
        deleteBankCrad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the boxed Integer set above, which the cast unboxes.
                deleteCall.call((int) v.getTag());
            }
        });
    }

    @Override
    public void initView() {
        // setData uses all four fields, so they must be found here before any bind.
        mTvRealName = (TextView) $(R.id.tv_real_name);
        mTvBankName = (TextView) $(R.id.tv_bank_name);
        mTvBankNum = (TextView) $(R.id.tv_bank_num);
        deleteBankCrad = (ImageView) $(R.id.delete_bank_card);

    }

    public interface ClickDeleteCall {
        void call(int position);
    }
}
