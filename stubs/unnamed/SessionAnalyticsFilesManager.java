// Stand-in for Fabric Answers' SessionAnalyticsFilesManager, written from this project's
// EventsStrategyInitTask: writes events to the queue and, when a batch closes, tells its listener
// (the project's AnswersEventsHandler) that events wait to be sent.
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.json.JSONException;

public final class SessionAnalyticsFilesManager {
    private final SessionEventTransform transform;
    private final TimeProvider timeProvider;
    private final FileStoreQueue queue;
    private SessionEventsListener listener;

    public SessionAnalyticsFilesManager(Context context, SessionEventTransform transform, TimeProvider timeProvider, FileStoreQueue queue) {
        this.transform = transform;
        this.timeProvider = timeProvider;
        this.queue = queue;
    }

    public void setListener(SessionEventsListener listener) {
        this.listener = listener;
    }

    void writeEvent(EventRecord event, SessionAnalyticsInfo info) throws IOException {
        try {
            queue.add(transform.toJson(event, info, timeProvider.getCurrentTimeMillis()).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    void rollFileOver(boolean send) throws IOException {
        if (queue.rollOver() && send && listener != null) {
            listener.sendPendingEvents();
        }
    }
}
