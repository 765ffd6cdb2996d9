/*
 * Home activity that hosts the app's screens. It starts with the main fragment, checks for an app
 * update when the presenter is set up, and answers the callbacks of the main, category, favorites,
 * history, question-count and settings screens. Moves between screens go through controller. Test
 * runs leave this activity by starting BaseTestActivity with intents built from test ids or fixed
 * mode keys. A settings change rebuilds the activity, and a home request unwinds the fragment back
 * stack.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;
import com.github.javiersantos.appupdater.AppUpdaterUtils;

public abstract class BaseActivity extends BaseThemedActivity<BasePresenter2, TestActions, ToolbarConfig> implements
        MainFragmentListener, CategoryFragmentListener, FavoriteFragmentListener, PassWrongTestListener,
        QuestionCountListener, HistoryItemListener, SettingsCommander, HostView {

    /**
     * @return layout id (from the res/layout folder)
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public BasePresenter2 getInitialFragment() {
        // A new MainFragment is built on each call.
        return MainFragment.newInstance();
    }

    /**
     * Positive-button handler of the update dialog. It logs the acceptance event, opens this app's
     * own store listing by package name, then closes this activity. The store app's market scheme
     * is tried first; if no activity handles it, the web listing is opened instead. Any other
     * exception, including one thrown by the second attempt, is swallowed so that finish() still
     * runs.
     */
    private void openMarketPage(MaterialDialog dialog, DialogAction which) {
        String label = getString(R.string.event_update_accepted);
        Analytics.track(label, label, getApplicationContext());
        try {
            String packageName = getPackageName();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                // Both intents carry the same three flags, so the store screen starts as a new
                // task with activities above it cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } catch (Exception ignored) {
        }
        // Runs whether or not a store page opened, so accepting the update always closes this
        // activity.
        finish();
    }

    /**
     * Negative-button handler. It only logs the postponed-update event, and the app carries on.
     */
    private void onUpdateLater(MaterialDialog dialog, DialogAction which) {
        String label = getString(R.string.event_update_later);
        Analytics.track(label, label, getApplicationContext());
    }

    @Override
    public void initPresenter() {
        // AppUpdaterUtils reports through the listener below whether a newer version exists.
        AppUpdaterUtils updater = new AppUpdaterUtils(this);

        // Tracks the event and shows the prompt only when an update is available. Both dialog
        // buttons are wired to their handlers before show().
        updater.withListener((update, isUpdateAvailable) -> {
            if (isUpdateAvailable) {
                // The shown event is logged once for each check that finds an update, before the
                // dialog appears.
                String label = getString(R.string.event_update_shown);
                Analytics.track(label, label, getApplicationContext());

                new MaterialDialog.Builder(this)
                        .title(getString(R.string.update_dialog_title, getString(R.string.app_display_name)))
                        .content(getString(R.string.update_dialog_message, getString(R.string.app_display_name)))
                        .positiveText(R.string.dialog_ok)
                        .negativeText(android.R.string.cancel)
                        .cancelable(true)
                        .onPositive((dialog, which) -> openMarketPage(dialog, which))
                        .onNegative((dialog, which) -> onUpdateLater(dialog, which))
                        .build()
                        .show();
            }
        });

        // The listener is set before start, so the callback is in place when the task starts.
        updater.start();
    }

    @Override
    public void onStatisticsSelected() {
        // Menu callbacks hand screen changes to controller; this class keeps no navigation state
        // of its own.
        controller.openStatistics();
    }

    @Override
    public void onSettingsSelected() {
        controller.openSettings();
    }

    @Override
    public void onWrongAnswersSelected() {
        controller.openWrongAnswers();
    }

    @Override
    public void onFavoritesSelected() {
        controller.openFavorites();
    }

    @Override
    public void onHistorySelected() {
        controller.openHistory();
    }

    /**
     * Called when a category is opened to expose its nested categories
     */
    @Override
    public void onCategoryOpened(String categoryId, String rootCategoryId) {
        // rootCategoryId is the id of the screen the tap came from; BaseCategoryFragment passes
        // its presenter's category id here.
        controller.openCategory(categoryId, rootCategoryId);
    }

    /**
     * Called for a test that first asks for its question count
     */
    @Override
    public void onQuestionCountRequested(String testId, String categoryId) {
        controller.openQuestionCount(testId, categoryId);
    }

    @Override
    public void onCategoryTestSelected(String testId, String categoryId) {
        // Starts a test directly with -1 in the question-count slot. onTestStartRequested passes
        // the count the user chose in that slot.
        router.activity.startActivity(BaseTestActivity.createCategoryIntent(testId, categoryId, -1, router.activity));
    }

    @Override
    public void onTestStartRequested(String testId, String categoryId, int questionCount) {
        // Reached from the question-count screen; questionCount is forwarded unchanged.
        router.activity.startActivity(BaseTestActivity.createCategoryIntent(testId, categoryId, questionCount, router.activity));
    }

    @Override
    public void onRetakeWrongAnswers() {
        // The string key and the QuizType are passed together and must stay paired.
        router.activity.startActivity(BaseTestActivity.createTestIntent("WRONG_ANSWERS", QuizType.WRONG_ANSWERS, router.activity));
    }

    @Override
    public void onContinueTestSelected() {
        // Resumes the previous test by pairing the fixed key LAST_TEST with
        // QuizType.CONTINUE_PREV.
        router.activity.startActivity(BaseTestActivity.createTestIntent("LAST_TEST", QuizType.CONTINUE_PREV, router.activity));
    }

    @Override
    public void onFavoritesTestRequested() {
        // The key FAVORITE_QUESTIONS is paired with QuizType.FAVORITE, under the same pairing rule
        // as the retake above.
        router.activity.startActivity(BaseTestActivity.createTestIntent("FAVORITE_QUESTIONS", QuizType.FAVORITE, router.activity));
    }

    @Override
    public void onSettingsChanged() {
        // recreate() destroys and rebuilds this activity, so its layout and fragments are set up
        // again under the changed settings.
        recreate();
    }

    @Override
    public void onHomeRequested() {
        // The count is read once before the loop, so exactly that many back presses are sent even
        // though each one pops an entry. Example: three stacked entries give three onBackPressed
        // calls. With an empty back stack, nothing happens.
        for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; i++) {
            onBackPressed();
        }
    }
}
