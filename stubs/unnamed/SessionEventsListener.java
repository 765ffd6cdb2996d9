// Stand-in for Fabric Answers' events-storage listener, written from this project's
// AnswersEventsHandler: told when a batch of events is ready to send.
package unnamed;

public interface SessionEventsListener {
    void sendPendingEvents();
}
