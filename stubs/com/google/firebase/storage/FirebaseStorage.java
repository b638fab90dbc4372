// Stand-in for Firebase Cloud Storage (com.google.firebase:firebase-storage): a process-wide
// in-memory object store (path -> bytes) answering through real com.google.android.gms.tasks Tasks.
package com.google.firebase.storage;

import java.util.Map;
import java.util.TreeMap;

public class FirebaseStorage {
    static final String BUCKET = "app-default-bucket";
    private static FirebaseStorage instance;

    /**
     * Objects live only in this process's memory here, unlike Cloud Storage, which keeps them in a
     * bucket on the server.
     */
    final Map<String, byte[]> objects = new TreeMap<>();

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The stored bytes behind a download URL this store handed out, or null. */
    public static byte[] bytesForUrl(String url) {
        FirebaseStorage storage = getInstance();
        synchronized (storage) {
            for (Map.Entry<String, byte[]> entry : storage.objects.entrySet()) {
                if (StorageReference.downloadUrl(entry.getKey()).equals(url)) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }
}
