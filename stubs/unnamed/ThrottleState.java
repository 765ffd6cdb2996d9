// Stand-in for Fabric's retry state, written from this project's ThrottledFileFilter: the number of
// failed attempts, the backoff policy and the most attempts allowed.
package unnamed;

public final class ThrottleState {
    final int attempts;
    final BackoffPolicy backoffPolicy;
    final int maxAttempts;

    public ThrottleState(BackoffPolicy backoffPolicy, int maxAttempts) {
        this(0, backoffPolicy, maxAttempts);
    }

    public ThrottleState(int attempts, BackoffPolicy backoffPolicy, int maxAttempts) {
        this.attempts = attempts;
        this.backoffPolicy = backoffPolicy;
        this.maxAttempts = maxAttempts;
    }
}
