// Stand-in for Realm's RealmObservableFactory (io.realm.rx), part of the Realm stand-in in
// stubs/io/realm: the served Realm builds carry only Android native libraries and a newer internal
// API than the app's generated proxy, so no registry serves a usable Realm here.
package io.realm.rx;

/**
 * The RxJava factory the app sets on its RealmConfiguration (see RxObservableFactory).
 */
public class RealmObservableFactory implements RxObservableFactory {

    /**
     * This class is empty here, whereas Realm's version builds the Rx observables.
     */
    public RealmObservableFactory() {
    }
}
