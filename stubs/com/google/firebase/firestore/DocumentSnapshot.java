// Stand-in for Cloud Firestore's DocumentSnapshot: typed reads of one copied document.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return fields != null;
    }

    public boolean contains(String field) {
        return fields != null && fields.containsKey(field);
    }

    public Object get(String field) {
        // A dotted name such as a.b is looked up as one key; Firestore reads the nested field.
        return fields == null ? null : fields.get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) castTo(get(field), Number.class, field);
        return value == null ? null : value.longValue();
    }

    /** An absent field gives null; a value of another type throws, as Firestore does. */
    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value instanceof Number && Number.class.isAssignableFrom(valueType) && !valueType.isInstance(value)) {
            Number number = (Number) value;
            if (valueType == Integer.class) {
                // There is no range check, so a Long beyond int range wraps here, where Firestore
                // throws.
                value = number.intValue();
            } else if (valueType == Long.class) {
                value = number.longValue();
            } else if (valueType == Double.class) {
                value = number.doubleValue();
            } else if (valueType == Float.class) {
                value = number.floatValue();
            }
        }
        return valueType.cast(castTo(value, valueType, field));
    }

    private static Object castTo(Object value, Class<?> type, String field) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getSimpleName() + " (found in field '" + field + "')");
    }
}
