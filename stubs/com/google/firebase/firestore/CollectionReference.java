// Stand-in for Cloud Firestore's CollectionReference over the in-memory store.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        // Unlike Firestore, a path with an extra segment such as a/b is not rejected.
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
