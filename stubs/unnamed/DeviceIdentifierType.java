// Stand-in for Fabric's IdManager.DeviceIdentifierType, written from this project's
// EventsStrategyInitTask (which reads FONT_TOKEN, the Beta kit's device token).
package unnamed;

public enum DeviceIdentifierType {
    FONT_TOKEN
}
