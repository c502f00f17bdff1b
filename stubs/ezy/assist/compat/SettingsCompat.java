// Stand-in for SettingsCompat of the ezy "assist" library (not served by any registry): asks the
// platform whether the app may draw over other apps.
package ezy.assist.compat;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class SettingsCompat {

    /** Settings.canDrawOverlays from API 23 on; below 23 the permission is granted at install. */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
