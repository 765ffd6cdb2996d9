// Stand-in for Fabric's CommonUtils, written from this project's EventsStrategyInitTask (and the
// stand-in SessionAnalyticsManager): the app's version code, and a SHA-1 of its icon resource.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.InputStream;
import java.security.MessageDigest;

public final class CommonUtils {
    static String getAppVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Null when the app has no icon or it cannot be read. */
    static String getAppIconHash(Context context) {
        int icon = context.getApplicationInfo().icon;
        if (icon == 0) {
            return null;
        }
        try (InputStream in = context.getResources().openRawResource(icon)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
