/*
 * Yes-or-no test, given a Context, of whether data collection is enabled.
 */
package unnamed;

import android.content.Context;

public interface ContextPredicate {
    boolean isDataCollectionEnabled(Context context);
}
