package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item that inflates layout cr and is bound by TitleViewHolder.
 */
public final class ActionItem extends BaseListItem {
    public final String title;
    public final String summary;
    public final String url;

    public String label;
    /**
     * selected and enabled start false, and label stays null until assigned.
     */
    public boolean selected = false;
    public boolean enabled = false;

    public ActionItem(String title, String summary, String url) {
        this.title = title;
        this.summary = summary;
        this.url = url;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cr;
    }

    @Override
    public final int getViewId() {
        return R.id.l8;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new TitleViewHolder(root);
    }
}
