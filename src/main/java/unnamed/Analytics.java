package unnamed;

import android.content.Context;

public final class Analytics {

    public static Tracker tracker;

    /**
     * Only the first context ever passed builds the tracker; later ones are ignored.
     */
    public static void track(String screen, String message, Context context) {
        init(context);
        if (tracker.hasListeners()) {
            // The listener count is read once before the loop.
            for (int i = 0, size = tracker.listeners.size(); i < size; i++) {
                tracker.listeners.get(i).onEvent(screen, message);
            }
        }
    }

    public static void init(Context context) {
        if (tracker == null) {
            tracker = new Tracker(context);
        }
    }
}
