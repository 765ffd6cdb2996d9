package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends MessageListener>
        implements Presenter {

    protected final T view;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected BasePresenter(T view) {
        this.view = view;
    }

    /**
     * Adds without checks; disposeAndRemove skips null input.
     */
    protected final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Null input is ignored. A disposable that is not yet disposed is disposed; every non-null one
     * is then deleted from disposables.
     */
    protected final void disposeAndRemove(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (disposable != null) {
            disposables.delete(disposable);
        }
    }

    /**
     * One call on the shared container covers everything added above.
     */
    @Override
    public void destroy() {
        disposables.dispose();
    }
}
