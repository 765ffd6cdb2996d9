// Stand-in for Fabric Answers' disabled session-analytics strategy, written from this project's
// AnswersEventsHandler: used until EventsStrategyInitTask installs the file-backed one; drops events.
package unnamed;

public final class NoOpEventsStrategy implements EventsStrategy {
    @Override
    public void addEvent(EventRecord event) {
    }

    @Override
    public void flushEvents() {
    }

    @Override
    public void rollFileOver() {
    }

    @Override
    public void sendEvents() {
    }

    @Override
    public void setAnalyticsSettingsData(EventMetadata settings, String hostOverride) {
    }
}
