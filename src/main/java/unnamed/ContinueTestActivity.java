/*
 * Fills the question list for each quiz type. Wrong answers, favorites and categories read their
 * own repositories, a previous run is restored from the saved last test, and other tests go
 * through the question selector. Afterwards it sets the subtitle for tracked runs, orders the
 * questions and sets loaded, which BaseTestActivity.initPresenter checks before building its
 * strip.
 */
package unnamed;

import android.text.TextUtils;

import com.driver.license.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the questions for every mode; a continued session keeps exactly its stored question ids.
 */
public abstract class ContinueTestActivity extends BaseTestActivity {

  @Override
  protected final void loadQuestions() {
    // A missing test id closes the screen before any repository is read.
    if (TextUtils.isEmpty(this.testId)) {
      this.finishWithError();
    } else {
      boolean continuingPrevious = false;
      if (this.testType == QuizType.WRONG_ANSWERS) {
        QuestionRepository2 repository = QuestionRepository2.of(this.database);
        this.questions = repository.loadQuestions();
      } else if (this.testType == QuizType.FAVORITE) {
        TestQuestionsRepository repository = TestQuestionsRepository.create(this.database);
        this.questions = repository.loadQuestions();
      } else if (this.testType == QuizType.CATEGORY) {
        QuestionRepository repository = QuestionRepository.create(this.database);
        this.questions = repository.findByCategory(this.categoryId);
      } else {
        if (this.testType == QuizType.CONTINUE_PREV) {
          LastTestRepository repository = LastTestRepository.create(Realm.getDefaultInstance());
          TestResult result = repository.getLastTest();
          // Without a saved run, the store is emptied and the screen closes.
          if (result == null) {
            repository.deleteAll();
            repository.destroy();
            this.finishWithError();
            return;
          }

          repository.destroy();
          // Restores the time, the counters and the answer map from the saved run; the map is
          // copied into a new HashMap that this screen then adds to.
          this.elapsedTime += result.getTestTime();
          this.correctCount = result.getCorrectAnswers();
          this.wrongCount = result.getWrongAnswers();
          this.answers = new HashMap(result.getAnswerStates());
          // The stored ids replace the intent's, and the stored test id decides the branch below.
          this.testId = result.getTestId();
          this.categoryId = result.getCategoryId();
          QuestionRepository questionRepository = QuestionRepository.create(this.database);
          // Questions come back by their saved ids.
          this.questions = questionRepository.findByIds(result.getTestQuestions());
          this.updateStatusText();
          continuingPrevious = true;
        }

        // A continued category run keeps its restored questions and goes on in CATEGORY mode.
        if ("CATEGORY_TESTS".equals(this.testId)) {
          this.testType = QuizType.CATEGORY;
        } else {
          // Other tests go through the selector with the intent's question limit; a null group
          // closes the screen.
          this.questionSource =
              TestQuestionSelector.of(this.database).findQuestions(this.testId, this.questionCount);
          if (this.questionSource == null) {
            this.finishWithError();
            return;
          }

          // A resumed run keeps its restored list.
          if (this.testType != QuizType.CONTINUE_PREV) {
            this.questions = this.questionSource.getQuestionList();
          }
        }
      }

      // An empty list from any source closes the screen.
      if (this.questions.isEmpty()) {
        this.finishWithError();
      } else {
        // Category runs are titled with the category path plus the all-questions string; other
        // tracked runs combine the category and test names from the test title.
        if (this.isProgressTracked() && this.testType == QuizType.CATEGORY) {
          CategoryRepository repository = CategoryRepository.create(this.database);
          String categoryName = repository.getCategoryPath(this.categoryId);
          this.subtitle = categoryName + ", " + this.getString(R.string.all_questions);
        } else if (this.isProgressTracked()) {
          TestTitleRepository repository = TestTitleRepository.create(this.database);
          TestTitle testTitle = repository.getCopy(this.testId);
          String categoryName = testTitle.getCategoryName(this.categoryId);
          String testName = testTitle.getTestName(this.categoryId);
          this.subtitle = categoryName + ", " + testName;
        }

        if (continuingPrevious) {
          // Answered questions stay in front, only the remaining ones are shuffled.
          List<QuestionItem> answeredQuestions = new ArrayList();
          List<QuestionItem> unansweredQuestions = new ArrayList();

          for (QuestionItem question : this.questions) {
            if (this.answers.containsKey(question.getId())) {
              answeredQuestions.add(question);
            } else {
              unansweredQuestions.add(question);
            }
          }

          Collections.shuffle(unansweredQuestions);
          this.questions.clear();
          this.questions.addAll(answeredQuestions);
          this.questions.addAll(unansweredQuestions);
          // Example: 10 questions with 4 answered gives currentIndex 4 and questionNumber 5, so
          // the run resumes at the first of the shuffled unanswered questions.
          this.currentIndex = answeredQuestions.size();
          this.questionNumber = answeredQuestions.size() + 1;
        } else {
          Collections.shuffle(this.questions);
        }

        // Only reached with a non-empty list.
        this.loaded = true;
      }
    }
  }
}
