// Stand-in for Fabric Answers' com.crashlytics.android.answers.CustomEvent, written from this project's
// AnalyticsTracker: a named event whose attributes are this project's AttributeContainer's.
package unnamed;

public class CustomEvent extends AttributeContainer<CustomEvent> {
    private final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    String eventName() {
        return eventName;
    }
}
