package unnamed;

/**
 * Adds no members to MessageListener; ResultFragment implements it.
 */
public interface ResultModule extends MessageListener {
}
