package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Implementers must supply all eleven methods. Saved state goes out and comes back as a
 * Parcelable.
 */
public interface dw {
    void initForMenu(Context context, dj menu);

    void updateMenuView(boolean cleared);

    void setCallback(dx cb);

    boolean onSubMenuSelected(ed subMenu);

    void onCloseMenu(dj menu, boolean allMenusAreClosing);

    boolean flagActionItems();

    boolean expandItemActionView(dj menu, dn item);

    boolean collapseItemActionView(dj menu, dn item);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);
}
