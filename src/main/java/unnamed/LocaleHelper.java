package unnamed;

import android.content.Context;

/**
 * The activities' base context. AppSettings keeps no language, so the system locale stands.
 */
public final class LocaleHelper {

    public static Context wrap(Context context) {
        return context;
    }
}
