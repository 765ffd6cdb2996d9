package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each call to get() builds a new TransferTaskFactory from app.get().
 */
public final class TransferTaskFactoryProvider implements Factory<TransferTaskFactory> {

    private final Provider<QuizRepository> app;

    public TransferTaskFactoryProvider(Provider<QuizRepository> app) {

        this.app = app;
    }

    @Override
    public final TransferTaskFactory get() {

        return new TransferTaskFactory(app.get());
    }
}
