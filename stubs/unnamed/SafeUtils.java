// Stand-in for the Fabric check this project calls SafeUtils.isPlayServicesAvailable: whether Google
// Play services' client library is in the app.
package unnamed;

import android.content.Context;

public final class SafeUtils {
    static boolean isPlayServicesAvailable(Context context) {
        try {
            context.getClassLoader().loadClass("com.google.android.gms.common.GoogleApiAvailability");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
