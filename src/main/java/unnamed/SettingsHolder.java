/*
 * Holds a single AppSettings reference that is fixed at construction.
 */
package unnamed;

final class SettingsHolder {
    final AppSettings settings;

    SettingsHolder(AppSettings settings) {
        this.settings = settings;
    }
}
