// Part of the Realm stand-in in stubs/io/realm (not a class of Realm itself): the stored layout of
// a model class, read by reflection, which the in-memory ObjectStore works with.
// the served Realm builds carry only Android native libraries and a newer internal API than the
// app's generated proxy, so no registry serves a usable Realm here.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Columns of a model class: its instance fields (below RealmObject) in declaration order, except
 * static, transient and @Ignore fields. Column values of INTEGER columns are handed out as Long.
 */
public final class ModelInfo {

    private static final Map<Class<?>, ModelInfo> CACHE = new HashMap<>();

    private final Class<?> modelClass;
    private final List<Field> columns = new ArrayList<>();
    private final List<RealmFieldType> types = new ArrayList<>();
    private final List<Field> ignored = new ArrayList<>();
    private final Map<String, Integer> indexByName = new HashMap<>();
    private final Constructor<?> constructor;
    private int primaryKeyIndex = -1;

    public static synchronized ModelInfo of(Class<?> clazz) {
        Class<?> model = modelClassOf(clazz);
        ModelInfo info = CACHE.get(model);
        if (info == null) {
            info = new ModelInfo(model);
            CACHE.put(model, info);
        }
        return info;
    }

    /**
     * A generated proxy class stands for the model it extends.
     */
    public static Class<?> modelClassOf(Class<?> clazz) {
        Class<?> model = clazz;
        while (RealmObjectProxy.class.isAssignableFrom(model) && model.getSuperclass() != null
                && RealmModel.class.isAssignableFrom(model.getSuperclass())) {
            model = model.getSuperclass();
        }
        return model;
    }

    private ModelInfo(Class<?> modelClass) {
        this.modelClass = modelClass;
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                if (field.isAnnotationPresent(Ignore.class)) {
                    ignored.add(field);
                    continue;
                }
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKeyIndex = columns.size();
                }
                indexByName.put(field.getName(), columns.size());
                columns.add(field);
                types.add(typeOf(field));
            }
        }
        try {
            constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(modelClass.getName() + " needs a constructor without parameters", e);
        }
    }

    private static RealmFieldType typeOf(Field field) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return RealmFieldType.STRING;
        }
        if (type == long.class || type == int.class || type == short.class || type == byte.class
                || type == Long.class || type == Integer.class || type == Short.class || type == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (type == boolean.class || type == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        }
        throw new IllegalArgumentException("Field '" + field.getName() + "' of " + field.getDeclaringClass().getName()
                + " has a type this Realm cannot store: " + type.getName());
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public String getTableName() {
        return "class_" + modelClass.getSimpleName();
    }

    public int getColumnCount() {
        return columns.size();
    }

    public String getColumnName(int column) {
        return columns.get(column).getName();
    }

    public RealmFieldType getColumnType(int column) {
        return types.get(column);
    }

    /**
     * Returns -1 when the class has no stored field of that name.
     */
    public int getColumnIndex(String name) {
        Integer index = indexByName.get(name);
        return index == null ? -1 : index;
    }

    public int requireColumn(String name) {
        int index = getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("Field '" + name + "' is not a stored field of " + modelClass.getSimpleName());
        }
        return index;
    }

    public boolean isNullable(int column) {
        // String and boxed columns are always nullable here; Realm's @Required, which makes them
        // non-null, is not read.
        return !columns.get(column).getType().isPrimitive();
    }

    public boolean isIndexed(int column) {
        return column == primaryKeyIndex || columns.get(column).isAnnotationPresent(Index.class);
    }

    /**
     * Returns -1 when the class has no @PrimaryKey field.
     */
    public int getPrimaryKeyIndex() {
        return primaryKeyIndex;
    }

    public Object getPrimaryKey(Object object) {
        return primaryKeyIndex < 0 ? null : get(object, primaryKeyIndex);
    }

    public Object get(Object object, int column) {
        try {
            return normalize(column, columns.get(column).get(object));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whole numbers become Long, so values of int and long fields compare equal.
     */
    public Object normalize(int column, Object value) {
        if (value instanceof Number && types.get(column) == RealmFieldType.INTEGER) {
            return ((Number) value).longValue();
        }
        return value;
    }

    public void set(Object object, int column, Object value) {
        Field field = columns.get(column);
        Class<?> type = field.getType();
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException("Field '" + field.getName() + "' cannot hold null");
        }
        Object converted = value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) {
                converted = number.longValue();
            } else if (type == int.class || type == Integer.class) {
                converted = number.intValue();
            } else if (type == short.class || type == Short.class) {
                converted = number.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                converted = number.byteValue();
            }
        }
        try {
            field.set(object, converted);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object newInstance() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
        }
    }

    /**
     * Sets the stored fields of object named in names (all of them when names is null) to their
     * type's default (null, 0 or false), so the values the model's constructor gave them are not
     * taken.
     */
    public void clearStored(Object object, List<String> names) {
        for (int i = 0; i < columns.size(); i++) {
            if (names == null || names.contains(getColumnName(i))) {
                Class<?> type = columns.get(i).getType();
                set(object, i, !type.isPrimitive() ? null : type == boolean.class ? Boolean.FALSE : Long.valueOf(0));
            }
        }
    }

    public void copyStored(Object from, Object to) {
        try {
            for (Field field : columns) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives the @Ignore fields of object the values a new instance has, as a freshly read object
     * would have them.
     */
    public void resetIgnored(Object object) {
        if (ignored.isEmpty()) {
            return;
        }
        Object fresh = newInstance();
        try {
            for (Field field : ignored) {
                field.set(object, field.get(fresh));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new, unstored instance with the stored fields of object.
     */
    public Object detachedCopy(Object object) {
        Object copy = newInstance();
        copyStored(object, copy);
        return copy;
    }
}
