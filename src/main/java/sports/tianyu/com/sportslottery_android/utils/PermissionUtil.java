/*
 * Holds permission groups for callers to request, plus a runtime check that reads permission state
 * through the application context, so callers need no Context of their own.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import sports.tianyu.com.sportslottery_android.AppApplication;

public class PermissionUtil {
    public static  String[] PERMISSION_PHONE_STATE = {
            Manifest.permission.READ_PHONE_STATE
    };
    public static   String[] PERMISSION_CAMERA = {
        Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static String[] PERMISSION_WRITE_EXTERNAL_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static boolean isLacksOfPermission(String permission) {
        // Below API 23 permissions are granted at install, so on those versions the method always
        // reports nothing missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns true only when the current state is PERMISSION_DENIED.
            if (ContextCompat.checkSelfPermission(AppApplication.getApplication().getApplicationContext(),
                    permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;

    }
}
