/*
 * Adds nothing to LinearLayoutManager: both constructors pass straight through, and the
 * one-argument form gives the default vertical, non-reversed layout.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 赛事列表使用的 LinearLayoutManager。
 */
public class GameLinearLayoutManager extends LinearLayoutManager {

    public GameLinearLayoutManager(Context context) {
        super(context);
    }

    public GameLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
