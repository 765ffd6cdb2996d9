/*
 * Base for a view inflated from a layout through the host activity's LayoutInflater. It stores the
 * root in rootView and then calls a subclass hook on it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseView {

    protected abstract int getLayoutId();

    public View rootView;

    protected final ViewActivity host;

    public BaseView(ViewActivity viewActivity) {
        host = viewActivity;
    }

    public final void inflate() {
        LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater == null) {
            throw new NullPointerException("inflater == null");
        }

        // With no parent, the XML root's layout params are dropped; ViewActivity supplies params
        // when it adds the root.
        rootView = inflater.inflate(getLayoutId(), null);

        onViewInflated(rootView);
    }

    protected void onViewInflated(View rootView) {
    }
}
