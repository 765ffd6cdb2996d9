// Stand-in for Fabric Answers' SessionEvent.Type, written from this project's callers
// (ActivityLifecycleObserver, AnalyticsTracker): the kind of a recorded session event.
package unnamed;

public enum SessionLifecycle {
    START, RESUME, PAUSE, STOP, CUSTOM, PREDEFINED
}
