package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Menu entry view initialized with a MenuItemImpl item and a menu type.
 */
public interface MenuItemView {
	MenuItemImpl getItemData();
	void initialize(MenuItemImpl itemData, int menuType);
	boolean prefersCondensedTitle();
}
