// Stand-in for Fabric's AdvertisingInfo, written from this project's EventsStrategyInitTask.
package unnamed;

public final class AdvertisingInfo {
    boolean limitAdTracking;
}
