package unnamed;

import android.view.View;
import android.widget.TextView;

import com.driver.license.R;

/**
 * Header for the test screen: left and right actions, a title, and a second title line.
 */
public final class TestActionViewHolder extends DualActionView {

    private TextView titleView2;

    TestActionViewHolder(ContinueTestActivity activity) {
        super(activity);
    }

    @Override
    public final void onViewInflated(View view) {

        super.onViewInflated(view);

        titleView2 = view.findViewById(R.id.m7);
    }

    /**
     * Valid only after onViewInflated; before that, titleView2 is null.
     */
    public final void setTitle2(String secondaryTitle) {
        titleView2.setText(secondaryTitle);
    }

    @Override
    public final int getLeftActionId() {
        return R.id.m5;
    }

    @Override
    public final int getRightActionId() {
        return R.id.m6;
    }

    @Override
    public final int getTitleId() {
        return R.id.m8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.d_;
    }
}
