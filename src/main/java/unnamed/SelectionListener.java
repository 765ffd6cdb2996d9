package unnamed;

import android.view.View;

/**
 * Receives the dialog, the chosen view, an option number and its title.
 */
public interface SelectionListener {
    void onSelection(afj dialog, View view, int option, CharSequence title);
}
