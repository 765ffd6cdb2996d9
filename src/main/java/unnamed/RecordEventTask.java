package unnamed;

/**
 * Hands the analytics settings and host override to the handler's current strategy. Failures
 * are reported, not rethrown.
 */
final class RecordEventTask implements Runnable {
    final AnswersEventsHandler handler;
    final EventMetadata settings;
    final String hostOverride;

    RecordEventTask(AnswersEventsHandler handler, EventMetadata settings, String hostOverride) {
        this.handler = handler;
        this.settings = settings;
        this.hostOverride = hostOverride;
    }

    @Override
    public final void run() {
        try {
            handler.eventsStrategy.setAnalyticsSettingsData(settings, hostOverride);
        } catch (Exception e) {
            Logger.report();
        }
    }
}
