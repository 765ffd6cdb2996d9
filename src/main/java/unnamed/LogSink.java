/*
 * Logging contract that AppLog forwards to. The WithValue variants carry a separate value string,
 * and logError takes a Throwable.
 */
package unnamed;

public interface LogSink {
    void logDebug(String tag, String message);
    void logDebugWithValue(String tag, String message, String value);
    void logInfoWithValue(String tag, String message, String value);
    void logInfo(String tag, String message);
    void logError(String tag, String message, Throwable error);
}
