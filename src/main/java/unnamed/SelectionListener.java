package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Receives the dialog, the chosen item view, its position and its text.
 */
public interface SelectionListener {
    void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
}
