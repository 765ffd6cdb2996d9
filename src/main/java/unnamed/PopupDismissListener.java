/*
 * Forwards a popup's dismissal to its AnchoredPopup, which then drops its popup and notifies its
 * own listener.
 */
package unnamed;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final AnchoredPopup owner;

    PopupDismissListener(AnchoredPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.onDismiss();
    }
}
