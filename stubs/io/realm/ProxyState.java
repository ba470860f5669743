// Stand-in for Realm's ProxyState (io.realm), part of the Realm stand-in in stubs/io/realm, with the
// members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * What a generated proxy is bound to: its realm and row, and whether the model's default values
 * are taken while the proxy is still being constructed.
 */
public final class ProxyState<E extends RealmModel> {

    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private boolean underConstruction = true;

    /**
     * model is the proxy this state belongs to.
     */
    public ProxyState(E model) {
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    /**
     * The fields whose defaults are not taken; nothing reads them here, so they are not kept.
     */
    public void setExcludeFields$realm(List<String> excludeFields) {
    }

    /**
     * From here on the proxy's setters write to the row as ordinary changes.
     */
    public void setConstructionFinished() {
        underConstruction = false;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }
}
