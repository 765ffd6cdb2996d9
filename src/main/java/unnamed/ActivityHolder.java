/*
 * Holds one Activity in a final field; only code in this package can construct it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {

    public final Activity activity;

    ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
