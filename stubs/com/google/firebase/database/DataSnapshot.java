// Stand-in for the Firebase Realtime Database client: an immutable copy of one node of the tree.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final String key;
    private final Object value;

    DataSnapshot(DatabaseReference ref, String key, Object value) {
        this.ref = ref;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** Map for a node with children, else String, Long, Double or Boolean; null when absent. */
    public Object getValue() {
        // Array-like nodes with keys 0, 1, 2 always come back as a Map here, where the real client
        // turns them into a List.
        return FirebaseDatabase.deepCopy(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return convert(value, valueType);
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        Object node = value;
        for (String part : FirebaseDatabase.parts(FirebaseDatabase.normalize(path))) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new DataSnapshot(childRef, childRef.getKey(), node);
    }

    /** Children in the database's key order: integer keys ascending first, then the others by name. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            List<String> keys = new ArrayList<>(((Map<String, Object>) value).keySet());
            keys.sort(DataSnapshot::compareKeys);
            for (String k : keys) children.add(child(k));
        }
        return children;
    }

    private static int compareKeys(String a, String b) {
        Long ia = asIndex(a), ib = asIndex(b);
        if (ia != null && ib != null) return Long.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }

    private static Long asIndex(String k) {
        if (!k.matches("-?(0|[1-9][0-9]{0,17})")) return null;
        return Long.parseLong(k);
    }

    static <T> T convert(Object value, Class<T> type) {
        if (value == null) return null;
        if (type == Object.class || type.isInstance(value)) return (T) value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return (T) Long.valueOf(n.longValue());
            // An out-of-range number wraps silently here, where the real mapper throws a
            // DatabaseException.
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(n.floatValue());
        }
        if (value instanceof Boolean && type == boolean.class) return (T) value;
        // A String never becomes an enum here, so enum targets throw, unlike the real mapper,
        // which matches the constant's name.
        if (!(value instanceof Map) || type == String.class || type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                String name = e.getKey();
                // Annotations such as @PropertyName and @Exclude are not read here, unlike the
                // real mapper.
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                try {
                    Field f = type.getField(name);
                    if (!Modifier.isStatic(f.getModifiers())) f.set(bean, convert(e.getValue(), f.getType()));
                } catch (NoSuchFieldException ignored) {
                    // Unknown properties are skipped, as the real mapper does (with a warning).
                }
            }
            return bean;
        } catch (DatabaseException e) {
            throw e;
        } catch (Exception e) {
            throw new DatabaseException("Class " + type.getName() + " cannot be built from the data: " + e);
        }
    }

    private static Method findSetter(Class<?> type, String name) {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : type.getMethods()) {
            if (m.getName().equals(setter) && m.getParameterTypes().length == 1) return m;
        }
        return null;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
