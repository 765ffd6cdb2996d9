// Stand-in for Fabric Answers' background manager, written from this project's
// ActivityLifecycleObserver: whether the timeout is enabled and armed, the pending timeout and the
// executor it runs on.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public final class InactivityTimer {
    final ScheduledExecutorService executor;
    final AtomicReference<ScheduledFuture<?>> pendingTimer = new AtomicReference<>();
    volatile boolean enabled = true;
    volatile boolean timerActive;

    public InactivityTimer(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
