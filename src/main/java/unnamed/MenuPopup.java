/*
 * Base for popups that show a MenuBuilder as a list. A click on a list row becomes an action on
 * the matching item of the underlying menu. Static helpers measure item widths, unwrap header
 * adapters and decide whether space for icons is kept. Subclasses supply display, positioning and
 * menu attachment. The MenuPresenter callbacks here either do nothing or report the request as
 * unhandled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.core.internal.view.SupportMenu;

abstract class MenuPopup implements AdapterView.OnItemClickListener, MenuPresenter, ShowableListMenu {

    Rect epicenterBounds;

    public abstract void setAnchorView(View anchorView);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    /**
     * Nothing is prepared when the popup is attached to a menu; menus reach subclasses through
     * addMenu.
     */
    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    public abstract void addMenu(MenuBuilder menu);

    /**
     * The item is read from the adapter as given, which counts any header rows. The action itself
     * runs on the menu of the unwrapped MenuAdapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ListAdapter adapter = (ListAdapter) parent.getAdapter();
        final MenuAdapter menuAdapter = toMenuAdapter(adapter);
        // Passes 0 as flags while closeMenuOnSubMenuOpened() is true, otherwise
        // FLAG_KEEP_OPEN_ON_SUBMENU_OPENED. Subclasses change this by overriding that method.
        menuAdapter.getAdapterMenu().performItemAction(
                (MenuItem) adapter.getItem(position), this, closeMenuOnSubMenuOpened() ? 0 : SupportMenu.FLAG_KEEP_OPEN_ON_SUBMENU_OPENED);
    }

    protected boolean closeMenuOnSubMenuOpened() {
        return true;
    }

    /**
     * Action views are not handled here; returning false reports that the item was not expanded or
     * collapsed.
     */
    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    // Measures the widest item view of the adapter, capped at maxWidth.
    protected static int measureIndividualMenuWidth(ListAdapter adapter, ViewGroup parent,
                                                    Context context, int maxWidth) {
        // Both specs are UNSPECIFIED, so each view reports its natural size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int itemCount = adapter.getCount();
        View itemView = null;
        int itemType = 0;
        int width = 0;
        for (int i = 0; i < itemCount; i++) {
            // A view is reused only between neighbouring items of the same view type; a change of
            // type drops it, so getView builds a fresh one.
            final int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // When no parent is passed, one FrameLayout is made the first time it is needed and
            // reused for later items.
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();
            // Stops at the first item that reaches maxWidth. Example: maxWidth 300 with widths 120
            // and 310 returns 300 at once, while widths 120 and 200 return 200. An empty adapter
            // returns 0.
            if (itemWidth >= maxWidth) {
                return maxWidth;
            } else if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    // Returns the menu adapter, unwrapping it from a header/footer adapter if needed.
    protected static MenuAdapter toMenuAdapter(ListAdapter adapter) {
        // If neither the adapter nor the wrapped adapter is a MenuAdapter, the cast throws
        // ClassCastException.
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            return (MenuAdapter) adapter;
        }
    }

    // Tells whether any visible item of the menu has an icon.
    protected static boolean shouldPreserveIconSpacing(MenuBuilder menu) {
        // Hidden items are skipped, so a menu whose icons are all on invisible items gives false;
        // an empty menu also gives false.
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setGravity(int dropDownGravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);
}
