package unnamed;

/**
 * One shared provider; each call to a() still returns a new StorageStore.
 */
public final class TaskFactorySingleton implements eap {

    private static final TaskFactorySingleton instance = new TaskFactorySingleton();

    public static TaskFactorySingleton getInstance() {
        return instance;
    }

    @Override
    public final Object a() {

        return new StorageStore();
    }
}
