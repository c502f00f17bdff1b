package sports.tianyu.com.sportslottery_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvelor.sportlibrary.request.ServerSetting;

import okhttp3.OkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.StandInServer;
import sports.tianyu.com.sportslottery_android.allSportUi.AllSplashActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.SportMainActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.login.AllSportLoginActivity;
import sports.tianyu.com.sportslottery_android.data.source.entity.app.GlobalParams;
import sports.tianyu.com.sportslottery_android.net.RestApiInterfaceFactory;
import sports.tianyu.com.sportslottery_android.ui.gamelobby.GameLobbyActivity;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.home.HomeFragmentNew2;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.LoginActivity;
import sports.tianyu.com.sportslottery_android.ui.user.SettingActivity;
import sports.tianyu.com.sportslottery_android.ui.user.UserActivity;
import sports.tianyu.com.sportslottery_android.utils.FirstClick;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** No request so far put a password in its URL, where proxies and server logs keep it. */
    public static void assertNoPasswordInAUrl() {
        for (String sent : server.requests) {
            assertFalse(sent, sent.split(" ")[1].contains("assword="));
        }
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

    /** Idles until the site's client has no request in flight, so the replies it posted have run. */
    public static void awaitReplies() {
        try {
            Field client = RestApiInterfaceFactory.class.getDeclaredField("restClient");
            client.setAccessible(true);
            OkHttpClient site = (OkHttpClient) client.get(RestApiInterfaceFactory.getRestApiInstance());
            waitUntil("the site's replies", () -> site.dispatcher().runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle(0);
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

    /** Starts the app from its launcher entry with the given label, as the home screen would. */
    public static Activity launch(String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // NoticeView's scroll animations never end: frames have to wait for the clock, not run at once
        ShadowChoreographer.setPaused(true);
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            if (label.equals(entry.loadLabel(pm).toString())) {
                RuntimeEnvironment.getApplication().startActivity(main.setClassName(entry.activityInfo.packageName,
                        entry.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                front = null;
                try {
                    return follow(Class.forName(entry.activityInfo.name).asSubclass(Activity.class));
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no launcher entry " + label);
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
        Toast toast = ShadowToast.getLatestToast();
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
            Field last = FirstClick.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000);
            Field params = GlobalParams.class.getDeclaredField("globalParams");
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
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The same within the given view (a dialog's window, a part of the screen). */
    public static void clickText(View root, String text) {
        View view = firstShown(root, v -> showsText(v, text) && clickableHolder(v) != null);
        assertNotNull("nothing clickable shows " + text, view);
        assertTrue(clickableHolder(view).performClick());
        idle(0);
    }

    /** A first start: the guide, paged to its last page, whose button opens the login screen. */
    public static LoginActivity loginAfterTheGuide() {
        start(SportMainActivity.class);
        idle(1000);
        AllSplashActivity guide = follow(AllSplashActivity.class);
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3);
        click(guide, R.id.tv_loginnow);
        return follow(LoginActivity.class);
    }

    /** Types the seeded account (test001 / abc123456) into the login screen and taps 登录. */
    public static void signIn(Activity login) {
        type(login, R.id.ed_login_name, "test001");
        type(login, R.id.ed_login_psw, "abc123456");
        click(login, R.id.tv_login);
    }

    /** From a first start: the guide, login with the seeded account, "暂不设置" on the gesture screen. */
    private static void logInSkippingTheGesture() {
        signIn(loginAfterTheGuide());
        click(awaitScreen(GestureActivity.class), R.id.no_set);
    }

    /**
     * Logs the seeded account in from the first start as a user does (guide, login, "暂不设置" on
     * the gesture screen) and returns the lobby it reaches. Call after startServer() and freshProcess().
     */
    public static GameLobbyActivity loginToLobby() {
        logInSkippingTheGesture();
        return follow(GameLobbyActivity.class);
    }

    /** Logs in from the guide as StartApp does and skips setting a gesture; the lobby it asks for is not started. */
    public static void logIn() {
        logInSkippingTheGesture();
        nextStarted();
    }

    /** A later start (the guide seen before): the login screen SportMainActivity opens. */
    public static AllSportLoginActivity laterStart() {
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "splash").setBoolean("is_firstOpen", false);
        start(SportMainActivity.class);
        idle(1000);
        return follow(AllSportLoginActivity.class);
    }

    /** Logs in on the login screen and sets the pattern 1-2-3-6 on the gesture screen that follows; returns the lobby. */
    public static GameLobbyActivity logInAndSetThePattern() {
        signIn(laterStart());
        GestureActivity gesture = awaitScreen(GestureActivity.class);
        drawPattern(gesture, 1, 2, 3, 6);
        drawPattern(gesture, 1, 2, 3, 6);
        return follow(GameLobbyActivity.class);
    }

    /** Draws a pattern with a finger over the gesture lock's cells (1..9, row by row), then lifts it. */
    public static void drawPattern(Activity screen, int... cells) {
        View lock = screen.findViewById(R.id.id_gestureLockViewGroup);
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - 3 * cell) / 2, top = (lock.getHeight() - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = left + cell * ((cells[i] - 1) % 3) + cell / 2, y = top + cell * ((cells[i] - 1) / 3) + cell / 2;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * cells.length, MotionEvent.ACTION_UP, 0, 0, 0));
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
        view = clickableHolder(view);
        assertNotNull("nothing clickable holds " + text, view);
        assertTrue(view.performClick());
        idle(0);
    }

    public static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view under root with exactly the given text, or null. */
    public static View shownText(View root, String text) {
        return firstShown(root, v -> showsText(v, text));
    }

    private static boolean showsText(View view, String text) {
        return view instanceof TextView && text.equals(((TextView) view).getText().toString());
    }

    /** The view itself or the nearest of its parents that is clickable, or null. */
    private static View clickableHolder(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return v;
            }
        }
        return null;
    }

    /** The views under root (root itself included) that pass the test, in layout order. */
    public static List<View> all(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        walk(root, false, test, found, Integer.MAX_VALUE);
        return found;
    }

    /** The first view under root that passes the test, in layout order, or null. */
    public static View first(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        walk(root, false, test, found, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The same among the views shown: a hidden view and all below it are passed over. */
    private static View firstShown(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        walk(root, true, test, found, 1);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void walk(View view, boolean shownOnly, Predicate<View> test, List<View> found, int most) {
        if (found.size() >= most || shownOnly && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), shownOnly, test, found, most);
            }
        }
    }

    /** The first view of a type under root, in layout order, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        return type.cast(first(root, type::isInstance));
    }

    /** The views of a type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (View v : all(root, type::isInstance)) {
            out.add(type.cast(v));
        }
        return out;
    }

    /** The list row (a child of a RecyclerView) under root whose texts show the given text, among the rows shown. */
    public static View rowWith(View root, String text) {
        View row = firstShown(root, v -> v.getParent() instanceof RecyclerView && texts(v).contains(text));
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        return row;
    }

    /** The row at the position of the screen's list (rv_list), laid out on a phone-sized screen and scrolled into view. */
    public static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the position of the screen's list (rv_list). */
    public static void clickRow(Activity activity, int position) {
        assertTrue(row(activity, position).performClick());
        idle(0);
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    public static void handBack(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        Shadows.shadowOf(caller).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
        idle(0);
    }

    /** The fragment of a type the manager holds. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page of a type in the lobby's home (today, in-play, parlay...). */
    public static <T extends Fragment> T lobbyPage(GameLobbyActivity lobby, Class<T> type) {
        HomeFragmentNew2 home = (HomeFragmentNew2) lobby.getSupportFragmentManager().findFragmentById(R.id.fl_lobby_content);
        return fragment(home.getChildFragmentManager(), type);
    }

    /** The toolbar's right image (settings, add card), which has no id of its own. */
    public static void clickRightImage(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toobar);
        View image = first(toolbar, v -> v instanceof ImageView && v.hasOnClickListeners());
        assertNotNull(image);
        assertTrue(image.performClick());
        idle(0);
    }

    /** The settings icon at the right of the user centre's toolbar. */
    public static SettingActivity openSettings(UserActivity user) {
        clickRightImage(user);
        return follow(SettingActivity.class);
    }

    /** Drags the handle across its strip by dx, as a finger would: pressed on its middle, moved in ten steps, lifted. */
    public static void dragBy(View strip, View handle, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = handle.getTop() + handle.getHeight() / 2f;
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            strip.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle(0);
    }

    /** The text the view with the id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last item of the list. */
    public static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
