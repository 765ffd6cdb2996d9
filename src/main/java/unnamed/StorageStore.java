package unnamed;

/**
 * What TaskFactorySingleton hands out; the main and category presenters keep it and call nothing on it.
 */
public final class StorageStore {
}
