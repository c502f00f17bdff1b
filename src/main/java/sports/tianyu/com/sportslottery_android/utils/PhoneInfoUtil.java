/*
 * Reads the app's own version name from the package manager, turning both a package-not-found
 * error and a null versionName into an empty string.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 描述： 应用、设备信息
 */
public class PhoneInfoUtil {

    /**
     * 应用版本名，取不到时返回 ""
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest declares none.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
