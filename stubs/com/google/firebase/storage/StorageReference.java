// Stand-in for Firebase Cloud Storage's StorageReference over the in-memory object store.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Stores a copy of the bytes under this path (replacing an earlier object). */
    public UploadTask putBytes(byte[] bytes) {
        // The object is stored before this returns and the task is already finished, while Cloud
        // Storage uploads in the background and completes later.
        synchronized (storage) {
            storage.objects.put(path, bytes.clone());
        }
        return new UploadTask(new UploadTask.TaskSnapshot());
    }

    /** The object's fixed download URL; fails when no object is stored here. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        synchronized (storage) {
            if (storage.objects.containsKey(path)) {
                source.setResult(Uri.parse(downloadUrl(path)));
            } else {
                source.setException(new FileNotFoundException("Object does not exist at location: " + path));
            }
        }
        return source.getTask();
    }

    static String downloadUrl(String path) {
        return "https://firebasestorage.googleapis.com/v0/b/" + FirebaseStorage.BUCKET + "/o/" + Uri.encode(path) + "?alt=media";
    }
}
