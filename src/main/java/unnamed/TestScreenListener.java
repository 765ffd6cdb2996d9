package unnamed;

/**
 * Adds no members to ListenerBase; it exists only as a distinct type.
 */
public interface TestScreenListener extends ListenerBase {
}
