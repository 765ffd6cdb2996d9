package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reports and updates whether a given MenuBuilder entry is selected.
 */
public interface SelectionListener2 {

    void onSelectionChanged(MenuBuilder item, boolean selected);

    boolean isSelected(MenuBuilder item);
}
