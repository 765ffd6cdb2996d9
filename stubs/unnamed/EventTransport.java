// Stand-in for Fabric's HTTP request factory (the project's EventTransport): nothing is sent, so it has no members.
package unnamed;

public final class EventTransport {
}
