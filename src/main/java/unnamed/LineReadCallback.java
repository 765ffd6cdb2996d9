/*
 * Receives the start of a read, each line with its percent, then the end.
 */
package unnamed;

public interface LineReadCallback {

    void onStart();
    void onLine(String line, int progress);
    void onEnd();
}
