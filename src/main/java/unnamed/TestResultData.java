/*
 * Totals of a test run, which the result page reads from its host.
 */
package unnamed;

public interface TestResultData {
    int getWrongCount();

    String getElapsedText();

    int getScorePercent();

    int getAnsweredCount();

    int getCorrectAnswerCount();
}
