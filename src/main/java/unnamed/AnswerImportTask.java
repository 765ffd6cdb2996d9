/*
 * Turns pipe-separated test-list lines into AnswerLine records and 'O'-separated question headers
 * into QuestionItem objects, writing into the lists and QuestionBuilder state of the base import
 * task. create wraps a new instance as an Observable that runs the import when subscribed. A
 * four-part header closes the pending group by moving its collected questions into it, then starts
 * a new group; a three-part header starts a new question in the current group.
 */
package unnamed;

import io.reactivex.Observable;

import java.io.File;
import java.util.Arrays;

public final class AnswerImportTask extends ImportTask {

    public static Observable<Integer> create(File file, int type) {

        return Observable.create(new AnswerImportTask(file, type));
    }

    private AnswerImportTask(File file, int type) {
        super(file, type);
    }

    @Override
    protected final void parseTestListLine(String line) {

        String[] values = line.split("\\|");

        // The fields are passed in the order 1, 0, 3, 2, 4, 5. A line with fewer than six fields
        // throws ArrayIndexOutOfBoundsException, which handleLine logs and rethrows.
        testListLines.add(new AnswerLine(values[1], values[0], values[3], values[2], values[4], values[5]));
    }

    @Override
    public final void parseQuestion(String line) {

        // Every capital O is a separator, so text containing one gives more parts and reaches the
        // exception below.
        final String[] split = line.split("O");

        // Four parts open a new section after closing the previous one. For example, "1O2O3OTitle"
        // gives category "1", question id "2", question text "3" and group "Title".
        if (split.length == 4) {

            if (questionBuilder.currentGroup != null) {

                // A header that would close a group with no answered questions stops the whole
                // import.
                if (questionBuilder.questions.isEmpty())
                    throw new RuntimeException("questionList.isEmpty()");

                questionBuilder.currentGroup.replaceQuestions(questionBuilder.questions);
                questionBuilder.questions.clear();

                questionBuilder.groups.add(questionBuilder.currentGroup);
            }

            questionBuilder.currentGroup = new QuestionGroup(split[3]);

            questionBuilder.questionText = split[2];
            questionBuilder.questionId = split[1];
            questionBuilder.category = split[0];

        } else if (split.length == 3) {

            questionBuilder.questionText = split[2];
            questionBuilder.questionId = split[1];
            questionBuilder.category = split[0];

        } else {
            throw new RuntimeException("split - " + Arrays.toString(split));
        }

        // Held until handleLine reads the next line as this question's answer.
        questionBuilder.currentQuestion = new QuestionItem(questionBuilder.questionId, questionBuilder.category, questionBuilder.questionText);
    }
}
