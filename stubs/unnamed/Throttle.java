// Stand-in for Fabric's retry manager, written from this project's ThrottledFileFilter: the time of
// the last failed send (System.nanoTime()) and the retry state.
package unnamed;

public final class Throttle {
    long lastFailureNanos;
    ThrottleState state;
}
