/*
 * Runs after an upload to Firebase Storage succeeds, starts a follow-up fetch on the held storage
 * reference, and passes its result to UploadUriCallback with the user's id, display name and
 * avatar value. The fetch runs as a StorageFetchTask on StorageExecutor.executor and completes a
 * TaskCompletionSource, whose task carries the listeners. Both modes do the same work and differ
 * only in the mode given to UploadUriCallback (0 or 1) and the SuccessListenerAdapter code (21 or
 * 22). A failure in either mode goes to UploadFailureListener mode 2.
 */
package app.userdata;

import com.draderen.gps.map.location.routefinder.satelliteview.game.UserDetailActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.functions.Function1;
import listeners.SuccessListenerAdapter;
import app.graphics.StorageExecutor;
import app.storage.StorageFetchTask;

public final class UserDetailLoadFunction implements Function1<Object, Object> {
    /**
     * Selects which UploadUriCallback mode gets the fetched result: 0, or 1 for any other value.
     */
    public final int mode;
    public final com.google.firebase.storage.StorageReference storage;
    public final UserDetailActivity activity;
    /**
     * userId, displayName and avatarUrl are only passed on to UploadUriCallback.
     */
    public final String userId;
    public final String displayName;
    public final String avatarUrl;

    public UserDetailLoadFunction(com.google.firebase.storage.StorageReference storage, UserDetailActivity userDetailActivity, String userId, String displayName, String avatarUrl, int mode) {
        this.mode = mode;
        this.storage = storage;
        this.activity = userDetailActivity;
        this.userId = userId;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.google.firebase.storage.StorageReference storage = this.storage;
        switch (this.mode) {
            case 0: {
                UserDetailActivity userDetailActivity = this.activity;
                String userId = this.userId;
                String displayName = this.displayName;
                String avatarUrl = this.avatarUrl;
                com.google.firebase.storage.UploadTask.TaskSnapshot snapshot = (com.google.firebase.storage.UploadTask.TaskSnapshot) obj;
                int defaultIndex = UserDetailActivity.DEFAULT_INDEX;
                // getClass() throws NullPointerException here if storage is null, before the task
                // is created or queued.
                storage.getClass();
                // The completion source exists before the fetch is queued so that StorageFetchTask
                // can complete it; Play services tasks still call listeners attached after
                // completion, so attaching them below is not too late.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                StorageFetchTask fetchTask = new StorageFetchTask(storage, taskCompletionSource);
                // The fetch runs on StorageExecutor.executor and completes taskCompletionSource; a failed
                // fetch is reported and closes the progress dialog.
                StorageExecutor.executor.execute(fetchTask);
                Task task = taskCompletionSource.getTask();
                UploadUriCallback uploadUriCallback = new UploadUriCallback(userDetailActivity, userId, displayName, avatarUrl, 0);
                // Both listeners sit on the same task, so at most one of them runs for each fetch.
                task.addOnSuccessListener(new SuccessListenerAdapter(21, uploadUriCallback)).addOnFailureListener(new UploadFailureListener(userDetailActivity, 2));
                return unit;
            }
            default: {
                UserDetailActivity userDetailActivity = this.activity;
                String userId = this.userId;
                String displayName = this.displayName;
                String avatarUrl = this.avatarUrl;
                com.google.firebase.storage.UploadTask.TaskSnapshot snapshot = (com.google.firebase.storage.UploadTask.TaskSnapshot) obj;
                int defaultIndex = UserDetailActivity.DEFAULT_INDEX;
                storage.getClass();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                StorageFetchTask fetchTask = new StorageFetchTask(storage, taskCompletionSource);
                // Same fetch as mode 0; only the callback mode and adapter code below differ.
                StorageExecutor.executor.execute(fetchTask);
                Task task = taskCompletionSource.getTask();
                UploadUriCallback uploadUriCallback = new UploadUriCallback(userDetailActivity, userId, displayName, avatarUrl, 1);
                task.addOnSuccessListener(new SuccessListenerAdapter(22, uploadUriCallback)).addOnFailureListener(new UploadFailureListener(userDetailActivity, 2));
                return unit;
            }
        }
    }
}
