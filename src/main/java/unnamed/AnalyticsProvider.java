/*
 * Supplies the listener list that Tracker reads once; null means none.
 */
package unnamed;

import java.util.List;

public interface AnalyticsProvider {
    List<AnalyticsListener> getListeners();
}
