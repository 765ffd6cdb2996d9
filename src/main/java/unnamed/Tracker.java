/*
 * Holds the analytics listener list, read once from a context that must implement
 * AnalyticsProvider.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class Tracker {
    public List<AnalyticsListener> listeners;

    Tracker(Context context) {
        if (context instanceof AnalyticsProvider) {
            listeners = ((AnalyticsProvider) context).getListeners();
        } else {
            throw new IllegalArgumentException("Context must implement AnalyticsApplication");
        }
    }

    public final boolean hasListeners() {
        // Null and empty lists both count as no listeners.
        return listeners != null && !listeners.isEmpty();
    }
}
