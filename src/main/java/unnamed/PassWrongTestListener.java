package unnamed;

/**
 * Implemented by the host to open settings from this screen.
 */
public interface PassWrongTestListener {
    void onRetakeWrongAnswers();
}
