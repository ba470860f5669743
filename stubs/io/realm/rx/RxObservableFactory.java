// Stand-in for Realm's RxObservableFactory (io.realm.rx), part of the Realm stand-in in
// stubs/io/realm: the served Realm builds carry only Android native libraries and a newer internal
// API than the app's generated proxy, so no registry serves a usable Realm here.
package io.realm.rx;

/**
 * Factory that a RealmConfiguration keeps for turning Realm data into Rx observables. The app
 * hands one to the configuration but never asks a Realm for an observable, so it declares no
 * factory methods.
 */
public interface RxObservableFactory {
}
