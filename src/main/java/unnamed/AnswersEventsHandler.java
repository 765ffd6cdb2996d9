/*
 * Every public operation wraps its work in a Runnable and submits it to one executor, so reads and
 * swaps of eventsStrategy happen in executor tasks. The strategy starts as a no-op until
 * EventsStrategyInitTask installs an enabled one, and disable() swaps a no-op back in. Exceptions
 * thrown at submission or inside a task are reported through Logger and swallowed, so callers
 * never see them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs {@link EventsStrategy} calls on a scheduled executor.
 */
public final class AnswersEventsHandler implements SessionEventsListener {
    final Kit kit;
    final Context context;
    final AnswersComponents components;
    final SessionMetadataCollector metadataCollector;
    final EventTransport transport;
    final ScheduledExecutorService executor;
    final EventFilter filter;
    /**
     * EventsStrategyInitTask replaces this value, and disable() puts a NoOpEventsStrategy back.
     */
    EventsStrategy eventsStrategy = new NoOpEventsStrategy();

    public AnswersEventsHandler(Kit kit, Context context, AnswersComponents components, SessionMetadataCollector metadataCollector, EventTransport transport, ScheduledExecutorService executor, EventFilter filter) {
        this.kit = kit;
        this.context = context;
        this.components = components;
        this.metadataCollector = metadataCollector;
        this.transport = transport;
        this.executor = executor;
        this.filter = filter;
    }

    public final void disable() {
        submit(new Runnable() {
            @Override
            public final void run() {
                try {
                    // The strategy is swapped before rollFileOver runs, so tasks queued later use
                    // the new no-op while the old strategy rolls its file over.
                    EventsStrategy inactive = eventsStrategy;
                    eventsStrategy = new NoOpEventsStrategy();
                    inactive.rollFileOver();
                } catch (Exception e) {
                    Logger.report();
                }
            }
        });
    }

    @Override
    public final void sendPendingEvents() {
        submit(new Runnable() {
            @Override
            public final void run() {
                try {
                    eventsStrategy.sendEvents();
                } catch (Exception e) {
                    Logger.report();
                }
            }
        });
    }

    public final void processEvent(final EventRecord event, boolean sync, final boolean flush) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                try {
                    eventsStrategy.addEvent(event);
                    // The flush comes after addEvent, so the event just added is included in it.
                    if (flush) {
                        eventsStrategy.flushEvents();
                    }
                } catch (Exception e) {
                    Logger.report();
                }
            }
        };

        // sync blocks the caller until the task has run. Otherwise the task is only queued.
        if (sync) {
            submitAndWait(task);
        } else {
            submit(task);
        }
    }

    /**
     * get() blocks until the task has finished. The task catches its own exceptions, so what gets
     * reported here is mostly rejection or interruption.
     */
    private void submitAndWait(Runnable runnable) {
        try {
            this.executor.submit(runnable).get();
        } catch (Exception e) {
            Logger.report();
        }
    }

    /**
     * When the executor rejects the task, for example after shutdown, the rejection is reported
     * and the task is dropped.
     */
    final void submit(Runnable runnable) {
        try {
            this.executor.submit(runnable);
        } catch (Exception e) {
            Logger.report();
        }
    }
}
