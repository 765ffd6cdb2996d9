package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu closes and when a submenu opens; onOpenSubMenu returns whether it handled the
 * submenu.
 */
public interface SelectionListener2 {

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
