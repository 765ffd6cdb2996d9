package unnamed;

import android.view.inputmethod.InputMethodManager;

/**
 * Gives the focus to the dialog's input field and shows the soft keyboard.
 */
public final class ShowKeyboardRunnable implements Runnable {
    final afj host;
    final afk contextProvider;

    public ShowKeyboardRunnable(final afj host, final afk contextProvider) {
        this.host = host;
        this.contextProvider = contextProvider;
    }

    @Override
    public final void run() {
        // Focus is requested first so the keyboard opens on this field.
        this.host.f.requestFocus();
        final InputMethodManager imm = (InputMethodManager)this.contextProvider.a().getSystemService("input_method");
        // When the input method service is unavailable, no keyboard is shown.
        if (imm != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(this.host.f, 1);
        }
    }
}
