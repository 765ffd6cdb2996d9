package unnamed;

public final class ResultComponentProvider implements DependencyFactory {
    private final DependencyProvider<ResultModule> provider;

    public ResultComponentProvider(DependencyProvider<ResultModule> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ResultModule module = this.provider.get();
        return new ResultComponentImpl(module);
    }
}
