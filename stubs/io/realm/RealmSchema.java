// Stand-in for Realm's RealmSchema (io.realm), part of the Realm stand-in in stubs/io/realm, with
// the members the generated FriendMemberRealmProxy calls:
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The model classes of a Realm by class name, and the column indexes of generated proxies.
 */
public class RealmSchema {

    private final BaseRealm realm;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public boolean contains(String className) {
        return classes.containsKey(className) || realm.sharedRealm.hasTable("class_" + className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        // Realm's create also adds a table for the class; here it only records the description,
        // and no stored table is made.
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /**
     * The class described by create, or else by the stored table of that name; null if neither.
     */
    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null && realm.sharedRealm.hasTable("class_" + className)) {
            Table table = realm.sharedRealm.getTable("class_" + className);
            schema = new RealmObjectSchema(className);
            for (long i = 0; i < table.getColumnCount(); i++) {
                schema.add(table.getColumnName(i), table.getColumnType(i), i == table.getPrimaryKey(),
                        table.hasSearchIndex(i), !table.isColumnNullable(i));
            }
            classes.put(className, schema);
        }
        return schema;
    }

    /**
     * Column indexes of the model's generated proxy (io.realm.&lt;Model&gt;RealmProxy), from the
     * proxy's own validateTable(SharedRealm, boolean) over the model's table.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info != null) {
            return info;
        }
        realm.store.table(clazz);
        try {
            Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
            Method validate = proxy.getMethod("validateTable", SharedRealm.class, boolean.class);
            info = (ColumnInfo) validate.invoke(null, realm.sharedRealm, false);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RealmException(String.valueOf(cause));
        } catch (ReflectiveOperationException e) {
            throw new RealmException("No generated proxy for " + clazz.getName());
        }
        columnInfos.put(clazz, info);
        return info;
    }
}
