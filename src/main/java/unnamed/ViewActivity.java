/*
 * Activity base with a header view. During BaseMvpActivity's onCreate sequence, initViews inflates
 * the injected header and adds its root to R.id.header_container, filling it, and getHeaderView
 * returns it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.driver.license.R;

public abstract class ViewActivity<T extends BaseViewFragment,
        N extends ScreenNavigator, TW extends TitledView>
        extends BaseMvpActivity<T, N> implements HeaderProvider<TW> {

    protected TW header;

    private ViewGroup container;

    @Override
    protected void initViews() {
        // The layout must contain R.id.header_container, and header must be injected before this runs.
        container = findViewById(R.id.header_container);
        header.inflate();
        View headerView = header.rootView;
        // MATCH_PARENT params replace the ones dropped when BaseView inflates without a parent.
        container.addView(headerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final TW getHeaderView() {
        return header;
    }
}
