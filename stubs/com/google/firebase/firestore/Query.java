// Stand-in for Cloud Firestore's Query: equality filters over one in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, FirebaseFirestore.normaliseValue(value)});
        return new Query(firestore, collectionPath, more);
    }

    /** The matching documents of the collection, ordered by id, as they are at call time. */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        synchronized (firestore) {
            String prefix = collectionPath + "/";
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
                String path = entry.getKey();
                if (!path.startsWith(prefix) || path.indexOf('/', prefix.length()) >= 0) {
                    continue;
                }
                Map<String, Object> fields = entry.getValue();
                boolean matched = true;
                for (Object[] filter : filters) {
                    // Objects.equals makes 1L and 1.0 unequal, while Firestore compares numbers by
                    // value; a dotted field is also read as one top-level key, not a nested one.
                    if (!fields.containsKey(filter[0]) || !Objects.equals(fields.get(filter[0]), filter[1])) {
                        matched = false;
                        break;
                    }
                }
                if (matched) {
                    matches.add(new QueryDocumentSnapshot(path.substring(prefix.length()), FirebaseFirestore.normalise(fields)));
                }
            }
            return firestore.answer(new QuerySnapshot(Collections.unmodifiableList(matches)));
        }
    }
}
