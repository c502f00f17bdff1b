package sports.tianyu.com.sportslottery_android.ui.common;

import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sports.tianyu.com.sportslottery_android.AppDriver;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.ui.gameList.series.cglist.CGGameListActivity;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;

import static sports.tianyu.com.sportslottery_android.AppDriver.all;
import static sports.tianyu.com.sportslottery_android.AppDriver.click;
import static sports.tianyu.com.sportslottery_android.AppDriver.follow;
import static sports.tianyu.com.sportslottery_android.AppDriver.idle;
import static sports.tianyu.com.sportslottery_android.AppDriver.lastDialog;
import static sports.tianyu.com.sportslottery_android.AppDriver.lobbyPage;
import static sports.tianyu.com.sportslottery_android.AppDriver.loginToLobby;
import static sports.tianyu.com.sportslottery_android.AppDriver.texts;
import static sports.tianyu.com.sportslottery_android.AppDriver.waitUntil;

/** The user's steps the betting tests share: log in to the lobby, pick odds, stake and confirm. */
public final class BetSteps {

    private BetSteps() {
    }

    /** From a first start: the guide, login with the seeded account, skip the gesture, the lobby with its counts. */
    public static GameLobbyActivity lobby() {
        AppDriver.freshProcess();
        // A fresh process also starts with an empty parlay slip (GlobalParams keeps it in statics).
        GlobalParams.chuanGuanMap.clear();
        GlobalParams.chuanguanEntity = null;
        GameLobbyActivity lobby = loginToLobby();
        waitUntil("the lobby's counts", () -> texts(lobby).contains("串关 | 10"));
        return lobby;
    }

    /** The page of the lobby's tab (tv_run_ball_top, tv_cg_top...) once its list has odds to tap. */
    public static View tab(GameLobbyActivity lobby, int tabId, Class<? extends Fragment> page) {
        click(lobby, tabId);
        View root = lobbyPage(lobby, page).getView();
        waitUntil("odds on " + page.getSimpleName(), () -> !oddsCells(root).isEmpty());
        return root;
    }

    /** The tappable odds cells of a list, in list order. */
    public static List<TextView> oddsCells(View root) {
        List<TextView> out = new ArrayList<>();
        for (View cell : all(root, v -> v instanceof TextView && v.getTag() instanceof Map && v.hasOnClickListeners())) {
            out.add((TextView) cell);
        }
        return out;
    }

    /** Taps the odds cell and waits for the bet dialog to show the selection's limits; returns its view. */
    public static View openBet(TextView cell) {
        cell.performClick();
        idle(0);
        View dialog = lastDialog().getWindow().getDecorView();
        waitUntil("the bet limits", () -> texts(dialog).contains("单注最高"));
        return dialog;
    }

    /** Types the stake into the bet dialog and slides its confirm bar to the end. */
    public static void stakeAndSlide(View dialog, String stake) {
        ((EditText) dialog.findViewById(R.id.et_amount)).setText(stake);
        View bar = dialog.findViewById(R.id.slidebet);
        float y = bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int x = 20; x <= bar.getWidth(); x += 20) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
        idle(0);
    }

    /** On the parlay page: picks the first odds of each of the first n matches; returns their cells. */
    public static List<TextView> pickMatches(View parlayPage, int n) {
        List<TextView> picked = new ArrayList<>();
        List<String> matches = new ArrayList<>();
        for (TextView cell : oddsCells(parlayPage)) {
            String match = (String) ((Map<?, ?>) cell.getTag()).get(1242);
            if (matches.size() < n && !matches.contains(match)) {
                matches.add(match);
                picked.add(cell);
                cell.performClick();
                TextView badge = parlayPage.findViewById(R.id.order_count);
                waitUntil("the slip badge", () -> badge.getText().toString().equals(String.valueOf(matches.size())));
            }
        }
        return picked;
    }

    /** The slip the badge opens, with its combinations quoted. */
    public static CGGameListActivity openSlip(View parlayPage) {
        parlayPage.findViewById(R.id.go_bet).performClick();
        idle(0);
        return follow(CGGameListActivity.class);
    }
}
