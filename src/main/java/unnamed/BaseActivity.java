package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.driver.license.R;

public abstract class BaseActivity extends BaseThemedActivity implements
        MainFragmentListener, CategoryFragmentListener, FavoriteFragmentListener, PassWrongTestListener,
        QuestionCountListener, HistoryItemListener, SettingsCommander, HostView {

    /**
     * @return layout id (from the res/layout folder)
     */
    @Override
    public int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    public BaseViewFragment getInitialFragment() {
        return MainFragment.newInstance();
    }

    /**
     * Opens this app's store listing. It tries the market: scheme first and falls back to the
     * https page only when no activity handles that scheme. Any other exception is swallowed.
     */
    private void openMarketPage(afj dialog, aff which) {
        String label = getString(R.string.bk);
        Analytics.track(label, label, this);
        try {
            String packageName = getPackageName();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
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
        // Runs whether or not a store page could be opened, so choosing this option always closes
        // the activity.
        finish();
    }

    private void onRateLater(afj dialog, aff which) {
        String label = getString(R.string.bi);
        Analytics.track(label, label, this);
    }

    @Override
    public void initPresenter() {
        aoh updater = new aoh(this);

        // Tracks the event and shows the prompt only when the flag is true. Both dialog buttons
        // are wired to their handlers before show().
        updater.b = isNeedShow -> {
            if (isNeedShow) {
                String label = getString(R.string.bj);
                Analytics.track(label, label, this);

                new afk(this)
                        .a(getString(R.string.de, getString(R.string.bm)))
                        .b(getString(R.string.dd, getString(R.string.bm)))
                        .c(R.string.cu)
                        .b()
                        .d()
                        .a(true)
                        .a((afs) (dialog, val) -> openMarketPage(dialog, val))
                        .b((dialog, val) -> onRateLater(dialog, val))
                        .e()
                        .show();
            }
        };

        // b is assigned before execute, so the callback is in place when the task starts.
        updater.g = new aop(updater.a, Boolean.TRUE, updater.d, updater.e, updater.f, new aoh$1(updater));
        updater.g.execute(new Void[0]);
    }

    @Override
    public void requestAll() {
        ((MainPresenter) presenter).fetchAll();
    }

    @Override
    public void requestStale() {
        ((MainPresenter) presenter).fetchStale();
    }

    @Override
    public void requestCount() {
        ((MainPresenter) presenter).fetchCount();
    }

    @Override
    public void requestDefault() {
        ((MainPresenter) presenter).fetchDefault();
    }

    @Override
    public void requestLatest() {
        ((MainPresenter) presenter).fetchLatest();
    }

    /**
     * Called when a category is opened to expose its nested categories
     */
    @Override
    public void onCategoryOpened(String categoryId, String rootCategoryId) {
        ((MainPresenter) presenter).fetchByKey(categoryId, rootCategoryId);
    }

    /**
     * Called when category is downloaded to start the test
     */
    @Override
    public void onCategoryDownloaded(String testId, String categoryId) {
        ((MainPresenter) presenter).fetchByRange(testId, categoryId);
    }

    @Override
    public void onCategoryDeleted(String categoryId, String categoryTitle) {
        Router router = this.router;
        // Passes -1 as the third argument. The router's activity both launches the intent and
        // builds it.
        router.activity.startActivity(TestActivity.newIntent(categoryId, categoryTitle, -1, router.activity));
    }

    @Override
    public void onHistoryItemSelected(String testId, String categoryId, int testResultId) {
        Router router = this.router;
        router.activity.startActivity(StartedTestActivity.newIntent(testId, categoryId, testResultId, router.activity));
    }

    @Override
    public void onWrongAnswersRequested() {
        Router router = this.router;
        // The string key and the TestMode are passed together and must stay paired.
        router.activity.startActivity(TestActivity.newModeIntent("WRONG_ANSWERS", TestMode.WRONG_ANSWERS, router.activity));
    }

    @Override
    public void onContinueTestRequested() {
        Router router = this.router;
        router.activity.startActivity(TestActivity.newModeIntent("LAST_TEST", TestMode.CONTINUE_PREV, router.activity));
    }

    @Override
    public void onFavoritesOpened() {
        Router router = this.router;
        router.activity.startActivity(TestActivity.newModeIntent("FAVORITE_QUESTIONS", TestMode.FAVORITE, router.activity));
    }

    @Override
    public void onSettingsChanged() {
        // Rebuilds the whole activity on every settings change, whatever changed.
        recreate();
    }

    @Override
    public void onDownloadAllRequested() {
        // The bound is evaluated once, before the first onBackPressed call. After that,
        // onBackPressed runs exactly that many times.
        for (int i = 0, count = fragmentManager.d(); i < count; i++) {
            onBackPressed();
        }
    }
}
