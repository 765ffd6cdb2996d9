package unnamed;

import java.util.Locale;

/**
 * Limits are 20 attributes and 100 characters per string.
 */
final class AttributeValidator {
    /**
     * Maximum number of attributes allowed.
     */
    final int maxAttributes;

    /**
     * Maximum length of string attribute.
     */
    final int maxLength;

    /**
     * Flag for whether {@link java.lang.RuntimeException} should be thrown
     */
    boolean throwExceptions;

    public AttributeValidator(boolean throwExceptions) {
        this.maxAttributes = 20;
        this.maxLength = 100;
        this.throwExceptions = throwExceptions;
    }

    /**
     * item must be non-null. A 150-character string keeps its first 100 characters.
     */
    public final String truncate(String item) {
        if (item.length() > maxLength) {
            item = item.substring(0, maxLength);
            String message = String.format(Locale.US, "String is too long, truncating to %d characters", maxLength);
            handleException(new IllegalArgumentException(message));
        }

        return item;
    }

    /**
     * Checks if param is not null.
     *
     * @param param value to check
     * @param name  name used in the error message
     * @return true if param is null
     */
    public final boolean isNull(Object param, String name) {
        if (param == null) {
            RuntimeException e = new NullPointerException(name + " must not be null");
            handleException(e);
            // true means the value was null and the caller should skip it.
            return true;
        }

        return false;
    }

    /**
     * Throws when throwExceptions is set. Otherwise it reports and returns, so the caller carries
     * on with a truncated or skipped value.
     */
    final void handleException(RuntimeException exception) {
        if (this.throwExceptions) {
            throw exception;
        }

        Logger.report();
    }
}
