package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadPresenterFactory implements Factory {

    private final Provider<TestQuestionsRepository> repositoryProvider;
    private final Provider<FavoriteView> downloadViewProvider;

    public CourseDownloadPresenterFactory(
            Provider<TestQuestionsRepository> repositoryProvider,
            Provider<FavoriteView> downloadViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.downloadViewProvider = downloadViewProvider;
    }

    /**
     * Each get() call builds a new presenter from the providers' current values.
     */
    @Override public Object get() {
        return new CourseDownloadPresenterImpl(repositoryProvider.get(), downloadViewProvider.get());
    }
}
