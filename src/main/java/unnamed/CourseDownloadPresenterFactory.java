/*
 * Builds a CourseDownloadPresenterImpl from a questions repository and a favorites view, each
 * taken from a Provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadPresenterFactory implements Factory {

    /**
     * Supplies the repository whose entries the presenter counts and deletes as favorites.
     */
    private final Provider<TestQuestionsRepository> repositoryProvider;
    private final Provider<FavoriteView> viewProvider;

    public CourseDownloadPresenterFactory(
            Provider<TestQuestionsRepository> repositoryProvider,
            Provider<FavoriteView> viewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Each get() call builds a new presenter from the providers' current values.
     */
    @Override public Object get() {
        return new CourseDownloadPresenterImpl(repositoryProvider.get(), viewProvider.get());
    }
}
