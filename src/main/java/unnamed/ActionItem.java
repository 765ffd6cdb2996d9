package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item that inflates layout item_category and is bound by TitleViewHolder.
 */
public final class ActionItem extends BaseListItem {
    public final String id;
    public final String parentId;
    public final String title;

    public String label;
    /**
     * isTest and needsDownload start false, and label stays null until assigned.
     */
    public boolean isTest = false;
    public boolean needsDownload = false;

    public ActionItem(String id, String parentId, String title) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_category;
    }

    @Override
    public final int getViewType() {
        return R.id.type_category;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new TitleViewHolder(root);
    }
}
