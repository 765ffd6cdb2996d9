package unnamed;

import android.view.View;
import android.widget.TextView;

import com.driver.license.R;

/**
 * Header for the test screen: left and right actions, a title, and a score line.
 */
public final class TestActionViewHolder extends DualActionView {

    private TextView scoreView;

    TestActionViewHolder(ContinueTestActivity activity) {
        super(activity);
    }

    @Override
    public final void onViewInflated(View view) {

        super.onViewInflated(view);

        scoreView = view.findViewById(R.id.test_header_score);
    }

    /**
     * Valid only after onViewInflated; before that, scoreView is null.
     */
    public final void setScoreText(String scoreText) {
        scoreView.setText(scoreText);
    }

    @Override
    public final int getLeftActionId() {
        return R.id.test_header_back;
    }

    @Override
    public final int getRightActionId() {
        return R.id.test_header_finish;
    }

    @Override
    public final int getTitleId() {
        return R.id.test_header_title;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.header_test;
    }
}
