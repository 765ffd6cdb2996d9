package unnamed;

/**
 * Holds one Settings value that cannot be reassigned.
 */
final class SettingsHolder {
    final Settings settings;

    SettingsHolder(Settings settings) {
        this.settings = settings;
    }
}
