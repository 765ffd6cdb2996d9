/*
 * Base view holder that stores the root view and its Context, then calls the subclass's bindViews
 * from its constructor, before any subclass field initializers run.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mikepenz.fastadapter.IItem;

public abstract class BaseViewHolder<T extends IItem> extends ItemViewHolder<T> {
    protected View rootView;
    protected Context context;

    public BaseViewHolder(View view) {
        super(view);
        rootView = view;
        context = view.getContext();
        bindViews(view);
    }

    protected abstract void bindViews(View view);
}
