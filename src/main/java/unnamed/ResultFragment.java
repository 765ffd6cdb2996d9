/*
 * Shows the final counts, time and score of a finished test, read from a host that implements
 * TestResultData. onViewReady binds the text views and the close button, and initPresenter fills
 * the views. A close tap goes through the presenter to closeScreen, which hands the request to the
 * host.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.driver.license.R;

public class ResultFragment extends BasePresenter2<ResultComponent, TestActionView> implements ResultModule {
    private TextView correctText;
    private TextView wrongText;
    private TextView totalText;
    private TextView timeText;
    private TextView percentText;
    private TestResultData resultData;

    public static ResultFragment newInstance() {
        return new ResultFragment();
    }

    @Override
    public final void captureHost(Context context) {
        super.captureHost(context);
        // resultData stays null unless the host implements TestResultData, and initPresenter reads
        // it without a check.
        if (context instanceof TestResultData) {
            this.resultData = (TestResultData) context;
        }

    }

    @Override
    public final void initComponents() {
        TestActionViewHolder holder = this.activity.getHeaderView();
        holder.setTitleRes(R.string.title_result);
        // The result page hides the back control, which also shows the timer.
        holder.setLeftVisible(false);
    }

    @Override
    public final void onViewReady(View view) {
        super.onViewReady(view);
        this.correctText = view.findViewById(R.id.result_correct);
        this.wrongText = view.findViewById(R.id.result_wrong);
        this.totalText = view.findViewById(R.id.result_answered);
        this.timeText = view.findViewById(R.id.result_time);
        this.percentText = view.findViewById(R.id.result_score);
        // The close button is routed through the presenter rather than closing the page directly.
        this.bindClick(view, R.id.result_close, () -> this.onCloseClick());
    }

    @Override
    public final void initPresenter() {
        // All five values are read from the host at call time; the percent gets a trailing sign,
        // so 70 shows as 70%.
        this.correctText.setText(String.valueOf(this.resultData.getCorrectAnswerCount()));
        this.wrongText.setText(String.valueOf(this.resultData.getWrongCount()));
        this.totalText.setText(String.valueOf(this.resultData.getAnsweredCount()));
        this.timeText.setText(this.resultData.getElapsedText());
        this.percentText.setText(String.valueOf(this.resultData.getScorePercent()) + "%");
    }

    private void onCloseClick() {
        // The close tap is ignored while no presenter is attached.
        if (this.presenter != null) {
            this.presenter.onCloseClicked();
        }

    }

    @Override
    public final void closeScreen() {
        // The host decides how the page closes.
        this.host.onCloseRequested();
    }

    @Override
    public final String getScreenName() {
        return "ResultFragment";
    }

    @Override
    public final int getScreenNameRes() {
        return R.string.screen_result;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_result;
    }
}
