// Stand-in for Fabric's check whether Google Play services' client library is in the app, written
// from this project's EventsStrategyInitTask.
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
