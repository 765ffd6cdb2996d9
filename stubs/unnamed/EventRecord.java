// Stand-in for Fabric Answers' SessionEvent.Builder, written from this project's callers
// (AnalyticsTracker, AnswersEventsHandler): one event on its way to the event file.
package unnamed;

import java.util.Map;

public final class EventRecord {
    final SessionLifecycle type;
    Map<String, String> details;
    String customType;
    Map<String, Object> customAttributes;
    String predefinedType;
    Map<String, Object> predefinedAttributes;

    EventRecord(SessionLifecycle type) {
        this.type = type;
    }
}
