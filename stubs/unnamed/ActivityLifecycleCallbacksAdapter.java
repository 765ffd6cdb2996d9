// Stand-in for Fabric's activity-lifecycle callbacks base class, written from this project's
// ActivityLifecycleObserver: every callback does nothing unless overridden.
package unnamed;

import android.app.Activity;

public abstract class ActivityLifecycleCallbacksAdapter {
    public void onActivityCreated(Activity activity) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }
}
