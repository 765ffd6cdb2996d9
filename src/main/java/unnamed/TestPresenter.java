/*
 * Loads one question for the test screen and turns the results of answering into stored state.
 * loadQuestion reads the question from questionRepo, turns its text and '|'-separated options into
 * bytes with ContextResource.decodeHex and reads them as UTF-8, marks the option ending in '*' as
 * correct, and sends the rows to the view. onAnswered accepts one answer per question, as guarded
 * by the answered flag that the fragment seeds through setAnswered, and updates the wrong-answer
 * bank and the pass counters. onBookmarkToggled adds a copy of the question to the bookmark store
 * or deletes it by id.
 */
package unnamed;

import android.text.TextUtils;

import androidx.core.content.ContextResource;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TestPresenter extends BaseViewModel<TestFragmentView> implements TestPresenterView {

    /**
     * While true, onAnswered ignores calls; the first accepted answer sets it, and only
     * setAnswered clears it.
     */
    private boolean answered = false;

    /**
     * Pass counters; each accepted answer increments the total and either the correct count or the
     * wrong count.
     */
    private final StatsPrefs statsPrefs;
    private final QuestionRepository questionRepo;
    /**
     * Wrong-answer bank: onAnswered adds to it on wrong answers and may delete from it on correct
     * ones.
     */
    private final QuestionRepository2 wrongAnswerRepository;
    private final RepositoryHolder repositoryHolder;
    private final AppSettings settings;
    private final RemoveAfterCorrectPrefs removeAfterCorrectPrefs;
    /**
     * Bookmark store: queried in loadQuestion and changed in onBookmarkToggled.
     */
    private final TestQuestionsRepository bookmarks;

    TestPresenter(AppSettings settings, StatsPrefs statsPrefs, QuestionRepository questionRepo,
                  RemoveAfterCorrectPrefs removeAfterCorrectPrefs, QuestionRepository2 wrongAnswerRepository, RepositoryHolder repositoryHolder,
                  TestQuestionsRepository bookmarks, TestFragmentView view) {

        super(view);

        this.statsPrefs = statsPrefs;
        this.questionRepo = questionRepo;
        this.wrongAnswerRepository = wrongAnswerRepository;
        this.repositoryHolder = repositoryHolder;
        this.settings = settings;
        this.removeAfterCorrectPrefs = removeAfterCorrectPrefs;
        this.bookmarks = bookmarks;

        registerRepositories(questionRepo, wrongAnswerRepository, bookmarks);
    }

    @Override
    public final void loadQuestion(String questionId) {

        // A missing question throws at once rather than showing an empty screen.
        QuestionItem source = questionRepo.getCopy(questionId);
        if (source == null) {
            throw new RuntimeException("question == null");
        }

        // If decoding as UTF-8 throws, the error is logged and question keeps the undecoded stored
        // value.
        String question = source.getValue();
        byte[] questionData = ContextResource.decodeHex(ContextResource.hexDigits(question));
        try {
            question = new String(questionData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLog.logError("TestPresenterImpl", "readFromFile", e);
        }

        int textSize = settings.getTextSize();
        boolean bookmarked = bookmarks.exists(questionId);
        InfoItem questionCard = new InfoItem(questionId, question, "", bookmarked, textSize);

        // All options sit in one string separated by '|'; for example, "Red|Blue*|Green" gives
        // three options, of which Blue is correct.
        String questionOptions = source.getAnswer();
        String[] options = null;
        byte[] optionData = ContextResource.decodeHex(ContextResource.hexDigits(questionOptions));
        try {
            // The pipe is escaped because split takes a regex, in which a bare | means
            // alternation; split also drops trailing empty strings.
            options = new String(optionData, "UTF-8").split("\\|");
        } catch (UnsupportedEncodingException e) {
            AppLog.logError("TestPresenterImpl", "readFromFile", e);
        }

        List<ToggleItem> optionItems = new ArrayList<>();
        boolean numbered = false;

        for (String label : options) {

            // a trailing '*' marks the correct answer
            boolean correct;
            // An empty piece, as in "A||B", becomes an empty, incorrect option instead of failing
            // on charAt.
            if (TextUtils.isEmpty(label)) {

                correct = false;
                label = "";
            } else {
                char c = label.charAt(label.length() - 1);
                correct = ('*' == c);
            }

            if (correct) {
                // Drops the marker, so "Blue*" is shown as "Blue".
                label = label.substring(0, label.length() - 1);
            }

            // One label starting with "1." or "2." is enough to treat the whole list as numbered.
            if (!numbered && (label.startsWith("1.") || label.startsWith("2."))) {
                numbered = true;
            }

            ToggleItem listItem = new ToggleItem(label, correct, textSize);
            optionItems.add(listItem);
        }

        // Numbered options keep their numbering by a case-insensitive label sort, so "2. Yes|1.
        // No*" shows "1. No" first; unnumbered options are shuffled on every load.
        if (numbered) {
            Collections.sort(optionItems, (ToggleItem o1, ToggleItem o2) -> compareByLabel(o1, o2));
        } else {
            Collections.shuffle(optionItems);
        }

        view.showInfo(questionCard);
        view.showOptions(optionItems);
    }

    private static int compareByLabel(ToggleItem left, ToggleItem right) {
        return NullSafeStrings.compareNullSafeIgnoreCase(left.label, right.label);
    }

    @Override
    public final void onAnswered(boolean correct, String questionId) {

        // Repeat answers are dropped until setAnswered(false) is called.
        if (answered) {
            return;
        }
        answered = true;

        // A wrong answer stores the question in the wrong-answer bank; a correct one removes it only
        // when remove-after-correct is on and the view reports isWrongAnswersMode.
        if (!correct) {

            // Uses findByKey, unlike the getCopy used elsewhere; a missing question leaves the
            // bank unchanged but still counts in the stats below.
            QuestionItem question = questionRepo.findByKey(questionId);
            if (question != null) {
                TestQuestionWrapper model = new TestQuestionWrapper(questionId, question);
                wrongAnswerRepository.copyToRealmOrUpdate(model);
            }
        } else {

            if (removeAfterCorrectPrefs.isRemoveAfterCorrectAnswer() && view.isWrongAnswersMode()) {
                wrongAnswerRepository.deleteItem(questionId);
            }
        }

        // Runs for every accepted answer, even when the bank was not changed.
        statsPrefs.incrementPassAll();
        if (correct) {
            statsPrefs.incrementPassCorrect();
        } else {
            statsPrefs.incrementPassWrong();
        }
    }

    @Override
    public final boolean isAnswered() {
        return answered;
    }

    /**
     * TestFragment seeds this with isCurrentQuestionAnswered, so a revisited answered question
     * takes no new answer.
     */
    @Override
    public final void setAnswered(boolean answered) {
        this.answered = answered;
    }

    @Override
    public final void onBookmarkToggled(String questionId, boolean bookmarked) {

        if (bookmarked) {

            // Bookmarking copies the full question into the bookmark store as a SectionItem;
            // removal needs only the id.
            QuestionItem question = questionRepo.getCopy(questionId);
            if (question == null) {
                throw new RuntimeException("question == null");
            }

            SectionItem model = new SectionItem(questionId, question);
            bookmarks.copyToRealmOrUpdate(model);

        } else {

            bookmarks.deleteItem(questionId);
        }
    }
}
