package unnamed;

public final class CourseDownloadPresenterFactory implements eap {

    private final esp<TestQuestionsRepository> repositoryProvider;
    private final esp<FavoriteView> downloadViewProvider;

    public CourseDownloadPresenterFactory(
            esp<TestQuestionsRepository> repositoryProvider,
            esp<FavoriteView> downloadViewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.downloadViewProvider = downloadViewProvider;
    }

    /**
     * Each a() call builds a new presenter from the providers' current values.
     */
    @Override public Object a() {
        return new CourseDownloadPresenterImpl(repositoryProvider.a(), downloadViewProvider.a());
    }
}
