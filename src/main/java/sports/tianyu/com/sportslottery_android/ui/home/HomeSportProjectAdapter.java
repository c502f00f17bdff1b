/*
 * Shows one row per sport, each with a background image scaled to the screen width, a name image,
 * and a count string looked up by sport id in a shared map. Counts can be refreshed in two ways: a
 * plain rebind of every row, or a flip animation on only the rows currently on screen. During the
 * flip, a listener tagged on the text view swaps the number after the halfway point. When the
 * animation ends, the tag is cleared and every row is rebound from the same map, so the map is
 * where the text is always read from.
 */
package sports.tianyu.com.sportslottery_android.ui.home;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvelor.sportlibrary.Model.sports.HomeSportEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.utils.ImageViewUtil;
import sports.tianyu.com.sportslottery_android.utils.RotateAnimation;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class HomeSportProjectAdapter extends BaseQuickAdapter<HomeSportEntity, BaseViewHolder> {

    /**
     * Maps sport id to count text; it stays null until a setItemCount call, and while null every
     * row shows "0".
     */
    private ArrayMap<String, String> itemCount;
    private int finalImgH;
    private int screenW = ScreenUtils.getScreenW();

    public HomeSportProjectAdapter(@Nullable List<HomeSportEntity> data) {
        super(R.layout.home_page_content, data);
        // Keeps a 792:337 width-to-height ratio for the background within the screen width minus
        // 20dp; for example, a 1080px screen at density 3 gives (1080 - 60) * 337 / 792 = 434px.
        finalImgH = (int) ((screenW - ScreenUtils.dp2px(20.0f)) * 337f / 792f);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running or filled-after rotation so a recycled row is not reused while still
        // turned.
        holder.itemView.clearAnimation();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSportEntity item) {
        ImageView bgImageView = (ImageView) helper.getView(R.id.ivBgResImg);
        ViewGroup.LayoutParams layoutParams = bgImageView.getLayoutParams();
        layoutParams.height = finalImgH;
        bgImageView.setLayoutParams(layoutParams);
        bgImageView.setImageResource(item.getSportBgResId());
        ImageViewUtil.matchAll(mContext, bgImageView);

        ((ImageView) helper.getView(R.id.ivNameResImg)).setImageResource(item.getSportNameResId());

        // An absent map, a missing key or an empty value all fall back to "0".
        String s = "0";
        if (itemCount != null) {
            s = itemCount.get(item.getSid());
            if (TextUtils.isEmpty(s)) {
                s = "0";
            }
        }

        helper.setText(R.id.tv_soccer_num, s);
    }

    public void setItemCount(ArrayMap<String, String> itemCount, LinearLayoutManager layoutManager) {
        this.itemCount = itemCount;
        final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Visible positions map to layout children by their offset from the first visible one, so
        // position i is child i - first.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            View view = layoutManager.getChildAt(i - firstVisibleItemPosition);
            if (view != null) {
                HomeSportEntity item = getData().get(i);
                String sid = item.getSid();
                String num = "0";
                if (itemCount != null) {
                    num = itemCount.get(sid);
                    if (TextUtils.isEmpty(num)) {
                        num = "0";
                    }
                }

                TextView textView = view.findViewById(R.id.tv_soccer_num);
                startAnim(textView, num, sid);
            }
        }
    }

    public void setItemCount(ArrayMap<String, String> itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    private void startAnim(TextView txtNumber, String number, String id) {
        txtNumber.clearAnimation();
        InterPolatedListener listener = new InterPolatedListener(txtNumber, number, id);
        // The tag marks this listener as the current one; an older listener on the same view then
        // fails its identity check and stops writing text.
        txtNumber.setTag(listener);
        float cX = txtNumber.getWidth() / 2.0f;
        float cY = txtNumber.getHeight() / 2.0f;
        RotateAnimation rotateAnimation = new RotateAnimation(cX, cY, true);
        rotateAnimation.setInterpolatedTimeListener(listener);
        rotateAnimation.setAnimationListener(new AnimLisener(txtNumber));
        // The pivot is the view's centre, and fillAfter keeps the final transform until
        // clearAnimation or a new animation replaces it.
        rotateAnimation.setFillAfter(true);
        txtNumber.startAnimation(rotateAnimation);
    }

    public class InterPolatedListener implements RotateAnimation.InterpolatedTimeListener {
        TextView txtNumber;
        String number;
        String sid;

        public InterPolatedListener(TextView txtNumber, String number, String sid) {
            this.txtNumber = txtNumber;
            this.number = number;
            this.sid = sid;
        }

        @Override
        public void interpolatedTime(float interpolatedTime) {
            Object o = txtNumber.getTag();
            if (o != null && o == this) {
                // The text changes only in the second half of the rotation, and it reads the map
                // at that moment, so the newest counts are shown rather than the value passed at
                // creation.
                if (interpolatedTime > 0.5f) {
                    String s = "0";
                    if (itemCount != null) {
                        s = itemCount.get(sid);
                        if (TextUtils.isEmpty(s)) {
                            s = "0";
                        }
                    }
                    txtNumber.setText(s);
                }
            }
        }
    }


    public class AnimLisener implements Animation.AnimationListener {

        TextView txtNumber;

        public AnimLisener(TextView txtNumber) {
            this.txtNumber = txtNumber;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing the tag disables this animation's time listener, and the full rebind then
            // writes every row's text through convert.
            txtNumber.setTag("");
            notifyDataSetChanged();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
