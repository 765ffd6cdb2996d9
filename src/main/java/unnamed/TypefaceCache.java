/*
 * Process-wide cache of typefaces loaded from the assets fonts folder, keyed by the path passed
 * in, with every lookup and load done while holding the map's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.collection.SimpleArrayMap;

public final class TypefaceCache {
    private static final SimpleArrayMap<String, Typeface> CACHE = new SimpleArrayMap<>();

    public static Typeface loadTypeface(final Context context, String fontPath) {

        synchronized (CACHE) {
            if (!CACHE.containsKey(fontPath)) {
                try {
                    // Example: "a.ttf" loads fonts/a.ttf. A failure returns null and caches
                    // nothing, so the next call tries again.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", fontPath));
                    CACHE.put(fontPath, typeface);
                    return typeface;

                } catch (RuntimeException e) {
                    return null;
                }
            }

            return CACHE.get(fontPath);
        }
    }
}
