// Stand-in for the Android-Skin-Loader library's SkinManager (not served by any registry).
// Applying a skin package's resources is not rebuilt: the manager remembers which skin was asked
// for (the default one, or the skin file at a path), keeps that choice in SharedPreferences so it
// persists, answers which one is on, and hands out colours and drawables from the app's own
// resources.
package cn.feng.skin.manage.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.io.File;

import cn.feng.skin.manage.listen.ILoaderListener;

public class SkinManager {

    private static final String PREFS = "skin_manager";
    private static final String KEY_SKIN_PATH = "skin_path";

    private static SkinManager instance;

    private Context context;

    private SkinManager() {
    }

    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    /** Gives the manager the application context; the skin base activities and fragments call it. */
    public void init(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    private Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("SkinManager used before init(Context)");
        }
        return context;
    }

    private SharedPreferences prefs() {
        return requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** true while a skin file (not the default theme) is the chosen skin. */
    public boolean isExternalSkin() {
        return context != null && prefs().getString(KEY_SKIN_PATH, null) != null;
    }

    /** Chooses the skin file at this path: onStart, then onSuccess if the file exists, else onFailed. */
    public void load(String skinPackagePath, ILoaderListener callback) {
        if (callback != null) {
            callback.onStart();
        }
        if (skinPackagePath == null || !new File(skinPackagePath).isFile()) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        prefs().edit().putString(KEY_SKIN_PATH, skinPackagePath).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Goes back to the default theme. */
    public void restoreDefaultTheme() {
        prefs().edit().remove(KEY_SKIN_PATH).apply();
    }

    @SuppressWarnings("deprecation")
    public int getColor(int resId) {
        return requireContext().getResources().getColor(resId);
    }

    @SuppressWarnings("deprecation")
    public Drawable getDrawable(int resId) {
        return requireContext().getResources().getDrawable(resId);
    }
}
