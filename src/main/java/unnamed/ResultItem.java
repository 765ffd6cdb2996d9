package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultItem extends BaseListItem {

    public boolean highlighted = false;
    private final String questionId;
    public final int number;

    /**
     * A new item starts as MISS and not highlighted, so it first shows the MISS background with
     * the marker hidden.
     */
    public int mode = ResultItemState.MISS;

    public ResultItem(String questionId, int number) {
        this.questionId = questionId;
        this.number = number;
    }

    @Override
    public final boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_result;
    }

    @Override
    public final int getViewType() {
        return R.id.type_result;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new ResultViewHolder(root);
    }
}
