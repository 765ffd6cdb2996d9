// Stand-in for Fabric's system time provider, written from this project's EventsStrategyInitTask.
package unnamed;

public final class TimeProvider {
    long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
