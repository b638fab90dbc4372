// Stand-in for the Firebase Realtime Database client: a reference to one path of the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    final FirebaseDatabase database;
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String sub = FirebaseDatabase.normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? sub : sub.isEmpty() ? path : path + "/" + sub);
    }

    /** The last path segment; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** The tree is held in memory, so the node is always available offline. */
    public void keepSynced(boolean keepSynced) {
    }

    /** Writes (or, with null, removes) the value here and tells the listeners on related paths. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        // The task is already complete; the real client completes it only once the server confirms
        // the write.
        return Tasks.forResult(null);
    }

    /** Posts the current value on the main looper now, and again after every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new FirebaseDatabase.Registration(path, listener, false));
        return listener;
    }

    /** Stops the listener's deliveries at this path, a delivery already posted included. */
    public void removeEventListener(ValueEventListener listener) {
        database.unregister(path, listener);
    }

    @Override
    public String toString() {
        // Prints only the path; the real reference prints its full database URL.
        return "/" + path;
    }
}
