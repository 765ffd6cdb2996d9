package unnamed;

/**
 * Implemented by the host to receive main menu button taps.
 */
public interface MainFragmentListener {

    void onOptionP();

    void onOptionO();

    void onOptionQ();

    void onOptionR();

    void onOptionS();

    void onShare();

    void openTopCategory();
}
