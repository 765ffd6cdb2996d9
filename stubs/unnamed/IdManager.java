// Stand-in for Fabric's IdManager, written from this project's EventsStrategyInitTask: the app's
// installation id (a random UUID kept in the app's preferences), its package name and the device
// model. There is no Beta kit device token and no advertising-id service here.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class IdManager {
    final Context context;
    final boolean collectionEnabled = true;
    final String appInstallIdentifier;

    IdManager(Context context) {
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("answers_ids", Context.MODE_PRIVATE);
        String id = prefs.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installation_id", id).apply();
        }
        this.appInstallIdentifier = id;
    }

    Map<DeviceIdentifierType, String> getDeviceIdentifiers() {
        return Collections.emptyMap();
    }

    String getAppIdentifier() {
        return context.getPackageName();
    }

    AdvertisingInfo getAdvertisingInfo() {
        return null;
    }

    /** Drops "/", the separator the callers put between sanitized parts. */
    static String sanitize(String value) {
        return value == null ? null : value.replace("/", "");
    }

    static String getDeviceModel() {
        return sanitize(Build.MANUFACTURER) + "/" + sanitize(Build.MODEL);
    }
}
