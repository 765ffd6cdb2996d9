package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

/**
 * Row holder that BaseListItem binds: bind(item) fills the views, clear() empties them on recycle.
 */
public abstract class ItemViewHolder<T extends IItem> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);

    public abstract void clear();
}
