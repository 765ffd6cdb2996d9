package unnamed;

/**
 * Declares accessors only; no rule linking hasTests, isDownloadable or isDownloaded to the setters is
 * stated here.
 */
public interface ValueAccessor {
    String getId();

    void setId(String id);

    void setHasTests(boolean hasTests);

    void setParentId(String parentId);

    void setDownloadable(boolean downloadable);

    String getTitle();

    void setTitle(String title);

    void setDownloaded(boolean downloaded);

    boolean hasTests();

    boolean isDownloadable();

    boolean isDownloaded();

    String getParentId();
}
