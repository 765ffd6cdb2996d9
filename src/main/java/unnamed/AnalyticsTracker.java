package unnamed;

/**
 * App analytics manager
 */
public final class AnalyticsTracker implements AnalyticsListener {

    @Override
    public final void onScreen(String screenName) {
        AnswersKit instance = AnswersKit.getInstance();
        ContentViewEvent event = new ContentViewEvent();
        event.attributes.putAttribute("contentName", screenName);
        // When firebaseEnabled is set, logFirebaseModeEnabledWarning() runs instead and the event is dropped.
        if (instance.firebaseEnabled) {
            AnswersKit.logFirebaseModeEnabledWarning();
            return;
        }
        // With no analyticsManager, nothing is sent.
        if (instance.analyticsManager != null) {
            instance.analyticsManager.onPredefined(event);
        }
    }

    @Override
    public final void onEvent(String type, String name) {
        AnswersKit instance = AnswersKit.getInstance();
        CustomEvent event = new CustomEvent(name);
        if (instance.firebaseEnabled) {
            AnswersKit.logFirebaseModeEnabledWarning();
            return;
        }
        // Only the name reaches the builder; type is not read.
        if (instance.analyticsManager != null) {
            SessionAnalyticsManager manager = instance.analyticsManager;
            Fabric.getLogger();
            AnswersEventsHandler handler = manager.eventsHandler;
            EventRecord builder = new EventRecord(SessionLifecycle.CUSTOM);
            builder.customType = event.eventName();
            builder.customAttributes = event.attributes.attributes;
            handler.processEvent(builder, false, false);
        }
    }
}
