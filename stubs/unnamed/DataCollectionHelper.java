// Stand-in for Fabric's data-collection arbiter, written from this project's DataCollectionCheck:
// collection is on unless the app's manifest sets the meta-data
// firebase_crashlytics_collection_enabled to false.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionHelper {
    final boolean dataCollectionEnabled;

    private DataCollectionHelper(boolean dataCollectionEnabled) {
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    static DataCollectionHelper getInstance(Context context) {
        boolean enabled = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                enabled = info.metaData.getBoolean("firebase_crashlytics_collection_enabled", true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.report();
        }
        return new DataCollectionHelper(enabled);
    }
}
