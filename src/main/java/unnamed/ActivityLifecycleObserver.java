/*
 * Forwards each activity start, resume, pause and stop to the session analytics manager, and
 * drives an inactivity timer from resume and pause. When the timer is enabled and not already
 * running, a pause schedules an InactivityTimeoutTask on the timer's executor to run after 5000
 * ms. A resume clears the running flag and cancels any pending task. The flag and the pending
 * future are kept on the shared InactivityTimer rather than on this observer.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class ActivityLifecycleObserver extends ActivityLifecycleCallbacksAdapter {
    private final SessionAnalyticsManager sessionAnalytics;
    private final InactivityTimer inactivityTimer;

    public ActivityLifecycleObserver(SessionAnalyticsManager sessionAnalytics, InactivityTimer inactivityTimer) {
        this.sessionAnalytics = sessionAnalytics;
        this.inactivityTimer = inactivityTimer;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        sessionAnalytics.onLifecycleEvent(activity, SessionLifecycle.START);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        sessionAnalytics.onLifecycleEvent(activity, SessionLifecycle.RESUME);
        this.inactivityTimer.timerActive = false;
        // getAndSet(null) takes the pending future and empties the slot in one step, so the next
        // pause can store a fresh one; cancel(false) lets a task that has already started finish.
        ScheduledFuture scheduledFuture = this.inactivityTimer.pendingTimer.getAndSet(null);
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        sessionAnalytics.onLifecycleEvent(activity, SessionLifecycle.PAUSE);
        if (!inactivityTimer.enabled) {
            return;
        }

        // Repeated pauses without a resume in between schedule only one timeout, because the flag
        // stays set until onActivityResumed clears it.
        if (!inactivityTimer.timerActive) {
            inactivityTimer.timerActive = true;

            try {
                ScheduledFuture<?> pendingTimer = inactivityTimer.executor.schedule(
                        new InactivityTimeoutTask(inactivityTimer), 5000L, TimeUnit.MILLISECONDS);

                // The future is stored only when the slot is empty, so an existing tracked future
                // is not overwritten.
                inactivityTimer.pendingTimer.compareAndSet(null, pendingTimer);

            } catch (RejectedExecutionException e) {
                Logger.report();
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        sessionAnalytics.onLifecycleEvent(activity, SessionLifecycle.STOP);
    }
}
