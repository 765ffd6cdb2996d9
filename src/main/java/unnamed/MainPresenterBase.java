/*
 * Main-screen presenter that reports the last test, reads and stores the share-dialog and iosShare
 * settings flags, and runs a four-step download. loadCategories chains a categories download, its
 * import, a test-list download and its import, and each step reports to updateProgress, which maps
 * the step and its percent onto one 0 to 100 bar in the view. Success sets the
 * categories-downloaded flag and failure clears it. Both outcomes then close the progress dialog
 * and refresh the download button. lastStep, lastProgress and totalProgress are shared across
 * calls to suppress repeated view updates.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public abstract class MainPresenterBase<T extends MainView> extends BaseViewModel<T> implements MainPresenter {

    private final LastTestRepository lastTestRepository;
    private final TransferTaskFactory transferTaskFactory;
    private final StorageStore storageStore;
    private final CategoryPrefs categoryPrefs;
    protected final AppSettings appSettings;
    /**
     * Holds the current download chain, and loadCategories disposes the previous one before
     * starting a new one.
     */
    private Disposable disposable;
    /**
     * -1 means no step has been seen yet, so the first updateProgress call is never dropped as a
     * repeat.
     */
    private int lastStep = -1;
    private int lastProgress = -1;
    /**
     * The last total pushed to the view. It starts at 0, the value showProgressDialog opens the
     * bar with.
     */
    private int totalProgress = 0;

    MainPresenterBase(AppSettings appSettings, TransferTaskFactory transferTaskFactory,
                      CategoryPrefs categoryPrefs, StorageStore storageStore,
                      LastTestRepository lastTestRepository, T view) {
        super(view);
        this.lastTestRepository = lastTestRepository;
        this.transferTaskFactory = transferTaskFactory;
        this.storageStore = storageStore;
        this.categoryPrefs = categoryPrefs;
        this.appSettings = appSettings;
        registerRepository(lastTestRepository);
    }

    @Override
    public final boolean hasLastTest() {
        return lastTestRepository.hasLastTest();
    }

    @Override
    public final String getLastTestName() {
        // Throws instead of returning null when nothing is stored. BaseMainFragment calls this
        // only after hasLastTest is true.
        TestResult lastTest = lastTestRepository.getLastTest();
        if (lastTest == null) {
            throw new RuntimeException("lastTest == null");
        }
        return lastTest.getTestFullName();
    }

    @Override
    public final boolean areCategoriesDownloaded() {
        return categoryPrefs.isCategoriesDownloaded();
    }

    @Override
    public final void loadCategories() {
        // Disposing first stops an earlier download from still sending progress or results to the
        // view.
        disposeAndRemove(disposable);

        // The dialog is shown before the chain starts, because progress callbacks call
        // view.setProgress on it. Downloads are subscribed on the io scheduler and imports run on
        // computation. Every progress update and the final handlers run on the main thread, where
        // the view is touched.
        view.showProgressDialog();
        // A download moves on only with its first COMPLETED response. An import moves on only with
        // result -102. Any error goes to onDownloadFailed.
        disposable = transferTaskFactory.download("categories.txt", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<TransferResponse>) response -> onCategoriesDownloadProgress(response))
                .filter((Predicate<TransferResponse>) response -> isCategoriesComplete(response))
                .firstElement()
                .toObservable()
                .observeOn(Schedulers.computation())
                .flatMap((Function) ((Function<TransferResponse, Observable>) response -> importCategories(response)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Integer>) progress -> onCategoriesImportProgress(progress))
                .filter((Predicate<Integer>) progress -> isCategoryImportDone(progress))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function) ((Function<Integer, Observable>) importResult -> downloadTestList(importResult)))
                .doOnNext((Consumer<TransferResponse>) response -> onTestListDownloadProgress(response))
                .filter((Predicate<TransferResponse>) response -> isTestListComplete(response))
                .firstElement()
                .toObservable()
                .observeOn(Schedulers.computation())
                .flatMap((Function) ((Function<TransferResponse, Observable>) response -> importTestList(response)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Integer>) progress -> onTestListImportProgress(progress))
                .filter((Predicate<Integer>) progress -> isTestListImportDone(progress))
                .subscribe(result -> onDownloadCompleted((Integer) result), error -> onDownloadFailed((Throwable) error));
        addDisposable(disposable);
    }

    private void onCategoriesDownloadProgress(TransferResponse response) {
        // Step 1 of 4: the categories download percent.
        updateProgress(1, response.getPercent());
    }

    /**
     * The test-list check below uses the same rule. Responses before COMPLETED only feed progress.
     */
    private static boolean isCategoriesComplete(TransferResponse response) {
        return response.transferState == TransferState.COMPLETED;
    }

    private Observable importCategories(TransferResponse response) {
        return AnswerImportTask.create(response.file, ImportType.CATEGORIES);
    }

    /**
     * Step 2: import values go to updateProgress, which ignores negative ones such as the -102
     * done code.
     */
    private void onCategoriesImportProgress(Integer progress) {
        updateProgress(2, progress);
    }

    // only the import's result code -102 lets the chain move on
    private static boolean isCategoryImportDone(Integer progress) {
        return progress == -102;
    }

    /**
     * importResult is not read. Reaching here only means the category import reported -102.
     */
    private Observable downloadTestList(Integer importResult) {
        return transferTaskFactory.download("test_list.txt", "");
    }

    private void onTestListDownloadProgress(TransferResponse response) {
        updateProgress(3, response.getPercent());
    }

    private static boolean isTestListComplete(TransferResponse response) {
        return response.transferState == TransferState.COMPLETED;
    }

    private Observable importTestList(TransferResponse response) {
        return AnswerImportTask.create(response.file, ImportType.TEST_LIST);
    }

    private void onTestListImportProgress(Integer progress) {
        updateProgress(4, progress);
    }

    private static boolean isTestListImportDone(Integer progress) {
        return progress == -102;
    }

    @Override
    public final boolean shouldShowShareDialog() {
        // The first call only records that the first start is done, and returns false. After that
        // it returns true until setNeverShowShareDialog(true) is stored.
        if (appSettings.isFirstStart()) {
            appSettings.markFirstStartDone();
            return false;
        }
        return !appSettings.isNeverShowShareDialog();
    }

    @Override
    public final void setNeverShowShareDialog(boolean neverShow) {
        appSettings.setNeverShowShareDialog(neverShow);
    }

    private void onDownloadFailed(Throwable throwable) {
        AppLog.logError("MainPresenterImpl", "handleProcessFailure", throwable);
        // Resetting the flag keeps areCategoriesDownloaded false, so the next tap on the download button
        // starts loadCategories again.
        categoryPrefs.setCategoriesDownloaded(false);
        view.updateDownloadButton();
        view.dismissProgressDialog();
        view.showToast(throwable.toString());
    }

    private void updateProgress(int step, int progress) {
        // Negative values, including the -102 done code, never move the bar.
        if (progress < 0) {
            return;
        }

        // A repeated step and percent pair is dropped before any math.
        if (lastStep == step && lastProgress == progress) {
            return;
        }

        lastStep = step;
        lastProgress = progress;

        // each of the four steps covers a quarter of the total progress
        float progressFloat = progress;
        // Computes (step - 1) * 25 plus progress / 4, truncated to int. Example: step 3 at 50
        // percent gives 50 + 12.5 = 62.5, sent as 62. Step 1 at 0 gives 0.
        int totalProgressValue = (int) ((step - 1) * 25.0f + (progressFloat != 0.0f ? 25.0f / (100.0f / progressFloat) : 0.0f));
        // Percent changes that truncate to the same total skip the view call. For example, step 2
        // at 41 and at 42 give 35.25 and 35.5, both 35.
        if (totalProgress == totalProgressValue) {
            return;
        }
        totalProgress = totalProgressValue;
        view.setProgress(totalProgressValue);
        AppLog.logDebugWithValue("MainPresenterImpl", "updateProgress", "with params: totalProgress = " + totalProgressValue + "]");
    }

    @Override
    public final void hideIosShare() {
        // Stores the hidden flag that isIosShareHidden reads back.
        appSettings.hideIosShareApp();
    }

    @Override
    public final boolean isIosShareHidden() {
        return appSettings.isIosShareAppHidden();
    }

    private void onDownloadCompleted(Integer result) {
        AppLog.logDebug("MainPresenterImpl", "handleProcessSuccess");
        // The flag is set before updateDownloadButton, so the button reads the new true value and
        // unlocks.
        categoryPrefs.setCategoriesDownloaded(true);
        view.dismissProgressDialog();
        view.updateDownloadButton();
    }
}
