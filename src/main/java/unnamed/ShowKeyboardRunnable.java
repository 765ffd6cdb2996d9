package unnamed;

import android.view.inputmethod.InputMethodManager;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Gives the focus to the dialog's input field and shows the soft keyboard.
 */
public final class ShowKeyboardRunnable implements Runnable {
    final MaterialDialog host;
    final MaterialDialog.Builder contextProvider;

    public ShowKeyboardRunnable(final MaterialDialog host, final MaterialDialog.Builder contextProvider) {
        this.host = host;
        this.contextProvider = contextProvider;
    }

    @Override
    public final void run() {
        // Focus is requested first so the keyboard opens on this field.
        this.host.getInputEditText().requestFocus();
        final InputMethodManager imm = (InputMethodManager)this.contextProvider.getContext().getSystemService("input_method");
        // When the input method service is unavailable, no keyboard is shown.
        if (imm != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(this.host.getInputEditText(), 1);
        }
    }
}
