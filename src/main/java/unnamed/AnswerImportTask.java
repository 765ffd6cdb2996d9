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
    protected final void parseAnswer(String interim) {

        String[] values = interim.split("\\|");

        // Needs at least six "|"-separated fields. Fields 0/1 and 2/3 are passed in swapped order.
        answerList.add(new AnswerLine(values[1], values[0], values[3], values[2], values[4], values[5]));
    }

    @Override
    public final void parseQuestion(String interim) {

        // Splits on the letter "O", so no field may contain "O". Trailing empty parts are dropped
        // by String.split.
        final String[] split = interim.split("O");

        // Four parts open a new section after closing the previous one. For example, "1O2O3OTitle"
        // gives chapter "1", topic "2", section "3" and group "Title".
        if (split.length == 4) {

            if (questionBuilder.currentSection != null) {

                if (questionBuilder.questions.isEmpty())
                    throw new RuntimeException("questionList.isEmpty()");

                questionBuilder.currentSection.replaceQuestions(questionBuilder.questions);
                questionBuilder.questions.clear();

                questionBuilder.sections.add(questionBuilder.currentSection);
            }

            questionBuilder.currentSection = new QuestionGroup(split[3]);

            questionBuilder.section = split[2];
            questionBuilder.topic = split[1];
            questionBuilder.chapter = split[0];

        } else if (split.length == 3) {

            questionBuilder.section = split[2];
            questionBuilder.topic = split[1];
            questionBuilder.chapter = split[0];

        } else {
            throw new RuntimeException("split - " + Arrays.toString(split));
        }

        questionBuilder.currentQuestion = new QuestionItem(questionBuilder.topic, questionBuilder.chapter, questionBuilder.section);
    }
}
