package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Destroys registered repositories once the superclass's destroy has run. The list is then
 * cleared, so a second destroy destroys nothing. A repository registered twice is destroyed
 * twice.
 */
public class BaseViewModel<T extends MessageListener> extends BasePresenter<T> {
    private List<BaseRealmRepository> repositories = new ArrayList();

    protected BaseViewModel(T view) {
        super(view);
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (!this.repositories.isEmpty()) {
            int size = this.repositories.size();

            for (int i = 0; i < size; ++i) {
                BaseRealmRepository repository = this.repositories.get(i);
                repository.destroy();
            }

            this.repositories.clear();
        }

    }

    protected final void registerRepository(BaseRealmRepository repository) {
        this.repositories.add(repository);
    }

    protected final void registerRepositories(BaseRealmRepository... repositories) {
        this.repositories.addAll(Arrays.asList(repositories));
    }
}
