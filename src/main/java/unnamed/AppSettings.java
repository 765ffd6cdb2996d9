/*
 * Typed app settings over a PrefsStore. Each getter reads one key with a fixed default, and each
 * setter writes that key back. keys() names the four keys that BasePrefs.clearAll removes. The
 * text-size, never-show and first-start keys are not in keys(), so clearAll leaves them in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AppSettings extends BasePrefs {
    @Override
    public final List<String> keys() {
        // A new list is built on each call, and clearAll removes these four keys in this order.
        List<String> keys = new ArrayList<>();
        keys.add("key_enabled_ads_banner");
        keys.add("key_interval_ads_interstitial_show");
        keys.add("key_theme");
        keys.add("key_hide_ios_share_app");
        return keys;
    }


    public AppSettings(PrefsStore store) {
        super(store);
    }

    public final void setNeverShowShareDialog(boolean neverShowDialog) {
        store.putBoolean("key_never_show_share_dialog", neverShowDialog);
    }

    public final boolean isNeverShowShareDialog() {
        return store.getValue("key_never_show_share_dialog", false);
    }

    public final void setAdsBannerEnabled(boolean enabled) {
        store.putBoolean("key_enabled_ads_banner", enabled);
    }

    public final boolean isAdsBannerEnabled() {
        // Banner ads count as enabled until something stores false.
        return store.getValue("key_enabled_ads_banner", true);
    }

    public final void setInterstitialInterval(int value) {
        store.putInt("key_interval_ads_interstitial_show", value);
    }

    public final int getInterstitialInterval() {
        // Returns 10 when the key was never written.
        return store.getValue("key_interval_ads_interstitial_show", 10);
    }

    public final void setTextSize(int textSize) {
        store.putInt("key_text_size", textSize);
    }

    public final int getTextSize() {
        // Returns 16 when the key was never written.
        return store.getValue("key_text_size", 16);
    }

    public final void setNeverShowTextSize(boolean value) {
        store.putBoolean("key_never_show_text_size", value);
    }

    public final boolean isNeverShowTextSize() {
        return store.getValue("key_never_show_text_size", false);
    }

    /**
     * @param key: ThemeMode key
     */
    public final void setTheme(String key) {
        store.putString("key_theme", key);
    }

    public final String getTheme() {
        // Falls back to the LIGHT key, "light", when no theme was saved.
        return store.getValue("key_theme", ThemeMode.LIGHT.key);
    }

    public final void hideIosShareApp() {
        store.putBoolean("key_hide_ios_share_app", true);
    }

    public final boolean isIosShareAppHidden() {
        return store.getValue("key_hide_ios_share_app", false);
    }

    public final void markFirstStartDone() {
        // Stores false, so isFirstStart reports true only until this has run once; clearAll does
        // not remove this key.
        store.putBoolean("key_first_start", false);
    }

    public final boolean isFirstStart() {
        return store.getValue("key_first_start", true);
    }
}
