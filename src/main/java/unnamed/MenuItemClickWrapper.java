package unnamed;

import android.view.MenuItem;

final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {

    private final MenuItem.OnMenuItemClickListener listener;
    final MenuItemHelper owner;

    MenuItemClickWrapper(MenuItemHelper owner, MenuItem.OnMenuItemClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The listener gets owner.wrap(item) rather than the raw item, and its return value passes
        // through unchanged.
        return listener.onMenuItemClick(owner.wrap(item));
    }
}
