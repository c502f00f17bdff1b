/*
 * Draws one pay-method grid cell with an icon loaded by Glide and a name, and hides the right
 * divider in the third column. initView looks up the three views that setData then updates. A null
 * item hides the icon and name but keeps the cell's space.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.PayTypeModel;

public class PayTypeListHolder extends BaseRecyclerViewHolder<PayTypeModel> {

    ImageView mImgPic;
    TextView mTvName;
    View dividerRight;

    public PayTypeListHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }


    @Override
    public void setData(int position, PayTypeModel data) {
        // Position 5 gives 5 % 3 = 2, so the last cell in each row drops its right divider; this
        // relies on the grid having three columns.
        dividerRight.setVisibility(position % 3 == 2? View.INVISIBLE : View.VISIBLE);
        if(data != null){
            mImgPic.setVisibility(View.VISIBLE);
            mTvName.setVisibility(View.VISIBLE);
            mTvName.setText(data.getPayName());
            Glide.with(getContext()).load(data.getPayImage()).into(mImgPic);
        }else{
            // INVISIBLE rather than GONE keeps padding cells the same size as real ones.
            mImgPic.setVisibility(View.INVISIBLE);
            mTvName.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView() {
        mImgPic = (ImageView) $(R.id.img_pic);
        mTvName = (TextView) $(R.id.tv_name);
        dividerRight = $(R.id.divider_right);
    }
}
