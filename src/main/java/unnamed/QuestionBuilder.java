/*
 * Mutable parse state shared by ImportTask and its question parser: finished groups, the group and
 * question in progress, and header fields.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class QuestionBuilder {

    List<QuestionGroup> groups = new LinkedList<>();

    List<QuestionItem> questions = new LinkedList<>();

    QuestionGroup currentGroup = null;

    QuestionItem currentQuestion = null;

    String questionId;
    String category;
    String questionText;

    boolean expectingQuestion = true;

    protected QuestionBuilder() {
    }
}
