/*
 * A RecyclerView that measures itself tall enough for all its items, so inside a scrolling parent
 * the parent does the scrolling.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在滚动布局里的 RecyclerView：测量时展开全部条目，自身不滚动，由外层滚动。
 */
public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The incoming height limit is replaced by AT_MOST with a huge size. The shift keeps that
        // size within the 30 bits MeasureSpec reserves for it.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
