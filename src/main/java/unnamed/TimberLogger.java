/*
 * Sets the tag for each call and then logs. The WithValue variants append the value after a colon,
 * and errors pass the Throwable along with the message.
 */
package unnamed;

import android.annotation.SuppressLint;

import timber.log.Timber;

/**
 * LogSink that forwards each call to Timber under the given tag.
 */
public final class TimberLogger implements LogSink {

    @Override
    public final void logDebug(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    @Override
    public final void logDebugWithValue(String tag, String message, String value) {
        // Example: message "loaded" with value "42" logs "loaded: 42", and a null value prints as
        // "null".
        Timber.tag(tag).d(message + ": " + value);
    }

    @Override
    public final void logInfoWithValue(String tag, String message, String value) {
        Timber.tag(tag).i(message + ": " + value);
    }

    @Override
    public final void logInfo(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    @SuppressLint("TimberExceptionLogging")
    @Override
    public final void logError(String tag, String message, Throwable e) {
        // Timber's e takes the Throwable before the message.
        Timber.tag(tag).e(e, message);
    }
}
