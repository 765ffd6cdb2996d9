/*
 * Static logging entry point. Each of the five methods passes its arguments unchanged to one
 * shared LogSink held in a static field, which starts as a TimberLogger.
 */
package unnamed;

/**
 * Thin facade over [LogSink]. Defaults to [TimberLogger].
 */
public final class AppLog {

    /**
     * Nothing in this class reassigns the sink, so every call made here reaches TimberLogger.
     */
    private static LogSink sink = new TimberLogger();

    public static void logDebug(String tag, String message) {
        sink.logDebug(tag, message);
    }

    public static void logDebugWithValue(String tag, String message, String value) {
        sink.logDebugWithValue(tag, message, value);
    }

    public static void logInfoWithValue(String tag, String message, String value) {
        sink.logInfoWithValue(tag, message, value);
    }

    public static void logInfo(String tag, String message) {
        sink.logInfo(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        sink.logError(tag, message, error);
    }
}
