package unnamed;

/**
 * Each call to a() builds a new QuestionRepository2 on a realm taken from the provider, so
 * repositories are never shared.
 */
public final class QuestionRepositoryProvider implements eap {
    private final esp<enz> realmProvider;

    private QuestionRepositoryProvider(esp<enz> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static QuestionRepositoryProvider of(esp<enz> realmProvider) {
        return new QuestionRepositoryProvider(realmProvider);
    }

    @Override
    public final Object a() {
        return new QuestionRepository2(realmProvider.a());
    }

}
