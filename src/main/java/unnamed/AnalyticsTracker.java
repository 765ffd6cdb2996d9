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
        // Only the name reaches the builder; type is not read.
        if (answers.analyticsManager != null) {
            SessionAnalyticsManager manager = answers.analyticsManager;
            AnswersEventsHandler handler = manager.eventsHandler;
            EventRecord builder = new EventRecord(SessionLifecycle.CUSTOM);
            builder.customType = event.eventName();
            builder.customAttributes = event.attributes.attributes;
            handler.processEvent(builder, false, false);
        }
    }
}
