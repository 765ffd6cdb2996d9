/*
 * Receiver for short user messages, which BaseViewFragment shows as short toasts.
 */
package unnamed;

public interface MessageListener {
    void showToast(String message);
}
