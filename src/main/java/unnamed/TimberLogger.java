package unnamed;

import android.annotation.SuppressLint;

/**
 * LogSink that forwards each call to ffa under the given tag.
 */
public final class TimberLogger implements LogSink {

    @Override
    public final void logDebug(String tag, String message) {
        ffa.a(tag).a(message);
    }

    @Override
    public final void logDebugWithValue(String tag, String message, String value) {
        // The message and value are joined with ": ", e.g. "size" and "3" give "size: 3".
        ffa.a(tag).a(message + ": " + value);
    }

    @Override
    public final void logInfoWithValue(String tag, String message, String value) {
        ffa.a(tag).b(message + ": " + value);
    }

    @Override
    public final void logInfo(String tag, String message) {
        ffa.a(tag).b(message);
    }

    @SuppressLint("TimberExceptionLogging")
    @Override
    public final void logError(String tag, String message, Throwable e) {
        // The throwable goes first and the message second.
        ffa.a(tag).a(e, message);
    }
}
