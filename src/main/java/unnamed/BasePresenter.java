package unnamed;

public abstract class BasePresenter<T extends MessageListener>
        implements Presenter {

    protected final T view;

    protected final ehw disposables = new ehw();

    protected BasePresenter(T view) {
        this.view = view;
    }

    /**
     * Adds without checks; trackDisposable skips null input.
     */
    protected final void addDisposable(ehx disposable) {
        disposables.a(disposable);
    }

    /**
     * Null input is ignored. Only a disposable for which b() is false is passed to a; every
     * non-null one then goes to disposables.b.
     */
    protected final void trackDisposable(ehx disposable) {
        if (disposable != null && !disposable.b()) {
            disposables.a(disposable);
        }

        if (disposable != null) {
            disposables.b(disposable);
        }
    }

    /**
     * One call on the shared container covers everything added above.
     */
    @Override
    public void release() {
        disposables.a();
    }
}
