/*
 * Question row data for the adapter. The constructor copies all five values, and the item inflates
 * item_question with view type type_question.
 */
package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item bound by RatingViewHolder. The texts are final, while bookmarked and textSize can
 * change after construction.
 */
public final class InfoItem extends BaseListItem {
    public final String questionId;
    public final String content;
    public final String link;

    public boolean bookmarked;
    /**
     * The text size is stored as given; no range is enforced here.
     */
    public int textSize;

    public InfoItem(String questionId, String content, String link, boolean bookmarked, int textSize) {
        this.questionId = questionId;
        this.content = content;
        this.link = link;
        this.bookmarked = bookmarked;
        this.textSize = textSize;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_question;
    }

    @Override
    public final int getViewType() {
        return R.id.type_question;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new RatingViewHolder(root);
    }
}
