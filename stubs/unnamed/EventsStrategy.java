// Stand-in for Fabric Answers' session-analytics strategy, written from this project's callers
// (AnswersEventsHandler and its tasks): flushEvents closes the working event file into the send
// folder and asks for a send; rollFileOver closes it without a send.
package unnamed;

import java.io.IOException;

public interface EventsStrategy {
    void addEvent(EventRecord event) throws IOException;

    void flushEvents() throws IOException;

    void rollFileOver() throws IOException;

    void sendEvents();

    void setAnalyticsSettingsData(EventMetadata settings, String hostOverride);
}
