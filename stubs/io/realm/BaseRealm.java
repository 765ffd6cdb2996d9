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
    /** threadId and schema again, under the names some of the proxies use. */
    public final long c;
    public final RealmSchema g;
    private boolean inTransaction;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        this.schema = new RealmSchema(this);
        this.c = threadId;
        this.g = schema;
    }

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

    // The same members under the short names some of the proxies call.

    public void d() {
        checkIfValid();
    }

    public String e() {
        return getPath();
    }

    public RealmSchema i() {
        return getSchema();
    }

    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex, List<String> excludeFields) {
        return get(clazz, rowIndex, excludeFields);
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

    /**
     * Some proxies read these fields under their short names (a = realm, b = row, c = columnInfo,
     * d = acceptDefaultValue, e = excludeFields). set is the only writer, and writes both names.
     */
    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
        public BaseRealm a;
        public Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = this.a = realm;
            this.row = this.b = row;
            this.columnInfo = this.c = columnInfo;
            this.acceptDefaultValue = this.d = acceptDefaultValue;
            this.excludeFields = this.e = excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void a() {
            clear();
        }
    }
}
