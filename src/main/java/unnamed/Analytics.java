/*
 * Lazily builds one shared Tracker on first use. It then forwards each tracked event's type and
 * name to that tracker's listeners.
 */
package unnamed;

import android.content.Context;

public final class Analytics {

    public static Tracker tracker;

    public static void track(String type, String name, Context context) {
        // Only the first context counts; once tracker exists, later contexts are ignored.
        init(context);
        if (tracker.hasListeners()) {
            for (int i = 0, size = tracker.listeners.size(); i < size; i++) {
                tracker.listeners.get(i).onEvent(type, name);
            }
        }
    }

    public static void init(Context context) {
        if (tracker == null) {
            tracker = new Tracker(context);
        }
    }
}
