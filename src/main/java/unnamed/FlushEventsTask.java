/*
 * Runnable that flushes the handler's current events strategy, reporting any failure instead of
 * rethrowing it.
 */
package unnamed;

final class FlushEventsTask implements Runnable {
    final AnswersEventsHandler handler;

    FlushEventsTask(AnswersEventsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            handler.eventsStrategy.flushEvents();
        } catch (Exception e) {
            Logger.report();
        }
    }
}
