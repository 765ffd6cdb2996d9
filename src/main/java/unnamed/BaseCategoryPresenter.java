/*
 * Category presenter holding one current category. It loads that category by id, or builds the
 * synthetic top category. It lists either the category's tests with their latest scores or its
 * child categories with download flags, and it downloads a child category's question file. A
 * download runs as an Rx chain: the file transfer reports phase 1 and the question import reports
 * phase 2, and updateProgress folds both into one 0-100 value for the view. On success the
 * category is marked downloaded and the view refreshes. On failure the view refreshes and shows
 * the error. setCategoryId must run before getTitle or getCategories.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseCategoryPresenter<V extends CategoryView> extends BaseViewModel<V>
    implements CategoryPresenter {

  /**
   * Loaded by setCategoryId, and read by getTitle and getCategories.
   */
  protected CategoryItem category;

  private final RepositoryHolder repositoryHolder;
  private final CategoryRepository categoryRepository;
  private final TestResultRepository testResultRepository;
  private final StorageStore storageStore;
  private final TransferTaskFactory transferTaskFactory;
  private final TestTitleRepository testTitleRepository;
  /**
   * The active download subscription, replaced on each downloadCategory call.
   */
  private Disposable downloadDisposable;

  /**
   * The last phase and percentage passed to updateProgress, used to drop repeated reports; -1
   * means nothing has been reported yet.
   */
  private int lastPhase = -1;
  private int lastProgress = -1;
  /**
   * The last combined percentage sent to the view.
   */
  private int totalProgress = 0;

  private String rootCategoryId;
  private String categoryId;

  /**
   * Instantiates a new Category presenter.
   *
   * @param categoryRepository the category repository
   * @param storageStore the transfer utility
   * @param transferTaskFactory the download manager
   * @param view the fragment
   */
  protected BaseCategoryPresenter(
      TestResultRepository testResultRepository,
      CategoryRepository categoryRepository,
      StorageStore storageStore,
      TransferTaskFactory transferTaskFactory,
      TestTitleRepository testTitleRepository,
      RepositoryHolder repositoryHolder,
      V view) {
    super(view);
    this.repositoryHolder = repositoryHolder;
    this.categoryRepository = categoryRepository;
    this.testTitleRepository = testTitleRepository;
    this.testResultRepository = testResultRepository;
    this.storageStore = storageStore;
    this.transferTaskFactory = transferTaskFactory;

    // Registers the three repositories with the base class.
    registerRepositories(categoryRepository, testTitleRepository, testResultRepository);
  }

  @Override
  public void setRootCategoryId(String rootCategoryId) {
    this.rootCategoryId = rootCategoryId;
  }

  @Override
  public String getCategoryId() {

    return this.categoryId;
  }

  @Override
  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;

    // The id "top" is not looked up; instead, an item is built in memory. TopCategoryActivity
    // opens the screen with this id.
    if("top".equals(categoryId)) {
      this.category = new CategoryItem("top", null, "Category", false, false);
    } else {
      this.category = this.categoryRepository.getCopy(categoryId);
    }

    if (category == null) {
      // Fails at once on an unknown id, so getTitle and getCategories never see a null category.
      throw new RuntimeException("category == null");
    }
  }

  /**
   * Gets title.
   *
   * @return the title
   */
  @Override
  public String getTitle() {
    return category.getTitle();
  }

  /**
   * Download category with a two phases async process.<br/> 1 - Download data from
   * cloud 2 - Start import and transfer process to realm
   */
  @Override
  public void downloadCategory(final String categoryId) {
    final CategoryItem categoryForDownload = categoryRepository.findByKey(categoryId);

    // An unknown id is logged, and the method returns without showing the loading dialog.
    if (categoryForDownload == null) {
      AppLog.logInfoWithValue("CategoryPresenterImpl", "downloadCategory",
          "categoryForDownload == null");
      return;
    }

    String path = "";
    // The remote file name is the category id plus .txt. The path below holds the ids of its
    // ancestors.
    String remoteFileName = categoryForDownload.getId() + ".txt";

    CategoryItem currentCategory = categoryRepository.findByKey(categoryForDownload.getParentId());
    // Walks up the parent chain, prepending each ancestor id, so the root ends up first. Example:
    // for category c under b under a, the path is "a/b/" and the file is c.txt. The walk stops at
    // the first parent that findByKey does not return.
    while (currentCategory != null) {
      path = currentCategory.getId() + "/" + path;

      currentCategory = categoryRepository.findByKey(currentCategory.getParentId());
    }

    // The previous subscription is handed to disposeAndRemove before the field is overwritten.
    disposeAndRemove(downloadDisposable);
    // The dialog is shown before subscribing, so every progress callback and both end handlers
    // find it in place.
    view.showLoading();
    // Download responses report progress as phase 1. importQuestions turns a response into the
    // import flow, whose Integer progress reports as phase 2.
    downloadDisposable = transferTaskFactory
        .download(remoteFileName, path)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(response -> onDownloadProgress(response))
        .filter(response -> isTransferCompleted(response))
            .firstElement()
            .toObservable()
        .observeOn(Schedulers.computation())
        .flatMap((Function<TransferResponse, ObservableSource<Integer>>) this::importQuestions)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(this::onImportProgress)
        .filter(BaseCategoryPresenter::isImportDone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            progress -> handleProcessSuccess(categoryId, progress),
            this::handleProcessFailure);

    // Registered with the base class as well as kept in the field for the next call.
    addDisposable(downloadDisposable);
  }

  private void onDownloadProgress(TransferResponse response) {
    // getPercent supplies the phase-1 value; updateProgress drops negative values.
    updateProgress(1, response.getPercent());
  }

  private static boolean isTransferCompleted(TransferResponse response) {
    // Only a COMPLETED transfer moves on to the import; other states only update progress.
    return response.transferState == TransferState.COMPLETED;
  }

  private ObservableSource<Integer> importQuestions(TransferResponse response) {
    // Imports the downloaded file as a question bank. The returned source emits the import
    // progress.
    return AnswerImportTask.create(response.file, ImportType.QUESTION_BANK);
  }

  private void onImportProgress(Integer progress) {
    updateProgress(2, progress);
  }

  private static boolean isImportDone(Integer progress) {
    // Only the value -102 reaches handleProcessSuccess; updateProgress ignores it because it is
    // negative.
    return progress == -102;
  }

  private static int compareCategories(ActionItem lhs, ActionItem rhs) {
    // Orders titles ignoring case, with null titles handled by NullSafeStrings.
    return NullSafeStrings.compareNullSafeIgnoreCase(lhs.title, rhs.title);
  }

  private void handleProcessFailure(Throwable throwable) {
    // Refreshes the list, closes the dialog and shows the exception's toString() as a toast.
    AppLog.logError("CategoryPresenterImpl", "handleProcessFailure", throwable);

    view.refreshCategories();
    view.hideLoading();
    view.showToast(throwable.toString());


  }

  /**
   * Update download progress.
   *
   * @param phaseNumber - current action phase: 1 - downloading, 2 - extracting
   * @param phaseProgress - current phase progress
   */
  private void updateProgress(int phaseNumber, int phaseProgress) {
    // Negative values are skipped, including the -102 import value.
    if (phaseProgress < 0) {
      return;
    }

    // A repeat of the same phase and percentage is ignored.
    if (lastPhase == phaseNumber && lastProgress == phaseProgress) {
      return;
    }

    lastPhase = phaseNumber;
    lastProgress = phaseProgress;

    int progress = 0;
    // Each phase takes half the bar: phase 1 maps 0-100 to 0-50 and phase 2 maps it to 50-100.
    // Example: phase 1 at 40% adds 50 / (100 / 40f) = 20, giving 20. Phase 2 at 40% gives 50 + 20
    // = 70. The compound assignment truncates the float, so phase 1 at 33% gives 16.
    progress += (phaseNumber - 1) * 50;
    progress += phaseProgress != 0 ? (50 / (100 / (float) phaseProgress)) : 0;

    // Different raw reports can map to the same total, so the view is called only when the total
    // changes.
    if (this.totalProgress == progress) {
      return;
    }

    this.totalProgress = progress;

    view.updateLoadingProgress(this.totalProgress);

    AppLog.logDebugWithValue("CategoryPresenterImpl", "updateProgress",
        "with params: totalProgress = " + this.totalProgress +"]");
  }

  @Override
  public List<ActionItem> getCategories() {
    List<ActionItem> categories = new ArrayList<>();

    // A category with tests lists test rows; any other category lists its child categories.
    if (category.hasTests()) {
      List<TestTitle> testTitles = testTitleRepository.findByCategoryId(this.categoryId);

      for (TestTitle testTitle : testTitles) {
        // The latest stored result becomes the row label through view.formatTestResult. A test
        // with no result gets no label.
        TestHistory result = testResultRepository.findLatestByTestId(testTitle.getId());

        ActionItem categoryItem = new ActionItem(testTitle.getId(), this.categoryId,
            testTitle.getTestName(this.categoryId));

        // isTest marks a test row; BaseCategoryFragment.onCategoryClicked branches on this flag.
        categoryItem.isTest = true;

        if (result != null) {
          categoryItem.label = view.formatTestResult(result);
        }

        categories.add(categoryItem);
      }
    } else {
      List<CategoryItem> childCategories =
          categoryRepository.findCategoriesByRoot(categoryId);

      for (CategoryItem childCategory : childCategories) {
        ActionItem categoryItem = new ActionItem(childCategory.getId(), childCategory
                .getParentId(), childCategory.getTitle());

        // True only for a downloadable child that is not downloaded yet. The fragment then calls
        // downloadCategory instead of opening it.
        categoryItem.needsDownload = childCategory.isDownloadable() && !childCategory.isDownloaded();

        categories.add(categoryItem);
      }
    }

    // Test rows are ordered by version comparison of title. Child categories are ordered by
    // case-insensitive, null-safe title.
    if (this.category.hasTests()) {
      Collections.sort(categories, new Comparator<ActionItem>() {
        @Override
        public int compare(ActionItem lhs, ActionItem rhs) {
          return VersionComparator.compareVersions(lhs.title, rhs.title);
        }
      });
    } else {
      Collections.sort(categories, BaseCategoryPresenter::compareCategories);
    }

    return categories;
  }

  /**
   * Handle data successfully processed and transferred to Realm.
   *
   * @param categoryId category id
   * @param progress progress
   */
  private void handleProcessSuccess(String categoryId, Integer progress) {
    AppLog.logDebug("CategoryPresenterImpl", "handleProcessSuccess");

    // Re-reads a fresh copy, sets the downloaded flag and writes it back, so the next
    // getCategories call reports needsDownload as false for this category.
    final CategoryItem category = categoryRepository.getCopy(categoryId);

    if (category == null) {
      throw new NullPointerException("category == null");
    }

    category.setDownloaded(true);

    categoryRepository.copyToRealmOrUpdate(category);

    // The refresh comes after the write, so the list shows the new flag.
    view.refreshCategories();

    view.hideLoading();
  }
}
