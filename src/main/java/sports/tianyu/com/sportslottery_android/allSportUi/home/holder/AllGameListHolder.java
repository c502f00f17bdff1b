/*
 * Fills one grid cell of the game list. initView looks up the name and picture views once, and
 * setData writes each bound AllGameModel into them, loading the image URL with Glide.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.home.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.data.source.newModel.AllGameModel;

public class AllGameListHolder extends BaseRecyclerViewHolder<AllGameModel> {
    private TextView mTvName;
    private ImageView mImgPic;

    public AllGameListHolder(ViewGroup v, int resource) {
        super(v, resource);
    }

    @Override
    public void setData(int position, AllGameModel data) {
        // initView must have run before this; otherwise mImgPic and mTvName are still null here.
        Glide.with(getContext()).load(data.getImageUrl()).into(mImgPic);
        mTvName.setText(data.getName());
    }

    @Override
    public void initView() {
        mTvName = (TextView) $(R.id.tv_game_name);
        mImgPic = (ImageView) $(R.id.img_pic);
    }
}
