package unnamed;

public interface CourseDownloadPresenter extends Presenter {

    boolean hasFavorites();

    /**
     * Returns the number of favourites stored in the repository.
     */
    long getFavoriteCount();

    void clearFavorites();
}
