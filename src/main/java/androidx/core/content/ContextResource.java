package androidx.core.content;

/**
 * Decoder of the content files' text encoding: question texts and answer options are stored as
 * the hex digits of their UTF-8 bytes, which keeps the file's separators ('O' in the header, '|'
 * between options) and line breaks out of the fields. TestPresenter turns the bytes into a String.
 */
public final class ContextResource {

    private ContextResource() {
    }

    /** The hex digits of a stored field. */
    public static char[] hexDigits(String encoded) {
        return encoded.toCharArray();
    }

    /** Two hex digits per byte, e.g. "c391" gives the UTF-8 bytes of "Ñ". */
    public static byte[] decodeHex(char[] hex) {
        byte[] bytes = new byte[hex.length / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(new String(hex, 2 * i, 2), 16);
        }
        return bytes;
    }
}
