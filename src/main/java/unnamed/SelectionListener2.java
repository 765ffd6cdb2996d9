package unnamed;

/**
 * Reports and updates whether a given PopupItems entry is selected.
 */
public interface SelectionListener2 {

    void onSelectionChanged(PopupItems item, boolean selected);

    boolean isSelected(PopupItems item);
}
