// Stand-in for Fabric Answers' background timeout, written from this project's
// ActivityLifecycleObserver: when it fires, the app has been paused for the whole timeout, and the
// timer is disarmed.
package unnamed;

final class InactivityTimeoutTask implements Runnable {
    private final InactivityTimer timer;

    InactivityTimeoutTask(InactivityTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.pendingTimer.set(null);
        timer.timerActive = false;
    }
}
