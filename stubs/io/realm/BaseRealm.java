// Stand-in for Realm's BaseRealm: in-memory, written from this project's callers.
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

/** What Realm and DynamicRealm share: the file's content, transactions, closing. */
public abstract class BaseRealm implements Closeable {
    static Context applicationContext;

    /** Realm, row and column info handed to a proxy while it is being built. */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    public final long threadId = Thread.currentThread().getId();
    public final RealmSchema schema;
    private boolean inTransaction;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        this.schema = new RealmSchema(this);
    }

    /**
     * Only the closed flag is checked here. Realm also throws an IllegalStateException when an
     * instance is used from a thread other than the one that opened it; this stub does not.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** The proxy of one row. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, List<String> excludeFields) {
        RealmObjectContext context = objectContext.get();
        context.set(this, sharedRealm.tables.get(configuration.getSchemaMediator().getTableName(clazz)).getUncheckedRow(rowIndex),
                schema.getColumnInfo(clazz), false, excludeFields);
        try {
            return configuration.getSchemaMediator().newInstance(clazz);
        } finally {
            context.clear();
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Realm throws an IllegalStateException when a write transaction is already open on the
     * instance. This stub sets the flag again without checking inTransaction first.
     */
    public void beginTransaction() {
        checkIfValid();
        sharedRealm.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed if no transaction is open.");
        }
        inTransaction = false;
        sharedRealm.writeLock.unlock();
    }

    public boolean isClosed() {
        return closed;
    }

    /** Ends this instance; a transaction left open is given up (its writes stay). */
    void doClose() {
        if (inTransaction) {
            inTransaction = false;
            sharedRealm.writeLock.unlock();
        }
        closed = true;
    }

    @Override
    public void close() {
        doClose();
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
