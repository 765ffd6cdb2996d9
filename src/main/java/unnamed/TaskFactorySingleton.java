package unnamed;

import dagger.internal.Factory;

/**
 * One shared provider; each call to get() still returns a new StorageStore.
 */
public final class TaskFactorySingleton implements Factory {

    private static final TaskFactorySingleton instance = new TaskFactorySingleton();

    public static TaskFactorySingleton getInstance() {
        return instance;
    }

    @Override
    public final Object get() {

        return new StorageStore();
    }
}
