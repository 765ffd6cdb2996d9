// Stand-in for Fabric Answers' Firebase adapter: handed on by AnswersEventsHandler only.
package unnamed;

public final class EventFilter {
}
