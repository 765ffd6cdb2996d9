/*
 * Callbacks a host Activity implements to start a test or go home.
 */
package unnamed;

public interface QuestionCountListener {

    void onTestStartRequested(String testId, String categoryId, int questionCount);

    void onHomeRequested();
}
