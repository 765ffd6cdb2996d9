package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.appcompat.R;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

/**
 * Wraps a popup anchored to a view and builds it only when first needed. Force-show-icon, callback
 * and gravity are kept here so that a popup built later still receives them.
 */
public class AnchoredPopup {
    private final PopupWindow.OnDismissListener internalOnDismissListener;
    private final boolean overflowOnly;
    private final int popupStyleAttr, popupStyleRes;
    protected View anchorView;
    protected int dropDownGravity;
    private final Context context;
    private final MenuBuilder menu;

    public AnchoredPopup(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.internalOnDismissListener = new PopupDismissListener(this);
        this.dropDownGravity = Gravity.START;
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public AnchoredPopup(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    private MenuPopup popup;

    /**
     * The value is stored for popups built later, and it is also pushed to a popup that already
     * exists.
     */
    public final void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;

        if (this.popup != null) {
            this.popup.setForceShowIcon(forceShowIcon);
        }
    }

    PopupWindow.OnDismissListener onDismissListener;
    private boolean forceShowIcon;
    private MenuPresenter.Callback presenterCallback;

    /**
     * Lazily creates the popup, choosing its implementation by the smallest display dimension.
     */
    public final MenuPopup getPopup() {
        // The popup is rebuilt after each dismissal, because onDismiss clears this field.
        if (this.popup == null) {
            WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point displaySize = new Point();
            // On API 17 and later getRealSize reports the full display. Older versions only offer
            // getSize.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) display.getRealSize(displaySize);
            else display.getSize(displaySize);

            // Using the smaller side means that rotating the device does not change which
            // implementation is chosen.
            int smallestWidth = Math.min(displaySize.x, displaySize.y);
            boolean enableCascadingSubmenus = smallestWidth >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);

            final MenuPopup newPopup;
            if (enableCascadingSubmenus) newPopup = unavailablePopup("CascadingMenuPopup");
            else newPopup = unavailablePopup("StandardMenuPopup");

            newPopup.addMenu(menu);
            newPopup.setOnDismissListener(this.internalOnDismissListener);
            newPopup.setAnchorView(this.anchorView);
            newPopup.setCallback(this.presenterCallback);

            newPopup.setForceShowIcon(forceShowIcon);
            newPopup.setGravity(dropDownGravity);

            this.popup = newPopup;
        }

        return this.popup;
    }

    /**
     * Shows the popup anchored to the anchor view.
     *
     * @return True if the popup is showing, false if there is no anchor.
     */
    public final boolean tryShow() {
        // Calling this again while the popup is visible does nothing and still returns true.
        if (this.isShowing()) return true;

        if (this.anchorView == null) return false;

        this.showPopup(0, 0, false, false);
        return true;
    }

    final void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);

        if (useOffsets) {
            // with right-aligned absolute gravity the offset is measured from the anchor's right edge
            if ((GravityCompat.getAbsoluteGravity(dropDownGravity, ViewCompat.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                xOffset -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);
            // This is 48 scaled by density and then halved. At density 2.0 it gives 48 px, so the
            // rectangle is 96 px square and centred on (xOffset, yOffset).
            int halfSize = (int) (48 * context.getResources().getDisplayMetrics().density / 2);
            popup.epicenterBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
        }

        popup.show();

    }

    public final void dismiss() {
        if (this.isShowing())
            this.popup.dismiss();
    }

    /**
     * Dropping the popup makes the next getPopup build a new one with the current settings.
     */
    protected void onDismiss() {
        this.popup = null;

        if (this.onDismissListener != null)
            this.onDismissListener.onDismiss();
    }

    /**
     * @return Whether a popup is showing.
     */
    public final boolean isShowing() {
        // This is false both before the first popup is built and after a dismissal.
        return (this.popup != null) && this.popup.isShowing();
    }

    public final void setPresenterCallback(MenuPresenter.Callback presenterCallback) {
        this.presenterCallback = presenterCallback;

        if (this.popup != null) this.popup.setCallback(presenterCallback);
    }

    /**
     * appcompat's CascadingMenuPopup and StandardMenuPopup are package-private and do not extend this
     * copy of MenuPopup, so no popup can be built from here.
     */
    private static MenuPopup unavailablePopup(String name) {
        throw new UnsupportedOperationException("androidx.appcompat.view.menu." + name + " is package-private");
    }
}
