package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item bound by ImageTextViewHolder; label is fixed while count can change later.
 */
public final class ToggleItem extends BaseListItem {
    public final String label;

    public boolean checked;
    public int count;
    public final boolean enabled;

    public ToggleItem(String label, boolean checked, int count) {
        this.label = label;
        this.enabled = checked;
        this.count = count;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ct;
    }

    @Override
    public final int getViewId() {
        return R.id.lc;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new ImageTextViewHolder(root);
    }
}
