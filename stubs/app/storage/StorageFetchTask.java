// Stand-in for Firebase Cloud Storage's internal download-URL fetch (what getDownloadUrl() runs):
// completes the source with the object's URL, or with a failure when no object is stored there.
package app.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;

public final class StorageFetchTask implements Runnable {
    private final StorageReference reference;
    private final TaskCompletionSource<Uri> source;

    public StorageFetchTask(StorageReference reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        Task<Uri> url = reference.getDownloadUrl();
        if (url.isSuccessful()) {
            source.setResult(url.getResult());
        } else {
            source.setException(url.getException());
        }
    }
}
