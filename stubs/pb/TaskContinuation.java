// Stand-in for a Cloud Firestore internal continuation (what CollectionReference.add does after
// set): rethrows a failed write and answers with the written document's reference.
package pb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;

public final class TaskContinuation implements Continuation<Void, DocumentReference> {
    private final DocumentReference reference;

    public TaskContinuation(DocumentReference reference, int kind) {
        this.reference = reference;
    }

    @Override
    public DocumentReference then(Task<Void> task) {
        task.getResult();
        return reference;
    }
}
