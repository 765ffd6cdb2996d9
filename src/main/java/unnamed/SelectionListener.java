package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Receives the dialog, the chosen view, an option number and its title.
 */
public interface SelectionListener {
    void onSelection(MaterialDialog dialog, View view, int option, CharSequence title);
}
