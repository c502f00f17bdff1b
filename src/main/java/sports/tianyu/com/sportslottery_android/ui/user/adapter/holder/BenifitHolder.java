/*
 * Row holder for a BenifitModel. initView looks up the title, date and image views once, and each
 * setData call fills them and has Glide load the model's image URL. The drawable used while
 * loading and on failure follows the active skin: the night image under an external skin, the day
 * image otherwise.
 */
package sports.tianyu.com.sportslottery_android.ui.user.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.feng.skin.manage.loader.SkinManager;

import com.bumptech.glide.Glide;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.BenifitModel;

public class BenifitHolder extends BaseRecyclerViewHolder<BenifitModel> {
    private TextView mTvTitle;
    private TextView mTvDate;
    ImageView mImgPic;

    public BenifitHolder(ViewGroup parent, int layoutID) {
        super(parent, layoutID);
    }

    @Override
    public void setData(int position, BenifitModel model) {
        mTvTitle.setText(model.getTitle());
        // The date line is the begin time, then the literal separator, then the end time.
        // String.concat throws a NullPointerException if either time is null.
        mTvDate.setText(model.getBeginTime().concat("至").concat(model.getEndTime()));
        // The same drawable serves as both placeholder and error image, so a failed load looks the
        // same as one still in progress.
        if (SkinManager.getInstance().isExternalSkin()) {
            Glide.with(getContext()).load(model.getImageUrl()).
                    error(R.mipmap.discount_reseize_night).placeholder
                    (R.mipmap.discount_reseize_night).into(mImgPic);
        } else {
            Glide.with(getContext()).load(model.getImageUrl()).
                    error(R.mipmap.discount_reseize_day).placeholder
                    (R.mipmap.discount_reseize_day).into(mImgPic);
        }
    }

    @Override
    public void initView() {
        // setData reads these fields, so they must be bound here before any setData call.
        mTvTitle = (TextView) $(R.id.tv_title);
        mTvDate = (TextView) $(R.id.tv_date);
        mImgPic = (ImageView) $(R.id.img_pic);
    }
}
