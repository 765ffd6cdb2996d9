/*
 * Header for the top-category screen: binds the home header layout, its back view as the left
 * action and its title view, with no right action.
 */
package unnamed;

import android.view.View;

import com.driver.license.R;

public final class ToolbarConfig extends DualActionView {

    ToolbarConfig(TopCategoryActivity activity) {
        super(activity);
    }

    @Override
    public int getLeftActionId() {
        // Fragments call setLeftVisible(true) to show this back view.
        return R.id.home_header_back;
    }

    @Override
    public int getRightActionId() {
        // This toolbar has no right action view.
        return View.NO_ID;
    }

    @Override
    public int getTitleId() {
        return R.id.home_header_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.header_home;
    }
}
