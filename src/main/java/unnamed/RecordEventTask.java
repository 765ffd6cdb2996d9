package unnamed;

/**
 * Records one event on the handler's current strategy. Failures are reported, not rethrown.
 */
final class RecordEventTask implements Runnable {
    final AnswersEventsHandler handler;
    final EventMetadata event;
    final String eventName;

    RecordEventTask(AnswersEventsHandler handler, EventMetadata event, String eventName) {
        this.handler = handler;
        this.event = event;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        try {
            handler.eventsStrategy.recordEvent(event, eventName);
        } catch (Exception e) {
            Logger.report();
        }
    }
}
