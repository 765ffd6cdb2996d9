package unnamed;

public interface CourseDownloadPresenter extends Presenter {

    boolean hasDownloads();

    /**
     * Returns the repository's item count, not a byte size.
     */
    long getDownloadSize();

    void clearDownloads();
}
