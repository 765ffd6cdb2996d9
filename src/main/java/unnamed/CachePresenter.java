package unnamed;

/**
 * Wrong-answer cache screen: count, clear, and remove-after-correct toggle.
 */
public interface CachePresenter extends Presenter {

    void setEnabled(boolean enabled);

    void clearCache();

    boolean hasCache();

    boolean isEnabled();

    long getCacheSize();
}
