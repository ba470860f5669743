// Stand-in for Realm's RealmObjectSchema (io.realm), part of the Realm stand-in in stubs/io/realm,
// with the members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Description of one model class of a RealmSchema: its fields with type and flags.
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, RealmFieldType> fieldTypes = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * Adds a field; primary, indexed and required are its @PrimaryKey, @Index and non-null flags.
     */
    RealmObjectSchema add(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        if (fieldTypes.containsKey(name)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
        }
        fieldTypes.put(name, type);
        return this;
    }
}
