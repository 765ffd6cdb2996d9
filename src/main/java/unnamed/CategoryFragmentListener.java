package unnamed;

/**
 * BaseActivity implements this. Fragments call it only when their host does.
 */
public interface CategoryFragmentListener {

    void onCategoryOpened(String categoryCode, String rootCategoryCode);

    void onCategoryDownloaded(String categoryCode, String rootCategoryCode);

    void onCategoryDeleted(String categoryCode, String rootCategoryCode);

    void onDownloadAllRequested();
}
