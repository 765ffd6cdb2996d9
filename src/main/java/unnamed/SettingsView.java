package unnamed;

/**
 * Contract for the View that communicates with the Settings Presenter.
 */
public interface SettingsView extends MessageListener {

}
