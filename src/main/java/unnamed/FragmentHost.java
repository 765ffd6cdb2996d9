/*
 * Callbacks a hosting activity receives from BaseDaggerFragment. hideKeyboard calls
 * onKeyboardHidden.
 */
package unnamed;

public interface FragmentHost {

    void onCloseRequested();

    void onKeyboardHidden();
}
