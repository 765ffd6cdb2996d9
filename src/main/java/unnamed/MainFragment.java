package unnamed;

import android.view.View;

public class MainFragment extends BaseMainFragment<MainViewContract> implements MainFragmentView {

    @Override
    protected final void setupSpecific() {
        // Shows the share info dialog only when handleBack returns true.
        if (presenter.handleBack()) {
            showInfoDialog();
        }
    }

    @Override
    protected final void updateContentVisibility() {
        // Always hidden here, whatever isProcessing returns.
        contentLayout.setVisibility(View.GONE);
    }
}
