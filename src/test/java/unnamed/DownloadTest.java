/*
 * Drives content download from the home screen through the AWS SDK against a local server that
 * S3StandIn starts over a content directory, with its address passed in the s3.endpoint system
 * property. startHome starts the server and the activity. openPdr imports the category tree and
 * test list from local copies and marks categories as downloaded, so only pdr_u's bank is fetched.
 * Each test taps a control, then awaitDialogClosed runs the main looper until the download dialog
 * hides before rows, progress and stored data are checked. tearDown clears the property and stops
 * the server.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.license.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.support.screen.HomeActivity;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import s3standin.S3StandIn;

/** Content download from the screens, through the AWS SDK against the loopback S3/Cognito stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Key prefix under the content root that holds categories.txt, test_list.txt and the pdr
     * folder.
     */
    private static final String BASE = "driver-licence/ukraine/2019/";
    private S3StandIn server;

    @After
    public void tearDown() {
        // Cleared so that no later test uses the address of a stopped server.
        System.clearProperty("s3.endpoint");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void firstRunDownloadsTreeAndTestListThenButtonOpensCategories() throws Exception {
        HomeActivity home = startHome(S3StandIn.contentDir());
        click(home, R.id.main_start);
        // On a fresh install the first tap starts the download, and the dialog shows 100 once it
        // has closed.
        AlertDialog dialog = awaitDialogClosed(home);
        assertEquals(100, progress(dialog));

        assertTrue(CategoryPrefs.createDefault().isCategoriesDownloaded());
        assertEquals(5, TestTitleRepository.create(Realm.getDefaultInstance()).findByCategoryId("pdr_u").size());
        // With categories now marked downloaded, the second tap opens the category list, whose
        // only row is pdr.
        click(home, R.id.main_start);
        assertTrue(top(home) instanceof CategoryFragment);
        assertEquals(List.of("pdr"), rows(home));
    }

    @Test
    public void categoryDownloadTurnsTheRowIntoATestList() throws Exception {
        HomeActivity home = openPdr(S3StandIn.contentDir());
        // needsDownload turns false once the bank has been fetched and imported.
        assertTrue(row(home, "pdr_u").needsDownload);
        clickRow(home, "pdr_u");
        AlertDialog dialog = awaitDialogClosed(home);
        assertEquals(100, progress(dialog));

        assertFalse(row(home, "pdr_u").needsDownload);
        assertTrue(QuestionRepository.create(Realm.getDefaultInstance()).loadAll().size() >= 20);
        clickRow(home, "pdr_u");
        List<String> tests = rows(home);
        assertEquals(5, tests.size());
        assertTrue(tests.contains("t2019u_all"));
    }

    @Test
    public void missingBankEndsInErrorToastWithDialogClosed() throws Exception {
        // Copies the whole content tree to a temp directory so one file can be deleted without
        // touching the shared sample.
        File copy = Files.createTempDirectory("content").toFile();
        try (Stream<Path> files = Files.walk(S3StandIn.contentDir().toPath())) {
            for (Path source : (Iterable<Path>) files::iterator) {
                Path target = copy.toPath().resolve(S3StandIn.contentDir().toPath().relativize(source).toString());
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Without pdr_u.txt the bank fetch fails; the toast carries the S3 error code NoSuchKey,
        // and the row stays marked for download.
        Files.delete(new File(copy, BASE + "pdr/pdr_u.txt").toPath());

        HomeActivity home = openPdr(copy);
        clickRow(home, "pdr_u");
        awaitDialogClosed(home);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("NoSuchKey"));
        assertTrue(row(home, "pdr_u").needsDownload);
    }

    private void serve(File content) throws Exception {
        server = S3StandIn.start(content);
        System.setProperty("s3.endpoint", server.endpoint());
    }

    private HomeActivity startHome(File content) throws Exception {
        serve(content);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** The tree and the test list imported from copies (the import deletes its file), then pdr opened. */
    private HomeActivity openPdr(File content) throws Exception {
        // The files are copied to the cache directory because the import deletes its input, which
        // would otherwise remove the served sample.
        for (String name : new String[] {"categories.txt", "test_list.txt"}) {
            File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.copy(new File(S3StandIn.contentDir(), BASE + name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The first letter chooses the import type: c for categories.txt, otherwise the test
            // list.
            AnswerImportTask.create(copy, name.startsWith("c") ? ImportType.CATEGORIES : ImportType.TEST_LIST).blockingSubscribe();
        }
        // With this flag set, the main button opens the categories instead of starting the
        // first-run download.
        CategoryPrefs.createDefault().setCategoriesDownloaded(true);
        HomeActivity home = startHome(content);
        click(home, R.id.main_start);
        clickRow(home, "pdr");
        return home;
    }

    /** The progress dialog opened by the last tap, once it has closed (callbacks arrive on the main looper). */
    private static AlertDialog awaitDialogClosed(HomeActivity home) throws InterruptedException {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title confirms the latest dialog is the download dialog before the wait starts.
        assertEquals(home.getString(R.string.dialog_downloading_title), shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 20 s, running queued main-looper tasks each time because
        // download callbacks are posted there. On timeout it just returns and the caller's
        // assertion fails.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(10);
        }
        // A final idle runs any task posted just as the condition became true.
        idle();
    }

    private static int progress(AlertDialog dialog) {
        // The progress bar is read as the first child of the dialog's view.
        return ((ProgressBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).getProgress();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void click(HomeActivity home, int id) {
        top(home).getView().findViewById(id).performClick();
        idle();
    }

    private static RecyclerView list(HomeActivity home) {
        RecyclerView list = top(home).getView().findViewById(R.id.list_items);
        // Measuring and laying out at 1080x5000 makes the RecyclerView bind view holders;
        // otherwise findViewHolderForAdapterPosition would find none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static List<String> rows(HomeActivity home) {
        FastAdapter<?> adapter = (FastAdapter<?>) list(home).getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is an ActionItem whose id is the category or test id.
            ids.add(((ActionItem) adapter.getItem(i)).id);
        }
        return ids;
    }

    private static ActionItem row(HomeActivity home, String id) {
        return (ActionItem) ((FastAdapter<?>) list(home).getAdapter()).getItem(rows(home).indexOf(id));
    }

    private static void clickRow(HomeActivity home, String id) {
        list(home).findViewHolderForAdapterPosition(rows(home).indexOf(id)).itemView.performClick();
        idle();
    }
}
