/*
 * Walks the home activity's screens under Robolectric. Each test seeds Realm or preferences,
 * starts HomeActivity, taps views in the fragment on top of fragment_container, and checks titles,
 * counters, stored data and the intents fired. load, seedCategories and seedQuestions import
 * sample files from the S3StandIn content directory through AnswerImportTask. confirm accepts the
 * confirmation dialogs, and every tap is followed by idling the main looper so that posted work
 * runs before the checks. The update test sets appupdater.latest, which clearUpdate removes after
 * every test.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.license.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.support.screen.HomeActivity;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import s3standin.S3StandIn;

/** The home activity's screens: browse, count, favourites, wrong answers, history, statistics, settings, share, update. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Root of the sample files; the names passed to load are relative to it.
     */
    private static final File CONTENT = new File(S3StandIn.contentDir(), "driver-licence/ukraine/2019");

    @After
    public void clearUpdate() {
        System.clearProperty("appupdater.latest");
    }

    @Test
    public void browsesIntoNestedCategoryAndBack() {
        seedCategories();
        HomeActivity home = start();
        click(home, R.id.main_start);
        assertEquals("Category", title(home));
        // Rows are matched by ActionItem id, and the header title follows each level entered.
        clickRow(home, item -> "pdr".equals(((ActionItem) item).id));
        assertEquals("Правила дорожнього руху", title(home));
        clickRow(home, item -> "exam".equals(((ActionItem) item).id));
        assertEquals("Екзамен", title(home));
        // Back pops one level at a time and restores the previous title.
        home.onBackPressed();
        idle();
        assertEquals("Правила дорожнього руху", title(home));
        home.onBackPressed();
        idle();
        assertEquals("Category", title(home));
        clickRow(home, item -> "pdr".equals(((ActionItem) item).id));
        // list_home goes straight back to MainFragment from a nested list.
        click(home, R.id.list_home);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment);
    }

    @Test
    public void countTestAsksForCountAndStartsWithThatMany() {
        HomeActivity home = openDownloadedBank();
        clickRow(home, item -> "t2019u_all".equals(((ActionItem) item).id));
        // The count test shows a list of DetailItem choices; picking 20 starts the test with that
        // many questions.
        clickRow(home, item -> ((DetailItem) item).count == 20);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("t2019u_all", intent.getStringExtra("key_test_id"));
        assertEquals(20, intent.getIntExtra("key_question_count", 0));
        // The fired intent is given to TestActivity to check that it loads exactly the 20
        // questions asked for.
        BaseTestActivity test = Robolectric.buildActivity(com.support.screen.TestActivity.class, intent).setup().get();
        idle();
        assertEquals(20, test.questions.size());
    }

    @Test
    public void otherTestStartsAtOnceWithAllQuestions() {
        HomeActivity home = openDownloadedBank();
        clickRow(home, item -> "theme_2019u_1".equals(((ActionItem) item).id));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("theme_2019u_1", intent.getStringExtra("key_test_id"));
        assertEquals("pdr_u", intent.getStringExtra("key_category_id"));
        // A question count of -1 means a test that starts at once with all its questions, without
        // the count screen.
        assertEquals(-1, intent.getIntExtra("key_question_count", 0));
        // The list stays on CategoryFragment because no count screen was pushed.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CategoryFragment);
    }

    /** The categories, pdr_u's question bank marked downloaded, and pdr_u's tests listed. */
    private static HomeActivity openDownloadedBank() {
        seedCategories();
        load("pdr/pdr_u.txt", ImportType.QUESTION_BANK);
        CategoryRepository categories = CategoryRepository.create(Realm.getDefaultInstance());
        // Marked as downloaded and saved back, so pdr_u's row opens its test list instead of a
        // download.
        CategoryItem bank = categories.getCopy("pdr_u");
        bank.setDownloaded(true);
        categories.copyToRealmOrUpdate(bank);
        HomeActivity home = start();
        click(home, R.id.main_start);
        clickRow(home, item -> "pdr".equals(((ActionItem) item).id));
        clickRow(home, item -> "pdr_u".equals(((ActionItem) item).id));
        return home;
    }

    @Test
    public void favouritesCountTestAndClear() {
        List<QuestionItem> questions = seedQuestions();
        TestQuestionsRepository favourites = TestQuestionsRepository.create(Realm.getDefaultInstance());
        // Favourites are keyed by question id.
        favourites.copyToRealmOrUpdate(new SectionItem(questions.get(0).getId(), questions.get(0)));
        favourites.copyToRealmOrUpdate(new SectionItem(questions.get(1).getId(), questions.get(1)));
        HomeActivity home = start();
        click(home, R.id.main_favorites);
        assertEquals("2", text(home, R.id.favorites_count));
        click(home, R.id.favorites_take_test);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("FAVORITE_QUESTIONS", intent.getStringExtra("key_test_id"));
        assertEquals(QuizType.FAVORITE.value, intent.getIntExtra("key_test_type", 0));
        click(home, R.id.favorites_clear);
        // Clearing asks for confirmation; once it is accepted, both the shown count and the stored
        // rows are zero.
        confirm();
        assertEquals("0", text(home, R.id.favorites_count));
        assertEquals(0, favourites.count());
    }

    @Test
    public void wrongAnswersCountRetakeSwitchAndClear() {
        List<QuestionItem> questions = seedQuestions();
        QuestionRepository2 wrong = QuestionRepository2.of(Realm.getDefaultInstance());
        for (int i = 0; i < 3; i++) {
            wrong.copyToRealmOrUpdate(new TestQuestionWrapper(questions.get(i).getId(), questions.get(i)));
        }
        HomeActivity home = start();
        click(home, R.id.main_wrong_answers);
        assertEquals("3", text(home, R.id.wrong_answers_count));
        // The toggle is stored in preferences at once, as a fresh RemoveAfterCorrectPrefs reads it
        // back.
        click(home, R.id.wrong_answers_remove_after_correct);
        assertTrue(new RemoveAfterCorrectPrefs(new SharedPrefsStore()).isRemoveAfterCorrectAnswer());
        click(home, R.id.wrong_answers_take_test);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("WRONG_ANSWERS", intent.getStringExtra("key_test_id"));
        assertEquals(QuizType.WRONG_ANSWERS.value, intent.getIntExtra("key_test_type", 0));
        click(home, R.id.wrong_answers_clear);
        confirm();
        assertEquals("0", text(home, R.id.wrong_answers_count));
        assertEquals(0, wrong.count());
    }

    @Test
    public void historyListsRetakesAndClears() {
        TestResultRepository history = TestResultRepository.create(Realm.getDefaultInstance());
        // The entry holds id, test, category, name, four counters, a time and empty question and
        // answer lists; the retake below asks for 8 questions.
        history.copyToRealmOrUpdate(new TestHistory("h1", "theme_2019u_1", "pdr_u", "Тема 1", 8, 8, 6, 2,
                60000L, new ArrayList<>(), new HashMap<>()));
        HomeActivity home = start();
        click(home, R.id.main_history);
        assertEquals(1, list(home, R.id.history_list).getAdapter().getItemCount());
        // The predicate accepts any item, so the first and only row is tapped.
        clickRow(home, R.id.history_list, item -> true);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("theme_2019u_1", intent.getStringExtra("key_test_id"));
        assertEquals("pdr_u", intent.getStringExtra("key_category_id"));
        assertEquals(8, intent.getIntExtra("key_question_count", 0));
        click(home, R.id.history_clear);
        confirm();
        assertEquals(0, list(home, R.id.history_list).getAdapter().getItemCount());
        // Once the list is empty, the empty-state view is shown.
        assertEquals(View.VISIBLE, view(home, R.id.history_empty).getVisibility());
        assertEquals(0, history.count());
    }

    @Test
    public void statisticsShowsCountersAndResets() {
        StatsPrefs stats = new StatsPrefs(new SharedPrefsStore());
        // Two answered, one correct and one wrong; the screen shows the same numbers, and reset
        // puts the stored counter back to 0.
        stats.incrementPassAll();
        stats.incrementPassAll();
        stats.incrementPassCorrect();
        stats.incrementPassWrong();
        HomeActivity home = start();
        click(home, R.id.main_statistics);
        assertEquals("2", text(home, R.id.statistics_answered));
        assertEquals("1", text(home, R.id.statistics_correct));
        assertEquals("1", text(home, R.id.statistics_wrong));
        click(home, R.id.statistics_reset);
        confirm();
        assertEquals("0", text(home, R.id.statistics_answered));
        assertEquals(0, stats.getPassAll());
    }

    @Test
    public void settingsChangeAndSend() {
        seedCategories();
        AppSettings settings = new AppSettings(new SharedPrefsStore());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        idle();
        click(home, R.id.main_settings);
        assertEquals("1.1.5", text(home, R.id.settings_version));
        click(home, R.id.settings_banner_ads);
        assertFalse(settings.isAdsBannerEnabled());
        click(home, R.id.settings_interstitial_ads);
        // Choosing the third item of the interval dialog stores 25 and shows it in the count
        // label.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        assertEquals(25, settings.getInterstitialInterval());
        assertEquals("25", text(home, R.id.settings_interstitial_count));
        click(home, R.id.settings_show_text_size);
        assertTrue(settings.isNeverShowTextSize());
        // Resetting data clears the categories-downloaded flag and deletes every category.
        click(home, R.id.settings_reset_data);
        confirm();
        assertFalse(CategoryPrefs.createDefault().isCategoriesDownloaded());
        assertEquals(0, CategoryRepository.create(Realm.getDefaultInstance()).count());
        click(home, R.id.settings_rate);
        assertEquals("market://details?id=com.driver.license", shadowOf(home).getNextStartedActivity().getDataString());
        click(home, R.id.settings_feedback);
        // Feedback goes through a chooser whose wrapped intent is a SENDTO with a mailto: address.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        click(home, R.id.settings_theme);
        // Picking item 1 stores the dark theme and recreates the activity, so the controller now
        // holds a new instance and the old one is destroyed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals(ThemeMode.DARK.key, settings.getTheme());
        assertTrue(home.isDestroyed());
        assertNotSame(home, controller.get());
    }

    @Test
    public void sharesAndPromptsOnLaterStartUntilNeverShow() {
        HomeActivity home = start();
        // No share prompt appears on the first start.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(home, R.id.main_share_app);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.driver.license"));

        // The second start shows the share prompt. Tapping the first child of its view and then
        // the positive button opens a chooser, and the prompt does not return on the next start.
        HomeActivity later = start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.share_dialog_title), shadowOf(prompt).getTitle().toString());
        ((ViewGroup) shadowOf(prompt).getView()).getChildAt(0).performClick();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(later).getNextStartedActivity().getAction());
        // Reset so that a dialog from an earlier start cannot satisfy the final null check.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updatePromptLeadsToStorePage() {
        // With a latest version of 9.0 the start shows the update prompt; the AsyncTask executor
        // is made to run tasks inline so the check finishes during start.
        System.setProperty("appupdater.latest", "9.0");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeActivity home = start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.update_dialog_title, home.getString(R.string.app_display_name)), shadowOf(prompt).getTitle().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.driver.license", shadowOf(home).getNextStartedActivity().getDataString());
        // Accepting opens the store page and finishes the activity.
        assertTrue(home.isFinishing());
    }

    /** Imports a copy of a sample content file (the import deletes its source). */
    private static void load(String name, int type) {
        // Copied under its bare file name to the cache directory, since the import deletes its
        // input.
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), new File(name).getName());
        try {
            Files.copy(new File(CONTENT, name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Wrapped so that callers need no throws clause.
            throw new AssertionError(e);
        }
        AnswerImportTask.create(copy, type).blockingSubscribe();
    }

    private static void seedCategories() {
        load("categories.txt", ImportType.CATEGORIES);
        load("test_list.txt", ImportType.TEST_LIST);
        // Marked as downloaded so the main button opens the categories without starting a
        // download.
        CategoryPrefs.createDefault().setCategoriesDownloaded(true);
    }

    private static List<QuestionItem> seedQuestions() {
        load("pdr/pdr_u.txt", ImportType.QUESTION_BANK);
        return QuestionRepository.create(Realm.getDefaultInstance()).loadAll();
    }

    private static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A view of the fragment on top (hidden fragments below keep views with the same ids). */
    private static View view(HomeActivity activity, int id) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return top.getView().findViewById(id);
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static void click(HomeActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    private static String title(HomeActivity activity) {
        // The header title belongs to the activity, not to the fragment on top.
        return ((TextView) activity.findViewById(R.id.home_header_title)).getText().toString();
    }

    private static RecyclerView list(HomeActivity activity, int id) {
        RecyclerView list = (RecyclerView) view(activity, id);
        list.measure(0, 0);
        // Measuring and laying out make the RecyclerView bind view holders so rows can be clicked.
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static void clickRow(HomeActivity activity, Predicate<Object> row) {
        clickRow(activity, R.id.list_items, row);
    }

    /**
     * Taps the first row the predicate accepts and fails the test if none matches.
     */
    private static void clickRow(HomeActivity activity, int listId, Predicate<Object> row) {
        RecyclerView list = list(activity, listId);
        FastAdapter<?> adapter = (FastAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (row.test(adapter.getItem(i))) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no such row");
    }
}
