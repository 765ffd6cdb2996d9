package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultComponentProvider implements Factory {
    private final Provider<ResultModule> provider;

    public ResultComponentProvider(Provider<ResultModule> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ResultModule module = this.provider.get();
        return new ResultComponentImpl(module);
    }
}
