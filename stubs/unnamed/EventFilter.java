// Stand-in for Fabric Answers' Firebase adapter (the project's EventFilter): handed on by AnswersEventsHandler only.
package unnamed;

public final class EventFilter {
}
