/*
 * Generic Realm data access for one model class, resolved from the subclass's type argument and
 * keyed by the field the subclass names as primary key. The public methods first check that the
 * realm is open; if not, they log and return a neutral value instead of failing. Writes join a
 * transaction the caller already has open, or else open and commit their own, so they can be
 * nested in a larger write. Lookups return managed objects, while loadAll and getCopy return
 * detached copies.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmQuery;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseRealmRepository<T extends RealmObject> {
    protected final CompositeDisposable disposables = new CompositeDisposable();
    private RealmResults<T> cachedQuery;
    /**
     * Owned by this repository: destroy closes it, after which the checking methods take their
     * closed-realm path.
     */
    protected Realm realm;
    protected Class<T> modelClass;

    /**
     * Name of the model field that findByKey matches against; the key's runtime type must suit
     * that field.
     */
    protected abstract String primaryKeyName();

    public BaseRealmRepository(Realm realm) {
        this.realm = realm;
    }

    /**
     * Each cleanup step has its own try block, so a failure while removing listeners or clearing
     * disposables is logged and the realm is still closed. A second call skips closing because the
     * realm is already closed.
     */
    public final void destroy() {
        try {
            if (this.cachedQuery != null) {
                this.cachedQuery.removeAllChangeListeners();
            }
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "destroy", e);
        }

        try {
            this.disposables.clear();
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "destroy", e);
        }

        try {
            if (this.realm != null && !this.realm.isClosed()) {
                this.realm.close();
            }
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "destroy", e);
        }
    }

    /**
     * Returns detached copies of all stored objects, so changes to them are not saved until
     * written back, for example through copyAll. An unavailable realm gives an empty list.
     */
    public final List<T> loadAll() {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "load: realm == null");
            return new ArrayList<>();
        }

        RealmResults<T> results = this.where().findAll();

        return this.realm.copyFromRealm(results);
    }


    /**
     * If no transaction is open, one is started and committed around the write; inside the
     * caller's transaction the write is left for the caller to commit. Returns the managed object,
     * or the unmanaged input when the realm is unavailable.
     */
    public final T copyToRealmOrUpdate(T object) {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "copyToRealmOrUpdate: realm == null");
            return object;
        }
        boolean inTransaction = this.isInTransaction();
        if (!inTransaction) this.realm.beginTransaction();

        T managed = this.realm.copyToRealmOrUpdate(object);

        if (!inTransaction) this.realm.commitTransaction();

        return managed;
    }

    /**
     * Same transaction handling as copyToRealmOrUpdate, applied to a list. The result holds
     * managed objects, or is the input list itself when the realm is unavailable.
     */
    public final List<T> copyAll(List<T> items) {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "load: realm == null");
            return items;
        } else {
            boolean inTransaction = this.isInTransaction();
            if (!inTransaction) this.realm.beginTransaction();

            List<T> managed = this.realm.copyToRealmOrUpdate(items);

            if (!inTransaction) this.realm.commitTransaction();

            return managed;
        }
    }

    /**
     * Looks the object up first, so a key of an unsupported type, or one with no match, deletes
     * nothing and opens no transaction.
     */
    public final void deleteItem(Object key) {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "delete: realm == null");
            return;
        }
        T item = this.findByKey(key);
        if (item != null) {
            boolean transactionOpen = this.isInTransaction();
            if (!transactionOpen) this.realm.beginTransaction();

            RealmObject.deleteFromRealm(item);

            if (!transactionOpen) this.realm.commitTransaction();
        }
    }

    public final void deleteAll() {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "deleteAll: realm == null");
            return;
        }

        boolean inTransaction = this.isInTransaction();
        if (!inTransaction) this.realm.beginTransaction();

        this.realm.delete(this.getModelClass());

        if (!inTransaction) this.realm.commitTransaction();
    }

    /**
     * Returns -1 when the realm is unavailable and 0 when the query fails, so an unusable realm
     * can be told from an empty table only by the sign.
     */
    public final long count() {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "size: realm == null");
            return -1L;
        }

        long size = 0L;
        try {
            size = this.where().count();
        } catch (Throwable e) {
            AppLog.logError("BaseRealmRepository", "size: ", e);
        }

        return size;
    }

    public final boolean exists(Object key) {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "exist: realm == null");
            return false;
        }

        T item = this.findByKey(key);
        return item != null;
    }

    /**
     * Chooses the equalTo overload by the key's runtime type, so an Integer 5 queries the primary
     * key field for the value 5. Returns the first managed match, which stays tied to this realm.
     */
    public T findByKey(Object key) {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "get: realm == null");
            return null;
        }

        RealmQuery<T> query = this.where();
        if (key instanceof String) {
            query.equalTo(this.primaryKeyName(), (String) key);
        } else if (key instanceof Byte) {
            query.equalTo(this.primaryKeyName(), ((Byte) key));
        } else if (key instanceof byte[]) {
            query.equalTo(this.primaryKeyName(), ((byte[]) key));
        } else if (key instanceof Short) {
            query.equalTo(this.primaryKeyName(), ((Short) key));
        } else if (key instanceof Integer) {
            query.equalTo(this.primaryKeyName(), ((Integer) key));
        } else if (key instanceof Long) {
            query.equalTo(this.primaryKeyName(), ((Long) key));
        } else if (key instanceof Double) {
            query.equalTo(this.primaryKeyName(), ((Double) key));
        } else if (key instanceof Float) {
            query.equalTo(this.primaryKeyName(), ((Float) key));
        } else if (key instanceof Boolean) {
            query.equalTo(this.primaryKeyName(), ((Boolean) key));
        } else {
            // Date is the last supported type; null and any other type, for example a Character,
            // end here with null and no query is run.
            if (!(key instanceof Date)) {
                return null;
            }

            query.equalTo(this.primaryKeyName(), ((Date) key));
        }

        return query.findFirst();
    }

    /**
     * Returns a detached copy of the managed match, or null when there is none.
     */
    public T getCopy(Object key) {
        if (this.realm == null || this.realm.isClosed()) {
            AppLog.logInfo("BaseRealmRepository", "getCopy: realm == null");
            return null;
        }

        T item = this.findByKey(key);
        return item == null ? null : this.realm.copyFromRealm(item);
    }

    /**
     * Locks on the repository instance while asking Realm whether a transaction is open; callers
     * have already checked that the realm is non-null.
     */
    private synchronized boolean isInTransaction() {
        return this.realm.isInTransaction();
    }

    /**
     * Unlike the public methods, this throws IllegalStateException for a missing or closed realm
     * instead of logging.
     */
    protected final List<T> copyFromRealm(RealmResults<T> results) {
        if (this.realm == null) throw new IllegalStateException("realm == null");

        if (this.realm.isClosed()) throw new IllegalStateException("realm is closed");

        return this.realm.copyFromRealm(results);
    }

    /**
     * Starts a query over the model class; assumes an open realm and a resolvable model class.
     */
    protected final RealmQuery<T> where() {
        return this.realm.where(this.getModelClass());
    }

    /**
     * Resolves the model class from the type argument of the subclass's generic superclass.
     */
    protected Class<T> getModelClass() {
        // Resolved once and cached. The first type argument's toString has the form "class
        // pkg.Name", so the part after the space is the name passed to Class.forName. If the
        // superclass is not parameterized or the class can't be loaded, the error is logged and
        // the field stays null, so the next call tries again.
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
