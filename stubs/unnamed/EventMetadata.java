// Stand-in for Fabric Answers' analytics settings data (the project's EventMetadata): no backend supplies settings.
package unnamed;

public final class EventMetadata {
}
