/*
 * Callback receiving a MaterialDialog and which of its actions was clicked.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public interface ClickListener {
    void onClick(final MaterialDialog dialog, final DialogAction action);
}
