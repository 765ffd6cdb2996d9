package unnamed;

/**
 * App analytics manager
 */
public final class AnalyticsTracker implements AnalyticsListener {

    @Override
    public final void onScreen(String screenName) {
        AnswersKit answers = AnswersKit.getInstance();
        ContentViewEvent event = new ContentViewEvent();
        event.attributes.putAttribute("contentName", screenName);
        // When firebaseEnabled is set, logFirebaseModeEnabledWarning() runs instead and the event is dropped.
        if (answers.firebaseEnabled) {
            AnswersKit.logFirebaseModeEnabledWarning();
            return;
        }
        // With no analyticsManager, nothing is sent.
        if (answers.analyticsManager != null) {
            answers.analyticsManager.onPredefined(event);
        }
    }

    @Override
    public final void onEvent(String type, String name) {
        AnswersKit answers = AnswersKit.getInstance();
        CustomEvent event = new CustomEvent(name);
        if (answers.firebaseEnabled) {
            AnswersKit.logFirebaseModeEnabledWarning();
            return;
        }
        // Only the name reaches the record; type is not read.
        if (answers.analyticsManager != null) {
            EventRecord record = new EventRecord(SessionLifecycle.CUSTOM);
            record.customType = event.eventName();
            record.customAttributes = event.attributes.attributes;
            answers.analyticsManager.eventsHandler.processEvent(record, false, false);
        }
    }
}
