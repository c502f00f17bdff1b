/*
 * Click handler for bet cells: it reads the bet data stored in the clicked view's tag map and
 * opens a bet-info dialog with that map.
 */
package sports.tianyu.com.sportslottery_android.ui.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;

public class PlayBetListener implements View.OnClickListener {
    private static final String TAG = "PlayBetListener";
    private Context mContext;

    public PlayBetListener(Context context) {
        mContext = context;
    }

    @Override
    public void onClick(View view) {
        // The view's tag must be a Map with Integer keys; any other tag throws ClassCastException
        // here.
        Map<Integer, String> map = (Map<Integer, String>) view.getTag();
        String lotteryId = map.get(1205);
        String odds = map.get(1208);
        String odds_playId = map.get(1206);
        String mLineType = map.get(1207);
        // Empty odds, or the placeholders "--" and "-", mean the cell cannot be bet on, so the
        // click does nothing.
        if (TextUtils.isEmpty(odds) || odds.equals("--") || odds.equals("-"))
            return;
        // The context must be an Activity, and later a BaseActivity; no dialog opens once the
        // activity is finishing.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            // Any exception raised while creating or showing the dialog is swallowed, so a failed
            // show leaves the screen unchanged.
            try {
                BetInfoDialogFragmentNew dialogFragment = BetInfoDialogFragmentNew.newInstance();
                dialogFragment.setGameTag(map);
                dialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "PlayBetListener");
            } catch (Exception e) {
            }
        }
    }
}
