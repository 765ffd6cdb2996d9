package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultItem extends BaseListItem {

    public boolean answered = false;
    private final String question;
    public final int score;

    /**
     * A new item starts as MISS and unanswered, so it first shows the MISS background with the
     * hint hidden.
     */
    public int mode = ResultItemState.MISS;

    public ResultItem(String question, int score) {
        this.question = question;
        this.score = score;
    }

    @Override
    public final boolean isAnswered() {
        return answered;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cv;
    }

    @Override
    public final int getViewId() {
        return R.id.lm;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new ResultViewHolder(root);
    }
}
