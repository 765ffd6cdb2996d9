/*
 * Header base that binds a title TextView by id after inflation and sets its text from a string or
 * a resource id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TitledView extends BaseView {

    protected abstract int getTitleId();

    private TextView titleView;

    public TitledView(ViewActivity viewActivity) {
        super(viewActivity);
    }

    @Override
    protected void onViewInflated(View rootView) {
        // Must run before setTitle or setTitleRes, which otherwise dereference a null titleView.
        titleView = rootView.findViewById(getTitleId());
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final void setTitleRes(int res) {
        titleView.setText(res);
    }
}
