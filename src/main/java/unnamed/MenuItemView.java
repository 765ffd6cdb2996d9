package unnamed;

/**
 * Menu entry view initialized with a dn item and a menu type.
 */
public interface MenuItemView {
	dn getItemData();
	void initialize(dn menuitemimpl, int mMenuType);
	boolean prefersCondensedTitle();
}
