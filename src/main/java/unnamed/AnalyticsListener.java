package unnamed;

/**
 * Events carry the screen name together with the message.
 */
public interface AnalyticsListener {
    void onScreen(String screen);
    void onEvent(String screen, String message);
}
