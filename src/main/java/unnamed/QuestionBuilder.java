package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * Parse state for one question import. expectingQuestion starts true, so the first line is read as
 * a header.
 */
public final class QuestionBuilder {

    List<QuestionGroup> sections = new LinkedList<>();

    List<QuestionItem> questions = new LinkedList<>();

    QuestionGroup currentSection = null;

    QuestionItem currentQuestion = null;

    String topic;
    String chapter;
    String section;

    boolean expectingQuestion = true;

    protected QuestionBuilder() {
    }
}
