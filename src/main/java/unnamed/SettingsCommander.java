package unnamed;

/**
 * Interface for communicating Fragment to its Host Activity
 */
public interface SettingsCommander {

    /**
     * When settings changes, the host must be notified.
     */
    void onSettingsChanged();

}
