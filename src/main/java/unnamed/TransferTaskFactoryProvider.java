/*
 * Holds only the provider, so the QuizRepository is fetched each time get() runs rather than when
 * this factory is built. Each TransferTaskFactory uses that repository as its Context.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each call to get() builds a new TransferTaskFactory from applicationProvider.get().
 */
public final class TransferTaskFactoryProvider implements Factory<TransferTaskFactory> {

    private final Provider<QuizRepository> applicationProvider;

    public TransferTaskFactoryProvider(Provider<QuizRepository> applicationProvider) {

        this.applicationProvider = applicationProvider;
    }

    @Override
    public final TransferTaskFactory get() {

        return new TransferTaskFactory(applicationProvider.get());
    }
}
