/*
 * Implements the predicate by reading the dataCollectionEnabled flag of the DataCollectionHelper
 * instance for the given context.
 */
package unnamed;

import android.content.Context;

public final class DataCollectionCheck implements ContextPredicate {
    @Override
    public final boolean isDataCollectionEnabled(Context context) {
        return DataCollectionHelper.getInstance(context).dataCollectionEnabled;
    }
}
