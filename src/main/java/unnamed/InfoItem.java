package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item bound by RatingViewHolder. The texts are final, while dismissed and priority can
 * change after construction.
 */
public final class InfoItem extends BaseListItem {
    public final String title;
    public final String message;
    public final String link;

    public boolean dismissed;
    public int priority;

    public InfoItem(String title, String message, String link, boolean dismissed, int priority) {
        this.title = title;
        this.message = message;
        this.link = link;
        this.dismissed = dismissed;
        this.priority = priority;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cu;
    }

    @Override
    public final int getViewId() {
        return R.id.lh;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new RatingViewHolder(root);
    }
}
