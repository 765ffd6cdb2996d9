// Stand-in for Fabric's retry backoff, written from this project's ThrottledFileFilter: the delay
// before the next attempt, in seconds (the caller multiplies it by 1,000,000,000 to compare with
// System.nanoTime()).
package unnamed;

public interface BackoffPolicy {
    long getDelaySeconds(int attempts);
}
