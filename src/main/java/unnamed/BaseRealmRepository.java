package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base for repositories of one model class. Each operation first checks for a null or closed realm
 * and then falls back: an empty list, the input unchanged, null, false, or -1 from count.
 */
public abstract class BaseRealmRepository<T extends eoo> {
    protected final ehw lock = new ehw();
    private eov<T> cachedQuery;
    protected enz realm;
    protected Class<T> modelClass;

    protected abstract String primaryKeyName();

    public BaseRealmRepository(enz realm) {
        this.realm = realm;
    }

    /**
     * Each release step has its own try, so a failure in one still lets the realm be closed.
     * Errors are logged, never thrown.
     */
    public final void destroy() {
        try {
            if (this.cachedQuery != null) {
                this.cachedQuery.d();
                this.cachedQuery.e.c();
            }
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "destroy", e);
        }

        try {
            this.lock.c();
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "destroy", e);
        }

        try {
            if (this.realm != null && !this.realm.h()) {
                this.realm.close();
            }
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "destroy", e);
        }
    }

    public final List<T> loadAll() {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "load: realm == null");
            return new ArrayList<>();
        }

        eov<T> results = this.where().b();

        return this.realm.a(results);
    }


    public final T copyToRealmOrUpdate(T object) {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "copyToRealmOrUpdate: realm == null");
            return object;
        }
        // Joins a transaction the caller already opened. It begins and commits its own only when
        // none is open, so several writes can share one batch.
        boolean inTransaction = this.isInTransaction();
        if (!inTransaction) this.realm.b();

        T managed = this.realm.b(object);

        if (!inTransaction) this.realm.c();

        return managed;
    }

    public final List<T> copyAll(List<T> items) {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "load: realm == null");
            return items;
        } else {
            boolean inTransaction = this.isInTransaction();
            if (!inTransaction) this.realm.b();

            List<T> managed = this.realm.a(items, new enk[0]);

            if (!inTransaction) this.realm.c();

            return managed;
        }
    }

    public final void deleteItem(Object key) {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "delete: realm == null");
            return;
        }
        T item = this.findByKey(key);
        if (item != null) {
            boolean transactionOpen = this.isInTransaction();
            if (!transactionOpen) this.realm.b();

            eoo.a(item);

            if (!transactionOpen) this.realm.c();
        }
    }

    public final void deleteAll() {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "deleteAll: realm == null");
            return;
        }

        boolean inTransaction = this.isInTransaction();
        if (!inTransaction) this.realm.b();

        this.realm.b(this.getModelClass());

        if (!inTransaction) this.realm.c();
    }

    /**
     * -1 signals an unavailable realm, which is distinct from 0 for an empty table. A failed query
     * also yields 0.
     */
    public final long count() {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "size: realm == null");
            return -1L;
        }

        long size = 0L;
        try {
            size = this.where().a();
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "size: ", e);
        }

        return size;
    }

    public final boolean exists(Object key) {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "exist: realm == null");
            return false;
        }

        T item = this.findByKey(key);
        return item != null;
    }

    /**
     * The key is matched on primaryKeyName according to its runtime type. Unsupported types,
     * including null, give null.
     */
    public T findByKey(Object key) {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "get: realm == null");
            return null;
        }

        eou<T> builder = this.where();
        if (key instanceof String) {
            builder.a(this.primaryKeyName(), (String) key);
        } else if (key instanceof Byte) {
            builder.a(this.primaryKeyName(), ((Byte) key));
        } else if (key instanceof byte[]) {
            builder.a(this.primaryKeyName(), ((byte[]) key));
        } else if (key instanceof Short) {
            builder.a(this.primaryKeyName(), ((Short) key));
        } else if (key instanceof Integer) {
            builder.a(this.primaryKeyName(), ((Integer) key));
        } else if (key instanceof Long) {
            builder.a(this.primaryKeyName(), ((Long) key));
        } else if (key instanceof Double) {
            builder.a(this.primaryKeyName(), ((Double) key));
        } else if (key instanceof Float) {
            builder.a(this.primaryKeyName(), ((Float) key));
        } else if (key instanceof Boolean) {
            builder.a(this.primaryKeyName(), ((Boolean) key));
        } else {
            if (!(key instanceof Date)) {
                return null;
            }

            builder.a(this.primaryKeyName(), ((Date) key));
        }

        return builder.c();
    }

    public T getCopy(Object key) {
        if (this.realm == null || this.realm.h()) {
            AppLog.logInfo("BaseRealmRepository", "getCopy: realm == null");
            return null;
        }

        T item = this.findByKey(key);
        return item == null ? null : this.realm.a(item);
    }

    private synchronized boolean isInTransaction() {
        return this.realm.a();
    }

    /**
     * Unlike the other methods, this throws when the realm is unavailable.
     */
    protected final List<T> query(eov<T> query) {
        if (this.realm == null) throw new IllegalStateException("realm == null");

        if (this.realm.h()) throw new IllegalStateException("realm is closed");

        return this.realm.a(query);
    }

    protected final eou<T> where() {
        return this.realm.a(this.getModelClass());
    }

    /**
     * Resolves the model class from the type argument of the subclass's generic superclass.
     */
    protected Class<T> getModelClass() {
        // Resolved once and cached. A subclass of BaseRealmRepository<TestQuestionWrapper> yields
        // "class unnamed.TestQuestionWrapper", and the part after the space is the class name. A
        // failure is logged and leaves null, and the next call tries again.
        if (this.modelClass == null) {
            try {
                Type superClass = this.getClass().getGenericSuperclass();
                this.modelClass = (Class<T>) Class.forName(((ParameterizedType) superClass).getActualTypeArguments()[0].toString().split(" ")[1]);
            } catch (Exception e) {
                AppLog.logError("BaseRealmRepository", "getGenericClass: ", e);
            }
        }

        return this.modelClass;
    }
}
