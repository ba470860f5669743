// Part of the Realm stand-in in stubs/io/realm (not a class of Realm itself): the in-memory
// contents of one Realm file, shared by every Realm instance opened on the same path.
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps the stored objects of each model class in insertion order. The stored objects themselves
 * are what queries hand out, so a change made to one in a transaction is seen by later queries.
 * One write transaction runs at a time; reads take a consistent snapshot.
 */
public final class ObjectStore {

    /**
     * Unlike a Realm file, nothing is written to disk here: the contents live only in this map and
     * are lost when the process ends.
     */
    private static final Map<String, ObjectStore> STORES = new HashMap<>();

    private final String path;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> rowsByClass = new LinkedHashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final Set<Object> members = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    private ObjectStore(String path) {
        this.path = path;
    }

    public static ObjectStore forPath(String path) {
        synchronized (STORES) {
            ObjectStore store = STORES.get(path);
            if (store == null) {
                store = new ObjectStore(path);
                STORES.put(path, store);
            }
            return store;
        }
    }

    /**
     * The store that keeps object, or null for an object that is not (or no longer) stored.
     */
    public static ObjectStore storeOf(Object object) {
        synchronized (STORES) {
            for (ObjectStore store : STORES.values()) {
                if (store.contains(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    public String getPath() {
        return path;
    }

    public void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
    }

    public void endWrite() {
        writeLock.unlock();
    }

    public void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public synchronized boolean contains(Object object) {
        return members.contains(object);
    }

    @SuppressWarnings("unchecked")
    public synchronized <E> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) rows(ModelInfo.modelClassOf(clazz)));
    }

    /**
     * Stores object, or when an object with the same primary key is stored, copies object's
     * stored fields onto that one. Returns the stored object.
     */
    public synchronized Object upsert(Object object) {
        checkWrite();
        if (members.contains(object)) {
            return object;
        }
        ModelInfo info = ModelInfo.of(object.getClass());
        List<Object> rows = rows(info.getModelClass());
        if (info.getPrimaryKeyIndex() >= 0) {
            int index = indexOf(info, rows, info.getPrimaryKeyIndex(), info.getPrimaryKey(object));
            if (index >= 0) {
                Object stored = rows.get(index);
                // Unlike Realm, which hands back a managed proxy, this returns the plain stored
                // model instance with the copied values.
                info.copyStored(object, stored);
                info.resetIgnored(stored);
                return stored;
            }
        }
        return add(rows, info.detachedCopy(object));
    }

    /**
     * Stores a copy of object; an object with the same primary key must not be stored yet.
     */
    public synchronized Object insert(Object object) {
        checkWrite();
        ModelInfo info = ModelInfo.of(object.getClass());
        List<Object> rows = rows(info.getModelClass());
        if (info.getPrimaryKeyIndex() >= 0) {
            Object key = info.getPrimaryKey(object);
            if (indexOf(info, rows, info.getPrimaryKeyIndex(), key) >= 0) {
                Table.throwDuplicatePrimaryKeyException(key);
            }
        }
        return add(rows, info.detachedCopy(object));
    }

    /**
     * Stores a new object of clazz with the given primary key. Without acceptDefaultValues the
     * values the model's constructor sets are dropped; with it, only those of excludeFields are.
     */
    public synchronized Object create(Class<?> clazz, Object primaryKey, boolean acceptDefaultValues, List<String> excludeFields) {
        checkWrite();
        ModelInfo info = ModelInfo.of(clazz);
        Object object = info.newInstance();
        if (!acceptDefaultValues) {
            info.clearStored(object, null);
        } else if (excludeFields != null && !excludeFields.isEmpty()) {
            info.clearStored(object, excludeFields);
        }
        int keyIndex = info.getPrimaryKeyIndex();
        if (keyIndex >= 0) {
            List<Object> rows = rows(info.getModelClass());
            if (indexOf(info, rows, keyIndex, info.normalize(keyIndex, primaryKey)) >= 0) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
            }
            info.set(object, keyIndex, primaryKey);
        }
        return add(rows(info.getModelClass()), object);
    }

    public synchronized boolean remove(Object object) {
        checkWrite();
        if (!members.remove(object)) {
            return false;
        }
        List<Object> rows = rows(ModelInfo.modelClassOf(object.getClass()));
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                rows.remove(i);
                break;
            }
        }
        return true;
    }

    public synchronized Table table(Class<?> clazz) {
        Class<?> model = ModelInfo.modelClassOf(clazz);
        rows(model);
        Table table = tables.get(model);
        if (table == null) {
            table = new Table(this, ModelInfo.of(model));
            tables.put(model, table);
        }
        return table;
    }

    /**
     * The table of a model class this store has seen, by its name "class_" + simple class name;
     * null when there is none.
     */
    public synchronized Table table(String tableName) {
        for (Class<?> model : rowsByClass.keySet()) {
            if (ModelInfo.of(model).getTableName().equals(tableName)) {
                return table(model);
            }
        }
        return null;
    }

    synchronized Object row(Class<?> model, long index) {
        return rows(model).get((int) index);
    }

    synchronized long findFirst(ModelInfo info, int column, Object value) {
        return indexOf(info, rows(info.getModelClass()), column, info.normalize(column, value));
    }

    synchronized void setValue(ModelInfo info, long row, int column, Object value) {
        checkWrite();
        info.set(row(info.getModelClass(), row), column, value);
    }

    synchronized long createRow(ModelInfo info, Object primaryKey) {
        create(info.getModelClass(), primaryKey, false, null);
        return rows(info.getModelClass()).size() - 1;
    }

    private List<Object> rows(Class<?> model) {
        List<Object> rows = rowsByClass.get(model);
        if (rows == null) {
            rows = new ArrayList<>();
            rowsByClass.put(model, rows);
        }
        return rows;
    }

    private Object add(List<Object> rows, Object object) {
        rows.add(object);
        members.add(object);
        return object;
    }

    private static int indexOf(ModelInfo info, List<Object> rows, int column, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object stored = info.get(rows.get(i), column);
            if (stored == null ? value == null : stored.equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
