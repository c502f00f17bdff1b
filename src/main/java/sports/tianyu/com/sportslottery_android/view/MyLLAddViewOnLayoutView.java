/*
 * A LinearLayout, vertical unless the XML sets an orientation, that appends children with
 * addViewInLayout. It then requests one layout pass and one redraw per call, so a batch of rows
 * added through addViews costs a single relayout rather than one per child.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 竖向 LinearLayout，一次加入多行子 View 时只请求一次重新布局。
 */
public class MyLLAddViewOnLayoutView extends LinearLayout {

    public MyLLAddViewOnLayoutView(Context context) {
        this(context, null);
    }

    public MyLLAddViewOnLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An orientation given in XML is kept as parsed; otherwise the layout becomes vertical
        // instead of LinearLayout's horizontal default.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    /** 加入一个子 View */
    public void mAddViewInlayout(View view) {
        addOne(view);
        requestLayout();
        invalidate();
    }

    /** 依次加入多个子 View，最后统一重新布局 */
    public void addViews(List<View> views) {
        for (View view : views) {
            addOne(view);
        }
        requestLayout();
        invalidate();
    }

    private void addOne(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Missing params are replaced by this layout's defaults, and params of another type are
        // converted to LinearLayout params.
        if (params == null) {
            params = generateDefaultLayoutParams();
        } else if (!checkLayoutParams(params)) {
            params = generateLayoutParams(params);
        }
        // The true flag stops addViewInLayout from requesting layout for each child; both callers
        // request it once afterwards.
        addViewInLayout(view, -1, params, true);
    }
}
