package unnamed;

/**
 * Implemented by the host to start a test over the stored wrong answers.
 */
public interface PassWrongTestListener {
    void onRetakeWrongAnswers();
}
