package unnamed;

/**
 * Events carry a type together with their name.
 */
public interface AnalyticsListener {
    void onScreen(String screen);
    void onEvent(String type, String name);
}
