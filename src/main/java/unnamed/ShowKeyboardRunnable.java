/*
 * Holds a dialog and its builder so the focus and keyboard request can run later as a Runnable;
 * the builder's context supplies the input method service.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Gives the focus to the dialog's input field and shows the soft keyboard.
 */
public final class ShowKeyboardRunnable implements Runnable {
    final MaterialDialog dialog;
    final MaterialDialog.Builder builder;

    public ShowKeyboardRunnable(final MaterialDialog dialog, final MaterialDialog.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public final void run() {
        this.dialog.getInputEditText().requestFocus();
        final InputMethodManager imm = (InputMethodManager)this.builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the service, the field keeps focus but no keyboard is requested.
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline it.
            imm.showSoftInput(this.dialog.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
