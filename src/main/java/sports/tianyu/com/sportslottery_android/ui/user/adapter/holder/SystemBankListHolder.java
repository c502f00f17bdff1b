/*
 * Row holder for a SystemBankModel. initView finds the name text view and the image view. Each
 * setData call then shows the bank name and has Glide load the bank image into the image view.
 */
package sports.tianyu.com.sportslottery_android.ui.user.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.SystemBankModel;

public class SystemBankListHolder extends BaseRecyclerViewHolder<SystemBankModel> {
    private TextView mTvName;
    private ImageView mImgPic;

    public SystemBankListHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setData(int position, SystemBankModel model) {
        mTvName.setText(model.getBankName());
        // Glide is tied to the holder's context. A new load into the same ImageView replaces the
        // earlier request when a recycled row is rebound.
        Glide.with(getContext()).load(model.getBankImage()).into(mImgPic);
    }

    @Override
    public void initView() {
        // Both views are found once by id here, and setData depends on them being set first.
        mTvName = (TextView) $(R.id.tv_name);
        mImgPic = (ImageView) $(R.id.img_pic);
    }
}
