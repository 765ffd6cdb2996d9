package unnamed;

import java.io.File;
import java.util.List;

/**
 * Sends a batch only once the backoff delay for the current attempt count has passed since the
 * last failure.
 */
final class ThrottledFileFilter implements SendFilter {
    private final FileSender fileSender;
    private final Throttle throttle;

    ThrottledFileFilter(FileSender fileSender, Throttle throttle) {
        this.fileSender = fileSender;
        this.throttle = throttle;
    }

    @Override
    public final boolean shouldSend(List<File> batch) {
        final long currentTimeNanos = System.nanoTime();

        // The policy delay in seconds times 1,000,000,000, compared with the nanoTime difference. A
        // delay of 3 gives 3,000,000,000.
        final long thresholdNanos = throttle.state.backoffPolicy.getDelaySeconds(throttle.state.attempts) * 1000000000L;
        boolean onCooldown = (currentTimeNanos - throttle.lastFailureNanos) < thresholdNanos;

        if (!onCooldown) {
            boolean success = fileSender.send(batch);

            if (success) {
                // On success the failure time is zeroed and the state is rebuilt without the attempt
                // count.
                throttle.lastFailureNanos = 0L;
                throttle.state = new ThrottleState(
                        throttle.state.backoffPolicy,
                        throttle.state.maxAttempts
                );
                return true;
            } else {

                // On failure the time is recorded and attempts goes up by one, so the next delay
                // comes from the higher count.
                throttle.lastFailureNanos = currentTimeNanos;
                throttle.state = new ThrottleState(
                        throttle.state.attempts + 1,
                        throttle.state.backoffPolicy,
                        throttle.state.maxAttempts
                );

                return false;
            }
        }

        // While on cooldown nothing is sent and the throttle state is unchanged.
        return false;
    }
}
