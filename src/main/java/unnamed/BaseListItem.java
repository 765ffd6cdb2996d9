/*
 * Adapts FastAdapter's list items to this app's naming. Subclasses give the layout, view type and
 * holder through three abstract methods, which the final overrides forward to FastAdapter. Binding
 * calls the holder's bind with this item, and unbinding calls clear, so every holder must be an
 * ItemViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * List row over FastAdapter's AbstractItem: the layout, view-type id and holder come from the
 * subclass, and binding goes to the holder's bind/clear.
 */
public abstract class BaseListItem extends AbstractItem<BaseListItem, RecyclerView.ViewHolder> {

    public abstract int getLayoutId();

    public abstract int getViewType();

    public abstract RecyclerView.ViewHolder createViewHolder(View root);

    /**
     * Defaults to false; subclasses override it to mark a row.
     */
    public boolean isHighlighted() {
        return false;
    }

    /**
     * Final so that FastAdapter always receives the subclass's getLayoutId and no subclass can
     * bypass it.
     */
    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public final int getType() {
        return getViewType();
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View root) {
        return createViewHolder(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindView(RecyclerView.ViewHolder holder, List<Object> payloads) {
        // FastAdapter's own binding runs first, then the holder fills its views; a holder that is
        // not an ItemViewHolder throws ClassCastException here.
        super.bindView(holder, payloads);
        ((ItemViewHolder) holder).bind(this);
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        // clear empties the recycled holder after FastAdapter's own unbinding.
        super.unbindView(holder);
        ((ItemViewHolder) holder).clear();
    }
}
