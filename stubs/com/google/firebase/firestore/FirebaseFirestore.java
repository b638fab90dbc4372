// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): one process-wide
// in-memory document store that answers through real com.google.android.gms.tasks Tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    /** The settings document shipped with the stand-in (Settings/Setting). */
    static final String SEED_FILE = "Settings-Setting.json";
    static final String SEED_PATH = "Settings/Setting";

    private static FirebaseFirestore instance;

    /** Document path ("collection/id") to its fields. */
    final Map<String, Map<String, Object>> documents = new TreeMap<>();
    boolean offline;

    private FirebaseFirestore() {
        Map<String, Object> settings = readSeed();
        if (settings != null) {
            documents.put(SEED_PATH, settings);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // ---- hooks for tests ----

    /** Forgets every document and seeds Settings/Setting again from the shipped file. */
    public static synchronized void reset() {
        instance = null;
    }

    public static void seed(String path, Map<String, Object> data) {
        FirebaseFirestore db = getInstance();
        synchronized (db) {
            db.documents.put(path, normalise(data));
        }
    }

    /** A copy of the document's fields, or null when it does not exist. */
    public static Map<String, Object> data(String path) {
        FirebaseFirestore db = getInstance();
        synchronized (db) {
            Map<String, Object> doc = db.documents.get(path);
            return doc == null ? null : new HashMap<>(doc);
        }
    }

    /** While offline every call fails. */
    public static void setOffline(boolean offline) {
        FirebaseFirestore db = getInstance();
        synchronized (db) {
            db.offline = offline;
        }
    }

    // ---- internals shared by the references ----

    <T> Task<T> answer(T result) {
        // Offline, every call fails here; real Firestore serves cached documents and queues
        // writes.
        return offline ? Tasks.forException(new IllegalStateException("Failed to get document because the client is offline."))
                : Tasks.forResult(result);
    }

    /** Integral numbers are stored as Long and Float as Double, as Firestore does. */
    static Object normaliseValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            return normalise((Map<String, Object>) value);
        }
        // Values inside lists are kept as given, so their Integers stay Integer instead of
        // becoming Long as Firestore stores them.
        return value;
    }

    static Map<String, Object> normalise(Map<String, ?> data) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            copy.put(entry.getKey(), normaliseValue(entry.getValue()));
        }
        return copy;
    }

    private static Map<String, Object> readSeed() {
        try {
            InputStream in = FirebaseFirestore.class.getResourceAsStream(SEED_FILE);
            if (in == null) {
                File file = new File("stubs/com/google/firebase/firestore/" + SEED_FILE);
                if (!file.isFile()) {
                    return null;
                }
                in = new FileInputStream(file);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[1024];
                int n;
                while ((n = stream.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            Map<String, Object> fields = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fields.put(key, normaliseValue(json.get(key)));
            }
            return fields;
        } catch (Exception e) {
            return null;
        }
    }

    // ---- client wiring, read under lock when a client is built (app.ui3.SwitchedCallback) ----
    public java.util.function.Function<Object, Object> clientConfigFactory;
    public android.content.Context context;
    public app.model.DatabaseId databaseId;
    public String d;
    public app.credentials.CredentialsSource authCredentials;
    public app.credentials.CredentialsSource appCheckCredentials;
    public Object h;
    public final Object lock = new Object();
    public app.remote.RemoteContext remoteContext;
}
