package unnamed;

import android.view.View;

public class MainFragment extends BaseMainFragment<MainViewContract> implements MainFragmentView {

    @Override
    protected final void setupSpecific() {
        // Shows the share dialog only when shouldShowShareDialog returns true.
        if (presenter.shouldShowShareDialog()) {
            showShareDialog();
        }
    }

    @Override
    protected final void updateIosShareVisibility() {
        // Always hidden here, whatever isIosShareHidden returns.
        iosShareLayout.setVisibility(View.GONE);
    }
}
