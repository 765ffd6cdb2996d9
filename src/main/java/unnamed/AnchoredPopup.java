package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

/**
 * Wraps a popup anchored to a view and builds it only when first needed. Focusable, callback and
 * gravity are kept here so that a popup built later still receives them.
 */
public class AnchoredPopup {
    private final PopupWindow.OnDismissListener internalDismissListener;
    private final boolean dimBackground;
    private final int offsetX, offsetY;
    protected View anchor;
    protected int gravity;
    private final Context context;
    private final MenuBuilder adapter;

    public AnchoredPopup(Context context, MenuBuilder adapter, View anchor, boolean dimBackground, int offsetX, int offsetY) {
        this.internalDismissListener = new PopupDismissListener(this);
        // Gravity.START
        this.gravity = 8388611;
        this.context = context;
        this.adapter = adapter;
        this.anchor = anchor;
        this.dimBackground = dimBackground;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public AnchoredPopup(Context context, MenuBuilder adapter, View anchor, boolean dimBackground, int offsetX) {
        this(context, adapter, anchor, dimBackground, offsetX, 0);
    }

    private MenuPopup popup;

    /**
     * The value is stored for popups built later, and it is also pushed to a popup that already
     * exists.
     */
    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;

        if (this.popup != null) {
            this.popup.setForceShowIcon(focusable);
        }
    }

    PopupWindow.OnDismissListener dismissListener;
    private boolean focusable;
    private MenuPresenter.Callback callback;

    /**
     * Lazily creates the popup, choosing its implementation by the smallest display dimension.
     */
    public final MenuPopup getPopup() {
        // The popup is rebuilt after each dismissal, because onDismissed clears this field.
        if (this.popup == null) {
            WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point displaySize = new Point();
            // On API 17 and later getRealSize reports the full display. Older versions only offer
            // getSize.
            if (Build.VERSION.SDK_INT >= 17) display.getRealSize(displaySize);
            else display.getSize(displaySize);

            // Using the smaller side means that rotating the device does not change which
            // implementation is chosen.
            int minimumDisplayDimension = Math.min(displaySize.x, displaySize.y);
            boolean useModalAppMenu = minimumDisplayDimension >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);

            final MenuPopup newPopup;
            if (useModalAppMenu) newPopup = unavailablePopup("CascadingMenuPopup");
            else newPopup = unavailablePopup("StandardMenuPopup");

            newPopup.setMenu(adapter);
            newPopup.setOnDismissListener(this.internalDismissListener);
            newPopup.setAnchorView(this.anchor);
            newPopup.setCallback(this.callback);

            newPopup.setForceShowIcon(focusable);
            newPopup.setDropDownGravity(gravity);

            this.popup = newPopup;
        }

        return this.popup;
    }

    /**
     * Shows the popup anchored to the anchor view.
     *
     * @return True if the popup is showing, false if there is no anchor.
     */
    public final boolean show() {
        // Calling this again while the popup is visible does nothing and still returns true.
        if (this.isShowing()) return true;

        if (this.anchor == null) return false;

        this.showAt(0, 0, false, false);
        return true;
    }

    final void showAt(int x, int y, boolean summarizeTV, boolean overlapAnchor) {
        MenuPopup menuPopup = getPopup();
        menuPopup.setOverlapAnchor(overlapAnchor);

        if (summarizeTV) {
            // with right-aligned absolute gravity the offset is measured from the anchor's right edge
            if ((GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(anchor)) & 7) == 5) {
                x -= anchor.getWidth();
            }
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            // This is 48 scaled by density and then halved. At density 2.0 it gives 48 px, so the
            // rectangle is 96 px square and centred on (x, y).
            int viewportPadding = (int) (48 * context.getResources().getDisplayMetrics().density / 2);
            menuPopup.epicenterBounds = new Rect(x - viewportPadding, y - viewportPadding, x + viewportPadding, y + viewportPadding);
        }

        menuPopup.show();

    }

    public final void dismiss() {
        if (this.isShowing())
            this.popup.dismiss();
    }

    /**
     * Dropping the popup makes the next getPopup build a new one with the current settings.
     */
    protected void onDismissed() {
        this.popup = null;

        if (this.dismissListener != null)
            this.dismissListener.onDismiss();
    }

    /**
     * @return Whether a popup is showing.
     */
    public final boolean isShowing() {
        // This is false both before the first popup is built and after a dismissal.
        return (this.popup != null) && this.popup.isShowing();
    }

    public final void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;

        if (this.popup != null) this.popup.setCallback(callback);
    }

    /**
     * appcompat's CascadingMenuPopup and StandardMenuPopup are package-private and do not extend this
     * copy of MenuPopup, so no popup can be built from here.
     */
    private static MenuPopup unavailablePopup(String name) {
        throw new UnsupportedOperationException("androidx.appcompat.view.menu." + name + " is package-private");
    }
}
