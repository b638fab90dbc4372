// Stand-in for Cloud Firestore's DocumentReference: reads and writes one in-memory document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A snapshot copied at call time. */
    public Task<DocumentSnapshot> get() {
        synchronized (firestore) {
            Map<String, Object> fields = firestore.documents.get(path);
            return firestore.answer(new DocumentSnapshot(getId(), fields == null ? null : FirebaseFirestore.normalise(fields)));
        }
    }

    /** Overwrites the document. */
    public Task<Void> set(Object data) {
        return set(data, SetOptions.DEFAULT);
    }

    /** Overwrites the document, or with {@link SetOptions#merge()} upserts only the given fields. */
    public Task<Void> set(Object data, SetOptions options) {
        synchronized (firestore) {
            if (firestore.offline) {
                // The task fails while offline; real Firestore keeps the write locally and leaves
                // the task pending.
                return firestore.answer(null);
            }
            // Only a Map works here, since anything else fails the cast; Firestore also maps plain
            // objects.
            Map<String, Object> fields = FirebaseFirestore.normalise((Map<String, Object>) data);
            Map<String, Object> current = firestore.documents.get(path);
            if (options.merge && current != null) {
                Map<String, Object> merged = new HashMap<>(current);
                merged.putAll(fields);
                fields = merged;
            }
            firestore.documents.put(path, fields);
            return firestore.answer(null);
        }
    }
}
