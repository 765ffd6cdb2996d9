package unnamed;

/**
 * The result page's view; ResultFragment implements it.
 */
public interface ResultModule extends MessageListener {
    void closeScreen();
}
