package unnamed;

import android.view.View;

import com.driver.license.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item bound by SimpleTextViewHolder; all fields are final and position is stored unchecked.
 */
public final class DetailItem extends BaseListItem {
    public final String title;
    public final String summary;
    public final String url;
    public final int position;

    public DetailItem(String title, String summary, String url, int position) {
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.position = position;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cs;
    }

    @Override
    public final int getViewId() {
        return R.id.l_;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View root) {
        return new SimpleTextViewHolder(root);
    }
}
