package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * Forwards expand and collapse to delegate. The delegate gets the wrapper of the item (appcompat's
 * wrapping lookup is package-private), and the delegate's result is returned unchanged.
 */
final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    private final MenuItem.OnActionExpandListener delegate;

    final MenuItemWrapperICS wrapper;

    ActionExpandListenerWrapper(MenuItemWrapperICS wrapper, MenuItem.OnActionExpandListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return delegate.onMenuItemActionExpand(wrapper);
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return delegate.onMenuItemActionCollapse(wrapper);
    }
}
