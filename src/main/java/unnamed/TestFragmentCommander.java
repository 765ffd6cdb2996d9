/*
 * Host-side contract TestFragment relies on for question position and answered state, for
 * recording choices, and for moving between, finishing or leaving questions.
 */
package unnamed;

public interface TestFragmentCommander {

    void showPreviousQuestion();

    void confirmExit();

    int getQuestionNumber();

    void onSubmit();

    String getCurrentQuestionId();

    void finishTest();

    void recordFirstChoice(boolean isCorrect);

    void recordChoice(boolean wasCorrect);

    boolean isCurrentQuestionAnswered();

    boolean isWrongAnswersMode();

    int getQuestionCount();

    void highlightCurrentQuestion();

    void showNextQuestion();
}
