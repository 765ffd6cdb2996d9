/*
 * Runs a timed quiz screen. The intent carries the test id, category, quiz type and question
 * limit, and a subclass fills the question list in loadQuestions. The base class then drives
 * navigation, scoring, a numbered strip of per-question result rows, text size, banner and
 * interstitial ads and a per-second timer. Answers are kept per question id in answers, while
 * correctCount and wrongCount count first choices and feed both the header score and the result
 * page. Unfinished tracked runs are saved as the last test on every timer stop and every submit;
 * finishing stores a history record, clears that saved run and shows the result. handleIntent must
 * run before initViews, and initData before initPresenter, because each reads fields the earlier
 * one sets.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.driver.license.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.support.screen.TestActivity;
import com.test.app.utils.view.SpeedyCenteredLinearLayoutManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class BaseTestActivity
    extends BaseThemedActivity<BasePresenter2, TestCardActions, TestActionViewHolder>
    implements TestResultData, TestFragmentCommander, TestActionView {

  /**
   * Opens a whole test with no category (empty string) and no question limit (-1).
   */
  public static Intent createTestIntent(String testId, QuizType testType, Context context) {
    return buildIntent(testId, "", testType, -1, context);
  }

  /**
   * Category launches that use the shared "CATEGORY_TESTS" id open in CATEGORY mode; any other id
   * opens as SIMPLE, and questionCount is passed on as the question limit.
   */
  public static Intent createCategoryIntent(String testId, String categoryId, int questionCount,
      Context context) {
    QuizType type = QuizType.SIMPLE;
    if ("CATEGORY_TESTS".equals(testId)) {
      type = QuizType.CATEGORY;
    }
    return buildIntent(testId, categoryId, type, questionCount, context);
  }

  /**
   * Always targets TestActivity and stores the quiz type as its int value, which handleIntent
   * turns back into a QuizType through QuizType.fromValue.
   */
  private static Intent buildIntent(String testId, String categoryId, QuizType quizType, int questionCount,
      Context context) {
    Intent intent = new Intent(context.getApplicationContext(), TestActivity.class);
    intent.putExtra("key_test_id", testId);
    intent.putExtra("key_category_id", categoryId);
    intent.putExtra("key_test_type", quizType.value);
    intent.putExtra("key_question_count", questionCount);
    return intent;
  }

  InterstitialAd interstitialAd;
  public StatsPrefs statsPrefs;
  private AdView adView;
  private RecyclerView recyclerView;
  private LinearLayout textSizePanel;
  private FastAdapter<IItem> resultAdapter;
  private ItemAdapter<ResultItem> resultItems;
  public AppSettings settings;
  /**
   * Seconds spent on this test, advanced once per timer tick; a resumed run adds the stored time
   * to it.
   */
  protected long elapsedTime;
  protected String testId;
  protected String categoryId;
  protected QuizType testType;
  protected int questionCount;
  protected String subtitle;
  protected QuestionGroup questionSource;
  protected List<QuestionItem> questions;
  private int adInterval;
  private int fontSize;
  protected Realm database;
  /**
   * Position in questions of the shown question; every navigation path keeps questionNumber equal
   * to currentIndex + 1.
   */
  protected int currentIndex = 0;
  protected int questionNumber = 1;
  /**
   * Set by loadQuestions once a non-empty list is ready; initPresenter builds the strip,
   * getInitialFragment returns a fragment and saveSessionState writes only when it is true.
   */
  protected boolean loaded = false;
  /**
   * Maps a question id to whether its first answer was right; a missing key means the question is
   * unanswered.
   */
  protected HashMap<String, Boolean> answers = new HashMap<>();
  protected int correctCount = 0;
  protected int wrongCount = 0;
  private boolean finished = false;
  /**
   * Strip row currently drawn highlighted, or -1 before the first highlight.
   */
  int highlightedIndex = -1;
  /**
   * Questions left before the next interstitial attempt, reset to adInterval each time it reaches
   * zero.
   */
  private int questionsUntilAd;
  private Disposable timerDisposable;
  /**
   * Seconds counted since the last stopTimer call, which adds them to statsPrefs.
   */
  private long sessionTime;

  @Override
  public final void handleIntent(Intent intent) {
    // Missing extras give null ids and -1 for the type value and the question count.
    this.testId = intent.getStringExtra("key_test_id");
    this.categoryId = intent.getStringExtra("key_category_id");
    this.testType = QuizType.fromValue(intent.getIntExtra("key_test_type", -1));
    this.questionCount = intent.getIntExtra("key_question_count", -1);
  }

  @Override
  public final void initData() {
    this.adView = this.findViewById(R.id.banner_ad);
    this.recyclerView = this.findViewById(R.id.question_strip);
    this.textSizePanel = this.findViewById(R.id.text_size_panel);
    // The panel is only made visible while the never-show setting is off.
    if (!this.settings.isNeverShowTextSize()) {
      this.textSizePanel.setVisibility(View.VISIBLE);
      TextView fontSizeText = this.findViewById(R.id.text_size_value);
      fontSizeText.setText(this.getString(R.string.text_size_format, String.valueOf(this.settings.getTextSize())));
      this.findViewById(R.id.text_size_decrease).setOnClickListener(v -> this.onDecreaseFontClick(fontSizeText, v));
      this.findViewById(R.id.text_size_increase).setOnClickListener(v -> this.onIncreaseFontClick(fontSizeText, v));
      this.findViewById(R.id.text_size_hide).setOnClickListener(v -> this.hideTextSizePanel(v));
      CheckBox neverShowCheckBox = this.findViewById(R.id.text_size_dont_show_again);
      neverShowCheckBox.setOnClickListener(v -> this.onNeverShowTextSizeClick(neverShowCheckBox, v));
    }

    this.resultItems = new ItemAdapter<>();
    // A single ItemAdapter inside a FastAdapter; the click hook below reacts only to
    // ResultViewHolder rows.
    this.resultAdapter = FastAdapter.with(Collections.singletonList(this.resultItems));
    this.resultAdapter.withEventHook(new ClickEventHook<IItem>() {
      @Override
      public final View onBind(RecyclerView.ViewHolder holder) {
        // Returning null leaves every other holder without the click listener.
        return holder instanceof ResultViewHolder ? holder.itemView : null;
      }

      @Override
      public final void onClick(View view, int index, FastAdapter<IItem> adapter,
          IItem item) {
        // Tapping the row that is already shown does nothing.
        if (BaseTestActivity.this.currentIndex != index) {
          // Only answered questions and the first unanswered one can be opened.
          if (index <= BaseTestActivity.this.answers.size()) {
            // Moving past the highlighted row shows the question with the forward transition;
            // moving back uses the backward one.
            boolean forward = BaseTestActivity.this.highlightedIndex < index;
            BaseTestActivity.this.questionNumber = index + 1;
            BaseTestActivity.this.currentIndex = index;
            if (forward) {
              BaseTestActivity.this.controller.showQuestionForward();
            } else {
              BaseTestActivity.this.controller.showQuestionBackward();
            }

          }
        }
      }
    });
    SpeedyCenteredLinearLayoutManager layoutManager = new SpeedyCenteredLinearLayoutManager(this);
    this.recyclerView.setLayoutManager(layoutManager);
    RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
    // Disabling change animations stops rows from crossfading each time notifyAdapterItemChanged
    // updates a highlight or an answer mark.
    if (animator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
    }

    this.recyclerView.setAdapter(this.resultAdapter);
  }

  private void onDecreaseFontClick(TextView fontSizeText, View v) {
    this.adjustFontSize(false, fontSizeText);
  }

  private void onIncreaseFontClick(TextView fontSizeText, View v) {
    this.adjustFontSize(true, fontSizeText);
  }

  private void hideTextSizePanel(View v) {
    this.textSizePanel.setVisibility(View.GONE);
  }

  /**
   * Stores the checkbox state on each click, so unticking the box turns the panel back on for
   * later runs.
   */
  private void onNeverShowTextSizeClick(CheckBox neverShowCheckBox, View v) {
    this.settings.setNeverShowTextSize(neverShowCheckBox.isChecked());
  }

  @Override
  public final void initPresenter() {
    // An interval of 0 turns interstitials off; a positive interval starts the countdown full.
    this.adInterval = this.settings.getInterstitialInterval();
    this.fontSize = this.settings.getTextSize();
    if (this.adInterval > 0) {
      this.questionsUntilAd = this.adInterval;
    }

    if (!this.settings.isAdsBannerEnabled()) {
      this.adView.setVisibility(View.GONE);
    } else {
      this.adView.setVisibility(View.VISIBLE);
      AdRequest adRequest = new AdRequest.Builder().build();
      this.adView.loadAd(adRequest);
      this.adView.setAdListener(new AdListener() {
        @Override
        public final void onAdFailedToLoad(int errorCode) {
        }

        @Override
        public final void onAdLoaded() {
        }

        @Override
        public final void onAdOpened() {
        }

        @Override
        public final void onAdLeftApplication() {
        }

        @Override
        public final void onAdClosed() {
        }
      });
    }

    // Any nonzero interval creates the interstitial; showNextQuestion relies on it existing
    // whenever adInterval != 0.
    if (this.adInterval != 0) {
      this.interstitialAd = new InterstitialAd(this);
      this.interstitialAd.setAdUnitId(this.getString(R.string.interstitial_ad_unit_id));
      this.interstitialAd.setAdListener(new AdListener() {
        @Override
        public final void onAdFailedToLoad(int errorCode) {
        }

        @Override
        public final void onAdLoaded() {
        }

        @Override
        public final void onAdOpened() {
        }

        @Override
        public final void onAdLeftApplication() {
        }

        @Override
        public final void onAdClosed() {
          // Requesting a new ad as soon as one closes keeps an ad ready for the next interval.
          BaseTestActivity.this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
      });
      this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    this.updateTimerText();
    // This Realm is held for the activity's life, used by the repositories in loadQuestions and
    // closed in onDestroy.
    this.database = Realm.getDefaultInstance();
    this.loadQuestions();
    // When loading fails, the strip is left empty.
    if (!this.loaded) {
      return;
    }
    List<ResultItem> items = new ArrayList<>();
    int number = 1;

    // Rows are numbered in the loaded order, so a resumed run shows its answered questions first
    // with their stored marks; for example, an id mapped to false becomes a WRONG row.
    for (QuestionItem question : this.questions) {
      ResultItem item = new ResultItem(question.getId(), number);
      Boolean state = this.answers.get(question.getId());
      int mode;
      if (state == null) {
        mode = ResultItemState.UNANSWERED;
      } else if (state) {
        mode = ResultItemState.CORRECT;
      } else {
        mode = ResultItemState.WRONG;
      }

      item.mode = mode;
      items.add(item);
      ++number;
    }

    this.resultItems.set(items);
    // Also scrolls the strip to currentIndex, which a resumed run has moved past the answered
    // questions.
    this.highlightCurrentItem();
  }

  @Override
  public final void highlightCurrentQuestion() {
    this.highlightCurrentItem();
  }

  @Override
  public final void recordChoice(boolean wasCorrect) {
    // Only the first choice for a question is kept, so later taps on the same question change
    // neither the map nor the saved run.
    if (!this.answers.containsKey(this.getCurrentQuestionId())) {
      this.answers.put(this.getCurrentQuestionId(), wasCorrect);
    }
  }

  @Override
  public final boolean isCurrentQuestionAnswered() {
    return this.answers.containsKey(this.getCurrentQuestionId());
  }

  @Override
  public final void initViews() {
    if (this.testType == null) {
      this.finishWithError();
    } else {
      super.initViews();
    }
  }

  /**
   * The count is applied first, then the strip row at currentIndex is marked and the header score
   * text is refreshed.
   */
  @Override
  public final void recordFirstChoice(boolean isCorrect) {
    if (isCorrect) {
      ++this.correctCount;
    } else {
      ++this.wrongCount;
    }

    ResultItem item = this.resultItems.getAdapterItems().get(this.currentIndex);
    item.mode = isCorrect ? ResultItemState.CORRECT : ResultItemState.WRONG;
    this.resultAdapter.notifyAdapterItemChanged(this.currentIndex);
    this.updateStatusText();
  }

  @Override
  public void onDestroy() {
    // database is still null when initPresenter never ran, and an already closed Realm is left
    // alone.
    if (this.database != null && !this.database.isClosed()) {
      try {
        this.database.close();
      } catch (Exception e) {
        AppLog.logError("TestActivity", "onDestroy", e);
      }
    }

    super.onDestroy();
  }

  @Override
  public final String getCurrentQuestionId() {
    // Requires questions to be loaded and currentIndex to be within range.
    QuestionItem question = this.questions.get(this.currentIndex);
    return question.getId();
  }

  @Override
  public final int getQuestionNumber() {
    return this.questionNumber;
  }

  /**
   * Returns the number of loaded questions; showNextQuestion uses it to detect the last one.
   */
  @Override
  public final int getQuestionCount() {
    return this.questions.size();
  }

  @Override
  public final void showNextQuestion() {
    // Advancing from the last question finishes the test instead of moving on.
    if (this.getQuestionCount() - 1 == this.currentIndex) {
      this.finishTest();
    } else {
      // Example with adInterval 3: the countdown goes 3, 2, 1, 0, so every third advance tries to
      // show an interstitial and resets the countdown to 3; if no ad has loaded yet, that turn is
      // only logged.
      this.questionsUntilAd--;
      if (this.adInterval != 0 && this.questionsUntilAd <= 0) {
        this.questionsUntilAd = this.adInterval;
        if (this.interstitialAd.isLoaded()) {
          this.interstitialAd.show();
        } else {
          AppLog.logInfoWithValue("TestActivity", "showAdsInterstitial", "The interstitial wasn't loaded yet.");
        }
      }

      ++this.questionNumber;
      ++this.currentIndex;
      this.controller.showQuestionForward();
    }
  }

  protected abstract void loadQuestions();

  @Override
  public final void showPreviousQuestion() {
    --this.questionNumber;
    --this.currentIndex;
    this.controller.showQuestionBackward();
  }

  private void highlightCurrentItem() {
    // Scrolls first, then moves the highlight: the old row is cleared when its index lies in the
    // list, and the row at currentIndex is marked.
    this.recyclerView.smoothScrollToPosition(this.currentIndex);
    List<ResultItem> items = this.resultItems.getAdapterItems();
    // A stored index outside the list returns before the new row is marked.
    if (this.highlightedIndex != -1) {
      if (this.highlightedIndex < 0) {
        return;
      }
      if (this.highlightedIndex > this.questions.size() - 1) {
        return;
      }
      ResultItem previousItem = items.get(this.highlightedIndex);
      // A notification is sent only when the flag actually changes, so repeated calls redraw
      // nothing.
      if (previousItem.isHighlighted()) {
        previousItem.highlighted = false;
        this.resultAdapter.notifyAdapterItemChanged(this.highlightedIndex);
      }
    }

    this.highlightedIndex = this.currentIndex;
    ResultItem currentItem = items.get(this.highlightedIndex);
    if (!currentItem.isHighlighted()) {
      currentItem.highlighted = true;
      this.resultAdapter.notifyAdapterItemChanged(this.highlightedIndex);
    }
  }

  @Override
  public final void onSubmit() {
    // Each submit writes the unfinished run through saveSessionState.
    this.saveSessionState();
  }

  @Override
  public final int getScorePercent() {
    return this.computeScorePercent();
  }

  @Override
  public void onStart() {
    super.onStart();
    AppLog.logDebug("TestActivity", "startTimer");
    // Stopping first disposes of any running timer, adds its seconds to the stats and saves the
    // run, so a second onStart never leaves two timers ticking.
    this.stopTimer();
    if (!this.finished) {
      TimeUnit timeUnit = TimeUnit.SECONDS;
      Scheduler scheduler = Schedulers.computation();
      ObjectHelper.requireNonNull(timeUnit, "unit is null");
      ObjectHelper.requireNonNull(scheduler, "scheduler is null");
      // Ticks every second, starting after one second, on the computation scheduler; observeOn
      // moves each tick to the main thread, where onTimerTick updates the header.
      Observable<Long> timer = Observable.interval(1L, 1L, timeUnit, scheduler);
      this.timerDisposable = timer.observeOn(AndroidSchedulers.mainThread())
          .subscribe(l -> this.onTimerTick(l), e -> onTimerError(e));
    }
  }

  @Override
  public void onStop() {
    // Stopping here adds the session time to the stats and saves the run whenever the screen
    // leaves view.
    this.stopTimer();
    super.onStop();
  }

  @Override
  public final boolean canGoBack(boolean fromBackKey) {
    // Once the test is finished, normal back handling applies. Before that, back is consumed and a
    // confirm dialog is shown, with an analytics event for opening, confirming and cancelling.
    if (this.finished) {
      return super.canGoBack(fromBackKey);
    } else {
      String exitEvent = this.getString(R.string.event_leave_test_opened);
      Analytics.track(exitEvent, exitEvent, this.getApplicationContext());
      MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
      builder.title(R.string.leave_test_dialog_title).content(R.string.leave_test_dialog_message)
          .positiveText(R.string.dialog_ok).negativeText(android.R.string.cancel)
          .cancelable(true)
          .onPositive((dialog, buttonId) -> this.onExitConfirmed(dialog, buttonId))
          .onNegative((dialog, buttonId) -> this.onExitCancelled(dialog, buttonId))
          .build().show();
      return false;
    }
  }

  private void onExitConfirmed(MaterialDialog dialogHandle, DialogAction buttonId) {
    String confirmLabel = this.getString(R.string.event_leave_test_confirmed);
    Analytics.track(confirmLabel, confirmLabel, this.getApplicationContext());
    // Leaving this way skips finishTest, so the run saved by stopTimer in onStop stays available
    // for resuming.
    this.finish();
  }

  private void onExitCancelled(MaterialDialog dialogHandle, DialogAction buttonId) {
    String cancelLabel = this.getString(R.string.event_leave_test_cancelled);
    Analytics.track(cancelLabel, cancelLabel, this.getApplicationContext());
  }

  @Override
  public final int getAnsweredCount() {
    return this.correctCount + this.wrongCount;
  }

  @Override
  public final int getCorrectAnswerCount() {
    return this.correctCount;
  }

  @Override
  public final int getWrongCount() {
    return this.wrongCount;
  }

  @Override
  public final String getElapsedText() {
    // elapsedTime is in seconds and is formatted in the long form for the result page, while the
    // header uses the clock form.
    return DurationFormatter.formatVerbose(this.elapsedTime);
  }

  @Override
  public final void finishTest() {
    // finished is set before stopTimer, so the saveSessionState call inside stopTimer writes
    // nothing. Then the history record is saved, the stored run is cleared and the result page is
    // shown.
    this.hideTestViews();
    this.finished = true;
    this.stopTimer();
    this.saveResult();
    clearSavedSession();
    this.controller.showResult();
  }

  private void hideTestViews() {
    this.hideAdView();
    this.recyclerView.setVisibility(View.GONE);
    this.textSizePanel.setVisibility(View.GONE);
  }

  @Override
  public final void confirmExit() {
    // The boolean result is not used here.
    this.canGoBack(false);
  }

  @Override
  public final boolean isWrongAnswersMode() {
    return this.testType == QuizType.WRONG_ANSWERS;
  }

  protected final void updateStatusText() {
    // Example: 3 correct and 1 wrong gives 75, and the header text is built from 75, 3 and 1.
    int scorePercent = this.computeScorePercent();
    String displayText =
            this.getString(R.string.test_score, scorePercent, this.correctCount, this.wrongCount);
    this.header.setScoreText(displayText);
  }

  protected final void finishWithError() {
    // Used whenever the type is missing or no questions can be loaded; the screen closes after a
    // short toast.
    Toast.makeText(this, R.string.toast_questions_load_failed, Toast.LENGTH_SHORT).show();
    this.finish();
  }

  protected final boolean isProgressTracked() {
    // Wrong-answer and favorite runs save neither history nor a resumable run, and the subtitle is
    // built only for tracked runs.
    return this.testType != QuizType.WRONG_ANSWERS && this.testType != QuizType.FAVORITE;
  }

  private void hideAdView() {
    this.adView.setVisibility(View.GONE);
  }

  private void saveResult() {
    if (this.isProgressTracked()) {
      // Uses its own Realm instance rather than database.
      TestResultRepository repository = TestResultRepository.create(Realm.getDefaultInstance());

      // Pick a record key that is not used yet.
      String recordKey;
      // Draws random UUIDs until one is not already a record key.
      for (recordKey = UUID.randomUUID().toString(); repository.exists(recordKey);
          recordKey = UUID.randomUUID().toString()) {
      }

      // Stores the totals, the time, the question list and the answer map.
      TestHistory result = new TestHistory(recordKey, this.testId, this.categoryId, this.subtitle,
          this.questions.size(), this.getAnsweredCount(), this.correctCount, this.wrongCount,
          this.elapsedTime, this.questions, this.answers);
      repository.copyToRealmOrUpdate(result);
      repository.destroy();
    }
  }

  private int computeScorePercent() {
    // Example: 2 correct and 1 wrong gives 2 / 3 * 100 = 66.67, truncated to 66; with no answers,
    // 0 / 0 is NaN, which the int cast turns into 0.
    return (int) ((float) this.correctCount / (this.correctCount + this.wrongCount) * 100.0F);
  }

  /**
   * Called from onStart, onStop and finishTest.
   */
  private void stopTimer() {
    AppLog.logDebug("TestActivity", "stopTimer");
    if (this.timerDisposable != null) {
      if (!this.timerDisposable.isDisposed()) {
        this.timerDisposable.dispose();
      }

      this.timerDisposable = null;
    }

    // Only positive session time is added to the stats; the counter then restarts so that no
    // second is counted twice.
    if (this.sessionTime > 0L) {
      this.statsPrefs.addSpentTime(this.sessionTime);
    }

    this.sessionTime = 0L;
    // Saving here means every stop also records the unfinished run.
    this.saveSessionState();
  }

  private void adjustFontSize(boolean increase, TextView fontSizeText) {
    // The size stays within 8..30: at 30 an increase returns without saving or redrawing, and at 8
    // a decrease does the same.
    if (increase) {
      if (this.fontSize >= 30) {
        return;
      }

      ++this.fontSize;
    } else {
      if (this.fontSize <= 8) {
        return;
      }

      --this.fontSize;
    }

    this.settings.setTextSize(this.fontSize);
    fontSizeText.setText(this.getString(R.string.text_size_format, String.valueOf(this.fontSize)));
    BasePresenter2 fragment = this.getCurrentFragment();
    // Only a shown TestFragment is updated in place.
    if (fragment instanceof TestFragment) {
      TestFragment testFragment = (TestFragment) fragment;
      // Apply the new text size to the shown question and its answers.
      List<InfoItem> questionItems = testFragment.infoItems.getAdapterItems();
      if (questionItems != null && !questionItems.isEmpty()) {
        // The first info item gets the new size as the question text.
        InfoItem questionItem = questionItems.get(0);
        questionItem.textSize = this.fontSize;
        testFragment.adapter.notifyAdapterItemRangeChanged(testFragment.adapter.getPosition(questionItem), 1, null);
      }

      List<ToggleItem> answerItems = testFragment.optionItems.getAdapterItems();
      if (answerItems != null && !answerItems.isEmpty()) {
        // Each answer row is redrawn on its own, through its adapter position.
        for (ToggleItem answerItem : answerItems) {
          answerItem.textSize = this.fontSize;
          testFragment.adapter.notifyAdapterItemRangeChanged(testFragment.adapter.getPosition(answerItem), 1, null);
        }
      }
    }

  }

  /**
   * Only logs; an error ends the subscription, so the timer stops ticking until the next onStart.
   */
  private static void onTimerError(Throwable throwable) {
    AppLog.logError("TestActivity", "timerDisposable", throwable);
  }

  private void updateTimerText() {
    this.header.setLeftVisible(true);
    // The clock form of elapsedTime fills the header's left slot, which is made visible here.
    String timeText = DurationFormatter.formatClock(this.elapsedTime);
    this.header.setLeftText(timeText);
  }

  private void saveSessionState() {
    if (this.isProgressTracked()) {
      // Only unfinished, loaded, tracked runs are saved; this record is what CONTINUE_PREV mode
      // restores.
      if (!this.finished && this.loaded) {
        LastTestRepository repository = LastTestRepository.create(Realm.getDefaultInstance());
        repository.saveLastTest(this.testId, this.categoryId, this.subtitle, this.correctCount,
            this.wrongCount, this.elapsedTime, this.answers, this.questions);
        repository.destroy();
      }
    }
  }

  private static void clearSavedSession() {
    LastTestRepository repository = LastTestRepository.create(Realm.getDefaultInstance());
    // Deletes every stored run, not just this test's.
    repository.deleteAll();
    repository.destroy();
  }

  @Override
  public final BasePresenter2 getInitialFragment() {
    // Returns null when loading failed.
    return this.loaded ? TestFragment.newInstance() : null;
  }

  private void onTimerTick(Long tick) {
    AppLog.logDebug("TestActivity", "timerTick");
    // Ticks that arrive after finishTest are ignored, so the time stops at completion.
    if (!this.finished) {
      ++this.elapsedTime;
      ++this.sessionTime;
      this.updateTimerText();
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_test;
  }
}
