// Stand-in for Realm's OsList: in-memory, written from this project's callers.
package io.realm.internal;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** The list held in one cell of a row: row keys of a link list, or strings. */
public class OsList {
    /** Live lists by handle, for the static native* calls; an entry goes once its list is collected. */
    private static final Map<Long, Handle> HANDLES = new ConcurrentHashMap<>();
    private static final ReferenceQueue<OsList> COLLECTED = new ReferenceQueue<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong();

    private final UncheckedRow row;
    private final long columnIndex;
    /** This list's handle. */
    public final long nativePtr;

    OsList(UncheckedRow row, long columnIndex) {
        this.row = row;
        this.columnIndex = columnIndex;
        for (Reference<? extends OsList> ref; (ref = COLLECTED.poll()) != null; ) {
            HANDLES.remove(((Handle) ref).handle);
        }
        this.nativePtr = NEXT_HANDLE.incrementAndGet();
        HANDLES.put(nativePtr, new Handle(this));
    }

    private static final class Handle extends WeakReference<OsList> {
        final long handle;

        Handle(OsList list) {
            super(list, COLLECTED);
            this.handle = list.nativePtr;
        }
    }

    private static OsList of(long handle) {
        return HANDLES.get(handle).get();
    }

    public static long nativeSize(long nativePtr) {
        return of(nativePtr).size();
    }

    public static void nativeRemoveAll(long nativePtr) {
        of(nativePtr).removeAll();
    }

    public static void nativeAddNull(long nativePtr) {
        of(nativePtr).addNull();
    }

    @SuppressWarnings("unchecked")
    private List<Object> list() {
        return (List<Object>) row.table.getValue(columnIndex, row.rowKey);
    }

    /** The table a link list points at. */
    public Table getTargetTable() {
        return row.table.getLinkTarget(columnIndex);
    }

    public long size() {
        synchronized (row.table.sharedRealm) {
            return list().size();
        }
    }

    public Object getValue(long pos) {
        synchronized (row.table.sharedRealm) {
            return list().get((int) pos);
        }
    }

    public void insert(long pos, Object value) {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().add((int) pos, value);
        }
    }

    public void set(long pos, Object value) {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().set((int) pos, value);
        }
    }

    public void remove(long pos) {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().remove((int) pos);
        }
    }

    public void removeAll() {
        row.table.sharedRealm.checkInTransaction();
        synchronized (row.table.sharedRealm) {
            list().clear();
        }
    }

    public void addNull() {
        insert(size(), null);
    }

    public void addRow(long targetRowIndex) {
        insert(size(), targetRowIndex);
    }

    public void setRow(long pos, long targetRowIndex) {
        set(pos, targetRowIndex);
    }

    public void addString(String value) {
        insert(size(), value);
    }
}
