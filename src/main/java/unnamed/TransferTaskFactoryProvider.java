package unnamed;

/**
 * Each call to a() builds a new TransferTaskFactory from app.a().
 */
public final class TransferTaskFactoryProvider implements eap {

    private final esp<QuizRepository> app;

    public TransferTaskFactoryProvider(esp<QuizRepository> app) {

        this.app = app;
    }

    @Override
    public final Object a() {

        return new TransferTaskFactory(app.a());
    }
}
