// Stand-in for Realm (io.realm.Realm), part of the Realm stand-in in stubs/io/realm:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import android.content.Context;
import android.util.Log;

import io.realm.internal.ModelInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An in-memory object store per configuration path. Objects are stored by value: inserting copies
 * the stored (non-@Ignore) fields, and insertOrUpdate replaces the stored object with the same
 * @PrimaryKey in place. Queries hand out the stored objects, so edits made to them inside a
 * transaction are what later queries see. Changes are only allowed inside a transaction, and one
 * transaction runs at a time.
 */
public class Realm extends BaseRealm {

    private static final ExecutorService ASYNC_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RealmAsyncTransaction");
        thread.setDaemon(true);
        return thread;
    });

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        // Unlike Realm, no default configuration is set here, so getDefaultInstance throws until
        // setDefaultConfiguration runs.
        applicationContext = application != null ? application : context;
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /**
     * A new instance on the default configuration's store.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        // A new instance every call; Realm hands the same cached instance to each call on one
        // thread.
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs transaction on this thread as the one write transaction of the store.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        store.beginWrite();
        try {
            transaction.execute(this);
        } finally {
            store.endWrite();
        }
    }

    /**
     * Runs transaction on a background thread with its own instance of this configuration.
     */
    public void executeTransactionAsync(final Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        final RealmConfiguration asyncConfiguration = configuration;
        ASYNC_EXECUTOR.execute(() -> {
            Realm realm = new Realm(asyncConfiguration);
            try {
                realm.executeTransaction(transaction);
            } catch (RuntimeException e) {
                Log.e("REALM", "Async transaction failed", e);
            } finally {
                realm.close();
            }
        });
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        store.upsert(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    /**
     * Stores a copy of object and returns the stored one; its primary key must be new.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.insert(object);
    }

    /**
     * Unstored copies, which later changes to the stored objects do not reach.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add((E) ModelInfo.of(object.getClass()).detachedCopy(object));
        }
        return copies;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return store.table(clazz);
    }

    /**
     * Stores a new object of clazz with the given primary key (null when the class has none).
     */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        checkIfValid();
        return clazz.cast(store.create(clazz, primaryKeyValue, acceptDefaultValue, excludeFields));
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
