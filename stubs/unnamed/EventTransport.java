// Stand-in for Fabric's HTTP request factory: nothing is sent, so it has no members.
package unnamed;

public final class EventTransport {
}
