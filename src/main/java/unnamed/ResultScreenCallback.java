package unnamed;

/**
 * Adds no members to CallbackBase; it exists only as a distinct type.
 */
public interface ResultScreenCallback extends CallbackBase {
}
