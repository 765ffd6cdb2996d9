package unnamed;

/**
 * Implemented by the home activity to open the top of the category tree.
 */
public interface TopCategoryListener {
    void openTopCategory();
}
