package unnamed;

/**
 * Adds no members to ComponentBase; ResultComponentImpl is its implementation.
 */
public interface ResultComponent extends ComponentBase {
}
