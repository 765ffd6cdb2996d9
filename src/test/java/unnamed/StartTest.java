/*
 * Robolectric tests, run with native graphics, of how the app starts. start() launches
 * HomeActivity and runs the main looper until it is idle. isLightTheme() reads the appcompat
 * isLightTheme attribute from the activity theme. The first test also draws the decor view into
 * target/screen.png and prints every visible text that collectTexts() gathers. A further test
 * checks that the test intent builds a TestActivity.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.support.screen.HomeActivity;
import com.support.screen.TestActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import s3standin.S3StandIn;

/**
 * The start (README: mvn -B test -Dtest=StartTest): the S3 stand-in, then HomeActivity through the
 * real graph; target/screen.png shows the first screen and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsIntoMainScreenInLightTheme() throws Exception {
        // The server is started and its endpoint published before start(), so the property is in
        // place for the whole launch. The finally block clears the property and stops the server
        // even when an assertion fails, so later tests do not inherit the endpoint.
        S3StandIn server = S3StandIn.start(S3StandIn.contentDir());
        System.setProperty("s3.endpoint", server.endpoint());
        try {
            HomeActivity activity = start();
            // The cast assumes the current fragment is a MainFragment; any other fragment makes
            // the test fail with a ClassCastException rather than an assertion.
            assertTrue(((MainFragment) activity.getCurrentFragment()).presenter instanceof MainPresenterImpl);
            assertTrue(isLightTheme(activity));
            // Masking with SOFT_INPUT_MASK_ADJUST keeps only the adjust bits, so any
            // SOFT_INPUT_STATE_* bits held in the same field do not affect the comparison.
            assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                    activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);

            View root = activity.getWindow().getDecorView();
            // Bitmap.createBitmap throws when the width or height is 0, so this relies on setup()
            // in start() having laid out the decor view.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, so a target folder must
            // exist there or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so Android ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("First screen (target/screen.png):");
            texts.forEach(text -> System.out.println("  " + text));
            assertFalse(texts.isEmpty());
        } finally {
            System.clearProperty("s3.endpoint");
            server.stop();
        }
    }

    @Test
    public void darkThemeSettingStartsInDarkThemeAndAnUnknownOneInLight() {
        // The setting is written before start() so that the new activity picks it up at launch.
        AppSettings settings = new AppSettings(new SharedPrefsStore());
        settings.setTheme(ThemeMode.DARK.key);

        HomeActivity activity = start();

        assertTrue(activity.getCurrentFragment() instanceof MainFragment);
        assertFalse(isLightTheme(activity));
        settings.setTheme("sepia");
        // A fresh start() builds a second activity, so the changed setting is read again instead
        // of the first activity's theme being reused.
        assertTrue(isLightTheme(start()));
    }

    @Test
    public void testIntentOpensTestActivity() {
        Intent intent = BaseTestActivity.createTestIntent("t2019u_1", QuizType.SIMPLE,
                RuntimeEnvironment.getApplication());

        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).create().get();
        assertTrue(activity.controller instanceof TestCardActions);
    }

    private static HomeActivity start() {
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // the tasks still queued on the main looper, such as posted fragment work.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static boolean isLightTheme(HomeActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        // If the attribute does not resolve, value.data keeps its default of 0, so the theme reads
        // as dark.
        return value.data != 0;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown() is false when this view or any ancestor is not VISIBLE, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Subclasses of TextView, such as Button, also match, so button labels are collected as
        // well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
