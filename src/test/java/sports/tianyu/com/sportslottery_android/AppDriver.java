package sports.tianyu.com.sportslottery_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvelor.sportlibrary.request.ServerSetting;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Drives the app as a user would under Robolectric: starts screens from the intents the app fires,
 * types, clicks, and lets the main looper and OkHttp's threads run until the screen shows a result.
 */
public final class AppDriver {

    /** The screen in front, which the system pauses and stops when the next one comes up. */
    private static ActivityController<? extends Activity> front;

    private static StandInServer server;

    private AppDriver() {
    }

    /** A fresh server stand-in, with the app pointed at it by its one setting. */
    public static StandInServer startServer() {
        if (server != null) {
            server.stop();
        }
        try {
            server = new StandInServer().start();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty(ServerSetting.PROPERTY, server.url());
        return server;
    }

    /** Waits for the app to start the given screen, then starts it as the system would. */
    public static <T extends Activity> T awaitScreen(Class<T> expected) {
        waitUntil(expected.getSimpleName(), () -> Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() != null);
        return follow(expected);
    }

    /** Runs what is due on the main looper, advancing its clock by the given milliseconds. */
    public static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Idles the main looper while the network threads work, until the condition holds (20 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle(50);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity the app asked for last, as the system would, and checks its class. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("no activity was started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(expected, intent));
    }

    private static <T extends Activity> T show(ActivityController<T> next) {
        if (front != null && !front.get().isDestroyed()) {
            front.pause().stop();
            if (front.get().isFinishing()) {
                front.destroy();
            }
        }
        front = next;
        next.setup();
        idle(0);
        return next.get();
    }

    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type) {
        front = null;
        return show(Robolectric.buildActivity(type));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to click", view);
        assertTrue(view.performClick());
        idle(0);
    }

    /** Every text the screen shows, in layout order. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                sb.append(text.toString().trim()).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    public static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    public static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the latest toast, also of one that shows its own view (as ToastTool's do). */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? lastToast() : texts(toast.getView()).replaceAll(" \\| $", "");
    }

    /**
     * A fresh app process: statics the test JVM keeps between tests start over (FirstClick's
     * last-click time, the GlobalParams singleton with the balances).
     */
    public static void freshProcess() {
        try {
            java.lang.reflect.Field last = sports.tianyu.com.sportslottery_android.utils.FirstClick.class
                    .getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000);
            java.lang.reflect.Field params = sports.tianyu.com.sportslottery_android.data.source.entity.app
                    .GlobalParams.class.getDeclaredField("globalParams");
            params.setAccessible(true);
            params.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the shown text (for buttons and rows that have no id): clicks the first view showing it
     * that is clickable itself or sits in a clickable row.
     */
    public static void clickText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing clickable shows " + text, view);
        assertTrue(view.performClick());
        idle(0);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Logs the seeded account in from the first start as a user does (guide, login, "暂不设置" on
     * the gesture screen) and returns the lobby it reaches. Call after startServer() and freshProcess().
     */
    public static sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity loginToLobby() {
        start(sports.tianyu.com.sportslottery_android.allSportUi.SportMainActivity.class);
        idle(1000);
        Activity guide = follow(sports.tianyu.com.sportslottery_android.allSportUi.AllSplashActivity.class);
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3);
        click(guide, R.id.tv_loginnow);
        Activity login = follow(sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity.class);
        type(login, R.id.ed_login_name, "test001");
        type(login, R.id.ed_login_psw, "abc123456");
        click(login, R.id.tv_login);
        click(awaitScreen(sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity.class), R.id.no_set);
        return follow(sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity.class);
    }

    /** Draws a pattern with a finger over the gesture lock's cells (1..9, row by row), then lifts it. */
    public static void drawPattern(Activity screen, int... cells) {
        View lock = screen.findViewById(R.id.id_gestureLockViewGroup);
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - 3 * cell) / 2, top = (lock.getHeight() - 3 * cell) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = left + cell * ((cells[i] - 1) % 3) + cell / 2, y = top + cell * ((cells[i] - 1) / 3) + cell / 2;
            lock.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * i,
                    i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        lock.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * cells.length,
                android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        idle(1000);
    }

    /** Leaves the screen in front as the system does when the user leaves the app: its timers stop. */
    public static void closeFront() {
        if (front != null && !front.get().isDestroyed()) {
            front.pause().stop().destroy();
        }
        front = null;
    }

    /** Clicks the row showing the given text: the nearest clickable view holding it (rows without ids). */
    public static void clickRow(View root, String text) {
        View view = shownText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle(0);
    }

    public static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    private static View shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
