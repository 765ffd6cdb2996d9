/*
 * Titled header with optional left and right action views, found by id after inflation. A click on
 * either action goes to the host's ActionListener methods when the host implements that interface,
 * and does nothing otherwise. The setters change an action's text or visibility and require that
 * view to exist.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class DualActionView extends TitledView {

    protected abstract int getLeftActionId();

    protected abstract int getRightActionId();

    private View leftAction;

    public View rightAction;

    public DualActionView(ViewActivity viewActivity) {
        super(viewActivity);
    }

    @Override
    protected void onViewInflated(View rootView) {
        // TitledView binds the title first, then the actions are looked up.
        super.onViewInflated(rootView);

        int leftId = getLeftActionId();
        // View.NO_ID opts out of an action; leftAction then stays null, so no listener is attached
        // and the setters throw.
        if (leftId != View.NO_ID) {
            leftAction = rootView.findViewById(leftId);
        }

        if (leftAction != null) {
            leftAction.setOnClickListener(this::onLeftClick);
        }

        int rightId = getRightActionId();
        if (rightId != View.NO_ID) {
            rightAction = rootView.findViewById(rightId);
        }

        if (rightAction != null) {
            rightAction.setOnClickListener(this::onRightClick);
        }
    }

    public final void setLeftText(String text) {
        if (leftAction == null) {
            throw new NullPointerException("vLeftAction == null");
        }

        // Only a TextView action can take text.
        if (!(leftAction instanceof TextView)) {
            throw new ClassCastException("vLeftAction not instanceof TextView");
        }

        ((TextView) leftAction).setText(text);
    }

    public final void setLeftVisible(boolean visible) {
        if (leftAction == null) {
            throw new NullPointerException("vLeftAction == null");
        }

        leftAction.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (leftAction == null) {
            throw new NullPointerException("vLeftAction == null");
        }

        // Whatever the visible flag is, the action is also enabled and made fully opaque, undoing
        // any earlier disabled or faded state.
        leftAction.setEnabled(true);
        leftAction.setAlpha(1.0F);
    }

    public final void setRightVisible(boolean visible) {
        if (rightAction == null) {
            throw new NullPointerException("vRightAction == null");
        }

        rightAction.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (rightAction == null) {
            throw new NullPointerException("vRightAction == null");
        }

        // Same reset as in setLeftVisible.
        rightAction.setEnabled(true);
        rightAction.setAlpha(1.0F);
    }

    private void onRightClick(View view) {
        // The clicked view is not used; hosts that do not implement ActionListener get nothing.
        if (host instanceof ActionListener) {
            ((ActionListener) host).onRightAction();
        }
    }

    private void onLeftClick(View view) {
        if (host instanceof ActionListener) {
            ((ActionListener) host).onLeftAction();
        }
    }
}
