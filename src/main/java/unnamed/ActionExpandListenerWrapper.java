package unnamed;

import android.view.MenuItem;

/**
 * Forwards expand and collapse to delegate. The item is first passed through wrapper.wrap, and the
 * delegate's result is returned unchanged.
 */
final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    private final MenuItem.OnActionExpandListener delegate;

    final ActionItemWrapper wrapper;

    ActionExpandListenerWrapper(ActionItemWrapper wrapper, MenuItem.OnActionExpandListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return delegate.onMenuItemActionExpand(wrapper.wrap(menuItem));
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return delegate.onMenuItemActionCollapse(wrapper.wrap(menuItem));
    }
}
