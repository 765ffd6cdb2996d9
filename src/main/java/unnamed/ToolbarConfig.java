package unnamed;

import com.driver.license.R;

public final class ToolbarConfig extends DualActionView {

    ToolbarConfig(TopCategoryActivity view) {
        super(view);
    }

    @Override
    public int getLeftActionId() {
        return R.id.f2;
    }

    @Override
    public int getRightActionId() {
        // -1 means this toolbar has no right action view.
        return -1;
    }

    @Override
    public int getTitleId() {
        return R.id.fu;
    }

    @Override
    public int getLayoutId() {
        return R.layout.d9;
    }
}
