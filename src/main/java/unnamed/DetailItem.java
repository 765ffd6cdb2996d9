/*
 * Row data for a test within a category. The constructor copies the four values once. The adapter
 * uses getLayoutId, getViewType and createViewHolder to inflate item_question_count and bind it.
 */
package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item bound by SimpleTextViewHolder; all fields are final and count is stored unchecked.
 */
public final class DetailItem extends BaseListItem {
    public final String testId;
    public final String categoryId;
    public final String text;
    public final int count;

    public DetailItem(String testId, String categoryId, String text, int count) {
        this.testId = testId;
        this.categoryId = categoryId;
        this.text = text;
        this.count = count;
    }

    /**
     * The view type id keeps these rows apart from the other item kinds in one adapter.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.item_question_count;
    }

    @Override
    public final int getViewType() {
        return R.id.type_question_count;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new SimpleTextViewHolder(root);
    }
}
