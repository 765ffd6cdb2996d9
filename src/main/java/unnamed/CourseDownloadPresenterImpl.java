/*
 * Favorites presenter backed by a TestQuestionsRepository. It reports whether any entries exist
 * and how many there are, and it deletes them all.
 */
package unnamed;

public final class CourseDownloadPresenterImpl extends BaseViewModel<FavoriteView> implements CourseDownloadPresenter {

    private final TestQuestionsRepository repository;

    protected CourseDownloadPresenterImpl(TestQuestionsRepository repository, FavoriteView view) {
        super(view);
        this.repository = repository;
        // Registered with the base class.
        registerRepository(repository);
    }

    @Override
    public boolean hasFavorites() {
        return repository.count() > 0;
    }

    @Override
    public long getFavoriteCount() {
        // The same count that hasFavorites compares with zero.
        return repository.count();
    }

    @Override
    public void clearFavorites() {
        // Removes every entry. FavoriteFragment redraws its views right after calling this.
        repository.deleteAll();
    }
}
