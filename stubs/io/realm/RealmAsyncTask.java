// Stand-in for Realm's RealmAsyncTask (io.realm), part of the Realm stand-in in stubs/io/realm: the
// served Realm builds carry only Android native libraries and a newer internal API than the app's
// generated proxy, so no registry serves a usable Realm here.
package io.realm;

/**
 * Handle of a transaction started by Realm.executeTransactionAsync.
 */
public interface RealmAsyncTask {

    /**
     * Stops the transaction if it has not started yet.
     */
    void cancel();

    boolean isCancelled();
}
