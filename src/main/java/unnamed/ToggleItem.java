package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item bound by ImageTextViewHolder; label and correct are fixed, while checked (chosen by
 * the user) and textSize can change later.
 */
public final class ToggleItem extends BaseListItem {
    public final String label;

    public boolean checked;
    public int textSize;
    public final boolean correct;

    public ToggleItem(String label, boolean correct, int textSize) {
        this.label = label;
        this.correct = correct;
        this.textSize = textSize;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_option;
    }

    @Override
    public final int getViewType() {
        return R.id.type_option;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new ImageTextViewHolder(root);
    }
}
