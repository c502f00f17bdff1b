/*
 * Binds a group header row. The title shows the sport type, game name and game count, and the
 * title's selected state and the arrow angle follow isItemOpen. A click on the title hands the
 * data bound most recently to the OnTitleToggle passed in at construction.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvelor.sportlibrary.Model.sports.NewAllData;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.Rv.BaseRecyclerViewHolder;
import sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.OnTitleToggle;

public class BaseHomeTitleHolder extends BaseRecyclerViewHolder<NewAllData> {
    public static final String TAG_HEAD = "head";
    private TextView mTvTitle;
    private ImageView mImgArrow;
    private OnTitleToggle cgListListener;
    /**
     * Holds the item from the latest setData, because the click listener is attached once in
     * initView but the holder is recycled across items.
     */
    private NewAllData data;

    public BaseHomeTitleHolder(ViewGroup parent, @LayoutRes int resId, OnTitleToggle cgListListener) {
        super(parent, resId);
        this.cgListListener = cgListListener;
    }

    @Override
    public void setData(int pos, NewAllData data) {
        this.data = data;
        itemView.setTag(R.id.view_data, data);
        // Tags the title with "head" plus its adapter position, e.g. "head3", so the header for a
        // position can be found by tag.
        mTvTitle.setTag(TAG_HEAD + getAdapterPosition());
        mTvTitle.setSelected(data.isItemOpen);
        // Example: sportTypeName "A", sportGameName "B", sportGameCount 5 gives "A●B●5场"; concat
        // throws if either name is null.
        String title = data.sportTypeName.concat("●").concat(data.sportGameName).concat("●").concat(String.valueOf(data.sportGameCount).concat("场"));
        mTvTitle.setText(title);
        // The arrow points right (0°) when the group is closed and down (90°) when it is open.
        mImgArrow.setRotation(data.isItemOpen ? 90f : 0f);
    }

    @Override
    public void initView() {
        mTvTitle = (TextView) $(R.id.tv_match_title);
        mImgArrow = (ImageView) $(R.id.img_arrow);
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the click do nothing; when there is a listener, it gets
                // the data bound last, which is null before the first setData.
                if (null != cgListListener) {
                    cgListListener.onTitleToggle(data);
                }
            }
        });
    }

}
