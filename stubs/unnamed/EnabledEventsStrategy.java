// Stand-in for Fabric Answers' enabled session-analytics strategy, written from this project's
// EventsStrategyInitTask: events are written to the event file for real; there is no backend, so a
// send leaves the closed batches in the send folder.
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class EnabledEventsStrategy implements EventsStrategy {
    private final SessionAnalyticsFilesManager filesManager;
    private final SessionAnalyticsInfo sessionInfo;

    public EnabledEventsStrategy(Kit kit, Context context, ScheduledExecutorService executor, SessionAnalyticsFilesManager filesManager, EventTransport transport, SessionAnalyticsInfo sessionInfo, EventFilter filter) {
        this.filesManager = filesManager;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void addEvent(EventRecord event) throws IOException {
        filesManager.writeEvent(event, sessionInfo);
    }

    @Override
    public void flushEvents() throws IOException {
        filesManager.rollFileOver(true);
    }

    @Override
    public void rollFileOver() throws IOException {
        filesManager.rollFileOver(false);
    }

    @Override
    public void sendEvents() {
        // No events backend: the batches stay in the send folder.
    }

    @Override
    public void setAnalyticsSettingsData(EventMetadata settings, String hostOverride) {
        // The settings would configure sending; with no backend there is nothing to configure.
    }
}
