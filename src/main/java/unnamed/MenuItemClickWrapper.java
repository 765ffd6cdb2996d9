package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {

    private final MenuItem.OnMenuItemClickListener listener;
    final MenuItemWrapperICS owner;

    MenuItemClickWrapper(MenuItemWrapperICS owner, MenuItem.OnMenuItemClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The listener gets the owner, the wrapper of the clicked item (appcompat's wrapping lookup
        // is package-private), rather than the raw item, and its return value passes
        // through unchanged.
        return listener.onMenuItemClick(owner);
    }
}
