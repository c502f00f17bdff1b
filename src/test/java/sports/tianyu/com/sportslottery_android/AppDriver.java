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

    /** Idles the main looper while the network threads work, until the condition holds (10 s at most). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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
}
