/*
 * Opens the category screen at the synthetic "top" category, passing an empty id for the screen it
 * came from.
 */
package unnamed;

public abstract class TopCategoryActivity extends BaseActivity implements TopCategoryListener {

    @Override
    public void openTopCategory() {
        controller.openCategory("top", "");
    }

}
