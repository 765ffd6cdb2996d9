/*
 * Robolectric tests of TestActivity. Before each test, seed() writes a three-question bank for
 * category c1, imports it and saves a test title and two categories to Realm. Each test then
 * drives the screen only through clicks: option rows of question_list, the question_strip, header
 * buttons and dialogs. Every click is followed by settle(), which advances the main looper by 500
 * ms. Results are read back from on-screen texts, public activity fields, Realm repositories and
 * preference wrappers. row() and strip() lay out their lists at a fixed size so that view holders
 * exist to be clicked.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.driver.license.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.support.screen.HomeActivity;
import com.support.screen.TestActivity;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The test screen: taking, finishing, continuing a test; favourites, wrong answers, text size. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    private static final String TEST_ID = "t2019u_1";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void seed() throws Exception {
        // A bank of three questions (text and options hex of UTF-8), one test over category c1.
        StringBuilder bank = new StringBuilder();
        // Each pass appends two lines: a question line and an options line whose text joins two
        // options with "|". For i = 2 these are "c1Oq2O" + hex("Question 2") and then hex("Right
        // 2*|Wrong 2"). Only question 1 ends with the extra "Opdr_u_2019" field.
        for (int i = 1; i <= 3; i++) {
            bank.append("c1Oq").append(i).append('O').append(hex("Question " + i))
                    .append(i == 1 ? "Opdr_u_2019" : "").append('\n')
                    .append(hex("Right " + i + "*|Wrong " + i)).append('\n');
        }
        // The file is written to the app's files directory under the name pdr_u_2019.txt, then
        // passed to the import.
        File file = new File(context.getFilesDir(), "pdr_u_2019.txt");
        Files.write(file.toPath(), bank.toString().getBytes(StandardCharsets.UTF_8));
        // blockingSubscribe waits for the import to finish, so the Realm queries in the tests
        // always see the imported questions.
        AnswerImportTask.create(file, ImportType.QUESTION_BANK).blockingSubscribe();
        TestTitle title = new TestTitle(TEST_ID);
        // The title's fourth and fifth arguments, "topic" and "c1", tie it to the question
        // category used in the bank. Its second and third arguments make up the history name
        // "Signs, Test 1" checked later.
        title.addCategory("cat1", "Signs", "Test 1", "topic", "c1");
        TestTitleRepository titles = TestTitleRepository.create(Realm.getDefaultInstance());
        titles.copyToRealmOrUpdate(title);
        // Each repository gets its own default Realm instance and is destroyed once its write is
        // done.
        titles.destroy();
        CategoryRepository categories = CategoryRepository.create(Realm.getDefaultInstance());
        categories.copyToRealmOrUpdate(new CategoryItem("pdr", "top", "PDR", false, false));
        categories.copyToRealmOrUpdate(new CategoryItem("cat1", "pdr", "Signs", true, true));
        categories.destroy();
    }

    @Test
    public void takenToTheEndShowsResultAndHistory() {
        TestActivity activity = start(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        // Question 1 is answered right and question 2 wrong. Previous then returns to index 0, and
        // a click on strip item 1 jumps straight to index 1. Next then moves to question 3, which
        // is answered right, and next past the last question opens the result.
        answer(activity, true);
        click(activity, R.id.test_next);
        answer(activity, false);
        click(activity, R.id.test_previous);
        assertEquals(0, activity.currentIndex);
        strip(activity, 1);
        assertEquals(1, activity.currentIndex);
        click(activity, R.id.test_next);
        answer(activity, true);
        click(activity, R.id.test_next);

        assertEquals("3", text(activity, R.id.result_answered));
        assertEquals("2", text(activity, R.id.result_correct));
        assertEquals("1", text(activity, R.id.result_wrong));
        // Two right answers out of three is 66.67 percent, shown as "66%", so the score is
        // truncated and not rounded.
        assertEquals("66%", text(activity, R.id.result_score));
        List<TestHistory> history = TestResultRepository.create(Realm.getDefaultInstance()).loadAll();
        assertEquals(1, history.size());
        assertEquals(2, history.get(0).getCorrectAnswers());
        assertEquals("Signs, Test 1", history.get(0).getTestFullName());
        // The statistics count all three answers as passed and one of them as wrong.
        assertEquals(3, activity.statsPrefs.getPassAll());
        assertEquals(1, activity.statsPrefs.getPassWrong());
        // A test taken to its end leaves no last test to continue.
        assertFalse(LastTestRepository.create(Realm.getDefaultInstance()).hasLastTest());
        click(activity, R.id.result_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leftHalfWayIsContinuedWithItsAnswers() {
        ActivityController<TestActivity> first =
                controller(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        answer(first.get(), false);
        // The id is taken after the wrong answer, while the first question is still on screen.
        String answered = first.get().getCurrentQuestionId();
        click(first.get(), R.id.test_header_back);
        // Back asks for confirmation in an AlertDialog. Its positive button leaves the screen,
        // which the next assertion checks after settling.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(first.get().isFinishing());
        // The first activity is paused and stopped before HomeActivity is built, as happens when
        // the user leaves the screen.
        first.pause().stop();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.main_last_test).performClick();
        // getNextStartedActivity returns the intent that HomeActivity fired when main_last_test
        // was clicked. That intent is launched here as a new TestActivity.
        TestActivity activity = start(shadowOf(home).getNextStartedActivity());
        // The continued run keeps the false answer, a wrong count of 1, and the answered question
        // in first place. It resumes at index 1, the next question.
        assertEquals(Boolean.FALSE, activity.answers.get(answered));
        assertEquals(1, activity.wrongCount);
        assertEquals(1, activity.currentIndex);
        assertEquals(answered, activity.questions.get(0).getId());
    }

    @Test
    public void categoryRunFinishedEarlyAfterConfirming() {
        // The id CATEGORY_TESTS takes every question of cat1, which here are all three seeded
        // questions.
        TestActivity activity = start(BaseTestActivity.createCategoryIntent("CATEGORY_TESTS", "cat1", -1, context));
        assertEquals(3, activity.questions.size());
        answer(activity, true);
        // After one right answer the header must equal R.string.test_score formatted with 100, 1
        // and 0.
        assertEquals(activity.getString(R.string.test_score, 100, 1, 0), text(activity, R.id.test_header_score));
        // The back header holds a time text made of digits and colons that ends in s or m, such as
        // "12s" or "1:05m".
        assertTrue(text(activity, R.id.test_header_back).matches("[0-9:]+[sm]"));
        click(activity, R.id.test_header_finish);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1", text(activity, R.id.result_correct));
        List<TestHistory> history = TestResultRepository.create(Realm.getDefaultInstance()).loadAll();
        // For this run the history name uses the all_questions string in place of a test name.
        assertEquals("Signs, " + activity.getString(R.string.all_questions), history.get(0).getTestFullName());
    }

    @Test
    public void screenClosesWhenTheSelectionIsUnknownOrThereIsNothingToAsk() {
        // A second title is saved for cat1, but with "weekly" in place of "topic"; the screen for
        // it must close at once.
        TestTitle title = new TestTitle("t2019u_2");
        title.addCategory("cat1", "Signs", "Test 2", "weekly", "c1");
        TestTitleRepository.create(Realm.getDefaultInstance()).copyToRealmOrUpdate(title);
        assertTrue(start(BaseTestActivity.createCategoryIntent("t2019u_2", "cat1", -1, context)).isFinishing());
        // No wrong answer has been recorded and no test has been left half way, so both runs have
        // nothing to show.
        assertTrue(start(BaseTestActivity.createTestIntent("WRONG_ANSWERS", QuizType.WRONG_ANSWERS, context)).isFinishing());
        assertTrue(start(BaseTestActivity.createTestIntent("LAST_TEST", QuizType.CONTINUE_PREV, context)).isFinishing());
    }

    @Test
    public void starAddsToFavouritesAndReportSendsTheQuestionId() {
        TestActivity activity = start(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        // Position 0 is the question row and holds the bookmark and report buttons; the options
        // follow from position 1.
        row(activity, 0).findViewById(R.id.question_bookmark).performClick();
        List<QuestionItem> favourites = TestQuestionsRepository.create(Realm.getDefaultInstance()).loadQuestions();
        assertEquals(1, favourites.size());
        assertEquals(activity.getCurrentQuestionId(), favourites.get(0).getId());

        row(activity, 0).findViewById(R.id.question_report).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, the way a chooser intent from
        // Intent.createChooser does.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getCurrentQuestionId()));
    }

    @Test
    public void wrongAnswerLeavesTheBankAfterARightOneWhenSwitchedOn() {
        TestActivity activity = start(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        answer(activity, false);
        // One wrong answer puts exactly one question into the wrong-answers store.
        assertEquals(1, QuestionRepository2.of(Realm.getDefaultInstance()).count());

        // The option is switched on before the WRONG_ANSWERS run, so answering that question right
        // there removes it again.
        new RemoveAfterCorrectPrefs(new SharedPrefsStore()).setRemoveAfterCorrectAnswer(true);
        TestActivity wrongMode = start(BaseTestActivity.createTestIntent("WRONG_ANSWERS", QuizType.WRONG_ANSWERS, context));
        answer(wrongMode, true);
        assertEquals(0, QuestionRepository2.of(Realm.getDefaultInstance()).count());
    }

    @Test
    public void textSizePanelChangesSizeAndCanStayHidden() {
        TestActivity activity = start(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        int size = activity.settings.getTextSize();
        click(activity, R.id.text_size_increase);
        TestFragment fragment = (TestFragment) activity.getCurrentFragment();
        // The change reaches the first info item of the fragment at once and is also saved to the
        // settings.
        assertEquals(size + 1, fragment.infoItems.getAdapterItems().get(0).textSize);
        assertEquals(size + 1, activity.settings.getTextSize());
        // Choosing not to show the panel again keeps text_size_panel GONE on the next start of the
        // screen.
        click(activity, R.id.text_size_dont_show_again);

        TestActivity next = start(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        assertEquals(View.GONE, next.findViewById(R.id.text_size_panel).getVisibility());
    }

    @Test
    public void bannerFollowsItsSettingAndInterstitialShowsEveryNQuestions() {
        AppSettings settings = new AppSettings(new SharedPrefsStore());
        // With the banner switched off, banner_ad is GONE.
        settings.setAdsBannerEnabled(false);
        TestActivity off = start(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        assertEquals(View.GONE, off.findViewById(R.id.banner_ad).getVisibility());

        settings.setAdsBannerEnabled(true);
        // An interval of 2 should show the interstitial once after every two questions.
        settings.setInterstitialInterval(2);
        TestActivity activity = start(BaseTestActivity.createCategoryIntent(TEST_ID, "cat1", -1, context));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_ad).getVisibility());
        // Laid out, the banner sits under the question list rather than taking the screen.
        assertTrue(activity.findViewById(R.id.question_list).getHeight() > 0);
        // The stand-in reports a show as opened-then-closed; count the opens, reload on close as the app does.
        InterstitialAd interstitial = ((BaseTestActivity) activity).interstitialAd;
        // A one-element array lets the anonymous listener change the count, which a local int
        // captured by it could not.
        int[] shown = {0};
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                shown[0]++;
            }

            @Override
            public void onAdClosed() {
                // Reloading on close keeps an ad loaded for the next show.
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        answer(activity, true);
        click(activity, R.id.test_next);
        // After one answered question nothing has been shown. After the second, exactly one show
        // has opened.
        assertEquals(0, shown[0]);
        answer(activity, true);
        click(activity, R.id.test_next);
        assertEquals(1, shown[0]);
    }

    private ActivityController<TestActivity> controller(Intent intent) {
        // setup() runs the full start-up lifecycle. settle() then lets the work posted during
        // start-up finish before the test reads the screen.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class, intent).setup();
        settle();
        return controller;
    }

    private TestActivity start(Intent intent) {
        return controller(intent).get();
    }

    private static void settle() {
        // idleFor moves the paused main looper's clock forward by 500 ms and runs every task due
        // by then, delayed ones included.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Picks the right or a wrong option of the question on screen. */
    private static void answer(TestActivity activity, boolean right) {
        TestFragment fragment = (TestFragment) activity.getCurrentFragment();
        List<ToggleItem> options = fragment.optionItems.getAdapterItems();
        for (int i = 0; i < options.size(); i++) {
            // The first option whose correct flag equals the one asked for is clicked. If no
            // option matches, nothing is clicked and the caller is not told. The row is 1 + i
            // because row 0 is the question.
            if (options.get(i).correct == right) {
                row(activity, 1 + i).performClick();
                settle();
                return;
            }
        }
    }

    private static View row(TestActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.question_list);
        // measure(0, 0) with an unspecified size and a layout at 1080x1920 make the RecyclerView
        // bind its rows. Without them, findViewHolderForAdapterPosition returns null and itemView
        // throws a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void strip(TestActivity activity, int position) {
        RecyclerView strip = activity.findViewById(R.id.question_strip);
        strip.measure(0, 0);
        // The strip is laid out 200 pixels high, enough for its items to be bound and clicked.
        strip.layout(0, 0, 1080, 200);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static void click(TestActivity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static String text(TestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String hex(String text) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            // Each UTF-8 byte becomes two lower-case hex digits. Formatter treats a negative byte
            // as unsigned, so a byte of -61 is written as "c3"; "Q" is written as "51".
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
