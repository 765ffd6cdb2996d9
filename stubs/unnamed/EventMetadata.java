// Stand-in for Fabric Answers' analytics settings data: no backend supplies settings.
package unnamed;

public final class EventMetadata {
}
