package unnamed;

import android.text.TextUtils;

import androidx.core.content.ContextResource;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter for one test question: builds the question and its answer options for the view, and
 * records answers, stats and bookmarks.
 */
public abstract class TestPresenter extends BaseViewModel<TestFragmentView> implements TestPresenterView {

    /**
     * While true, onAnswered ignores calls; the first accepted answer sets it, and only
     * setProcessing clears it.
     */
    private boolean processing = false;

    private final StatsPrefs progress;
    private final QuestionRepository questionRepo;
    private final QuestionRepository2 router;
    private final RepositoryHolder preferences;
    private final AppSettings settings;
    private final RemoveAfterCorrectPrefs license;
    private final TestQuestionsRepository bookmarks;

    TestPresenter(AppSettings settings, StatsPrefs progress, QuestionRepository questionRepo,
                  RemoveAfterCorrectPrefs license, QuestionRepository2 router, RepositoryHolder preferences,
                  TestQuestionsRepository bookmarks, TestFragmentView view) {

        super(view);

        this.progress = progress;
        this.questionRepo = questionRepo;
        this.router = router;
        this.preferences = preferences;
        this.settings = settings;
        this.license = license;
        this.bookmarks = bookmarks;

        registerRepositories(questionRepo, router, bookmarks);
    }

    @Override
    public final void loadQuestion(String licenseId) {

        // An id with no stored question throws instead of showing an empty screen.
        QuestionItem source = questionRepo.getCopy(licenseId);
        if (source == null) {
            throw new RuntimeException("question == null");
        }

        String question = source.getValue();
        byte[] questionData = ContextResource.getString(ContextResource.a(question));
        try {
            // UTF-8 is always supported on Java, so this catch only logs and the decoded text is
            // used.
            question = new String(questionData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLog.logError("TestPresenterImpl", "readFromFile", e);
        }

        int textSize = settings.getTextSize();
        boolean toggled = bookmarks.exists(licenseId);
        InfoItem infoModel = new InfoItem(licenseId, question, "", toggled, textSize);

        String questionOptions = source.getAnswer();
        String[] options = null;
        byte[] optionData = ContextResource.getString(ContextResource.a(questionOptions));
        try {
            // Options are '|'-separated and String.split drops trailing empty strings, e.g.
            // "A|B*|" gives ["A", "B*"].
            options = new String(optionData, "UTF-8").split("\\|");
        } catch (UnsupportedEncodingException e) {
            AppLog.logError("TestPresenterImpl", "readFromFile", e);
        }

        List<ToggleItem> options2 = new ArrayList<>();
        boolean versioned = false;

        for (String label : options) {

            // a trailing '*' marks the correct answer
            boolean light;
            // An empty option such as the middle of "A||B" stays as a blank, never-correct entry.
            if (TextUtils.isEmpty(label)) {

                light = false;
                label = "";
            } else {
                char c = label.charAt(label.length() - 1);
                light = ('*' == c);
            }

            if (light) {
                // Strip the correct-answer marker, e.g. "Paris*" becomes "Paris".
                label = label.substring(0, label.length() - 1);
            }

            // One option starting with "1." or "2." is enough to sort the whole list instead of
            // shuffling it, so numbered options keep their order.
            if (!versioned && (label.startsWith("1.") || label.startsWith("2."))) {
                versioned = true;
            }

            ToggleItem listItem = new ToggleItem(label, light, textSize);
            options2.add(listItem);
        }

        int optionsCount = options2.size();
        if (versioned) {
            // Plain case-insensitive text order, so "10. x" sorts before "2. y".
            Collections.sort(options2, (ToggleItem o1, ToggleItem o2) -> compareByVersion(o1, o2));
        } else {
            Collections.shuffle(options2);
        }

        view.showInfo(infoModel);
        view.showQuestions(options2);
    }

    private static int compareByVersion(ToggleItem left, ToggleItem right) {
        return NullSafeStrings.compareNullSafeIgnoreCase(left.label, right.label);
    }

    @Override
    public final void onAnswered(boolean correct, String licenseId) {

        // Repeat answers are dropped until setProcessing(false) is called.
        if (processing) {
            return;
        }
        processing = true;

        // A wrong answer stores the question in router; a correct one removes it only when
        // remove-after-correct is on and the view reports isTestVisible.
        if (!correct) {

            QuestionItem question = questionRepo.findByKey(licenseId);
            if (question != null) {
                TestQuestionWrapper model = new TestQuestionWrapper(licenseId, question);
                router.copyToRealmOrUpdate(model);
            }
        } else {

            if (license.isRemoveAfterCorrectAnswer() && view.isTestVisible()) {
                router.deleteItem(licenseId);
            }
        }

        // Every accepted answer adds one to the pass total and one to either correct or wrong.
        progress.incrementPassAll();
        if (correct) {
            progress.incrementPassCorrect();
        } else {
            progress.incrementPassWrong();
        }
    }

    @Override
    public final boolean isProcessing() {
        return processing;
    }

    @Override
    public final void setProcessing(boolean processing) {
        this.processing = processing;
    }

    @Override
    public final void onBookmarkToggled(String licenseId, boolean bookmarked) {

        if (bookmarked) {

            // Bookmarking needs the stored question and throws without it; unbookmarking only
            // deletes by id.
            QuestionItem question = questionRepo.getCopy(licenseId);
            if (question == null) {
                throw new RuntimeException("question == null");
            }

            SectionItem model = new SectionItem(licenseId, question);
            bookmarks.copyToRealmOrUpdate(model);

        } else {

            bookmarks.deleteItem(licenseId);
        }
    }
}
