// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database):
// an in-memory JSON tree, seeded from seed.json on the class path next to this class.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Root of the tree: nested Map<String,Object> with String, Long, Double and Boolean leaves. */
    final Map<String, Object> root = new LinkedHashMap<>();
    final List<Registration> registrations = new ArrayList<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    static final class Registration {
        final String path;
        final ValueEventListener listener;
        final boolean single;

        Registration(String path, ValueEventListener listener, boolean single) {
            this.path = path;
            this.listener = listener;
            this.single = single;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.seed();
        }
        return instance;
    }

    /** Hook for tests: forgets every listener and write; the next getInstance seeds again. */
    public static synchronized void reset() {
        instance = null;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    private void seed() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("seed.json")) {
            if (in == null) return;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            Object tree = fromJson(new JSONObject(out.toString("UTF-8")));
            root.putAll((Map<String, Object>) tree);
        } catch (Exception e) {
            throw new IllegalStateException("database seed unreadable", e);
        }
    }

    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                Object v = fromJson(o.get(k));
                if (v != null) map.put(k, v);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < a.length(); i++) {
                Object v = fromJson(a.get(i));
                if (v != null) map.put(String.valueOf(i), v);
            }
            return map.isEmpty() ? null : map;
        }
        if (json == JSONObject.NULL) return null;
        return normalizeValue(json);
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (part.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid path: " + path);
            }
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }

    static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** Converts a value given to setValue into the tree's own types (maps, strings, numbers, booleans). */
    static Object normalizeValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalizeValue(e.getValue());
                if (v != null) map.put(String.valueOf(e.getKey()), v);
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = normalizeValue(list.get(i));
                if (v != null) map.put(String.valueOf(i), v);
            }
        } else {
            try {
                // Only public instance fields are read, so a bean with getters only, or an enum,
                // yields no map, and the write removes the node; the real client writes the
                // getters' values and an enum's name.
                for (Field f : value.getClass().getFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    Object v = normalizeValue(f.get(value));
                    if (v != null) map.put(f.getName(), v);
                }
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Cannot serialize " + value.getClass().getName());
            }
        }
        return map.isEmpty() ? null : map;
    }

    static Object deepCopy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            copy.put(e.getKey(), deepCopy(e.getValue()));
        }
        return copy;
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String part : parts(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(part);
        }
        return deepCopy(node);
    }

    void write(String path, Object value) {
        Object normalized = normalizeValue(value);
        synchronized (this) {
            String[] parts = parts(path);
            if (parts.length == 0) {
                root.clear();
                // A leaf written at the root leaves the tree empty here, where the real database
                // stores the leaf at the root.
                if (normalized instanceof Map) root.putAll((Map<String, Object>) normalized);
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = node.get(parts[i]);
                    if (!(next instanceof Map)) {
                        if (normalized == null) return;
                        next = new LinkedHashMap<String, Object>();
                        node.put(parts[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (normalized == null) node.remove(parts[parts.length - 1]);
                else node.put(parts[parts.length - 1], normalized);
                prune(root);
            }
        }
        // Every listener at, above or below the written path hears the new value.
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (related(r.path, path)) affected.add(r);
            }
        }
        // Listeners are posted on every related write, even when their value did not change; the
        // real client raises a value event only on an actual change.
        for (Registration r : affected) deliver(r);
    }

    private static boolean prune(Map<String, Object> map) {
        for (Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Object v = it.next().getValue();
            if (v instanceof Map && prune((Map<String, Object>) v)) it.remove();
        }
        return map.isEmpty();
    }

    private static boolean related(String a, String b) {
        return a.equals(b) || a.isEmpty() || b.isEmpty() || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    void register(Registration r) {
        synchronized (this) {
            if (!r.single) registrations.add(r);
        }
        deliver(r);
    }

    synchronized void unregister(String path, ValueEventListener listener) {
        registrations.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    /** Delivers the current value at the registration's path on the main looper. */
    private void deliver(Registration r) {
        mainHandler.post(() -> {
            synchronized (FirebaseDatabase.this) {
                if (!r.single && !registrations.contains(r)) return;
            }
            String[] parts = parts(r.path);
            String key = parts.length == 0 ? null : parts[parts.length - 1];
            // onCancelled is never called here, while the real client calls it when a read is
            // denied.
            r.listener.onDataChange(new DataSnapshot(new DatabaseReference(this, r.path), key, read(r.path)));
        });
    }
}
