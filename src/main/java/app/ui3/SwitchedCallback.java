/*
 * Packs several unrelated callbacks into one class that holds an int and an untyped subject. Which
 * role runs depends on the interface method the caller invokes, and for apply also on value. The
 * apply cases queue client calls on a ResponseHandler's queue, build a ResponseHandler from
 * Firestore settings, or decode a cursor row. get rejects a local batch and then resolves the
 * cache, while then settles an auth token request. Both fields are final, so an instance never
 * changes after construction.
 */
package app.ui3;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import app.async.Producer;
import app.async.ResultSink;
import app.async.TaskRunner;
import app.auth.AuthTokenProvider;
import app.batch.Assignment;
import app.calls.ClientCall;
import app.client.ClientConfig;
import app.client.ResponseHandler;
import app.client.Target;
import app.continuations.ResultMapper;
import app.credentials.CredentialsSource;
import app.engine.BatchStore;
import app.engine.LocalStore;
import app.engine.DocumentCache;
import app.jobs.ClientJob;
import app.logging.Logger;
import app.model.DatabaseId;
import app.model.NodeKey;
import app.remote.RemoteContext;
import app.storage.EntryDecoder;
import app.store.KeyReference;
import app.store.TargetReference;
import app.token.TokenResult;
import app.ui4.RecordDecoder;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.bumptech.glide.SwitchedHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.FirebaseFirestore;
import com.mapbox.android.telemetry.ParcelWriter;

import java.util.HashSet;
import java.util.List;

/**
 * One object serving several callback interfaces. value is a case selector for apply, a
 * value for the side sheet in perform, a batch id in get, an ad index in onNativeAdLoaded and the
 * expected token counter in then. Each body casts subject to its own type, so a mismatch
 * throws ClassCastException.
 */
public final class SwitchedCallback implements NativeAd.OnNativeAdLoadedListener, AccessibilityViewCommand, Continuation, ResultSink, Producer {
    public final int value;
    public final Object subject;

    /**
     * Ad-loaded form: index becomes value and the handler becomes subject, for use by
     * onNativeAdLoaded.
     */
    public SwitchedCallback(int index, AdLoadedHandler handler) {
        this.value = index;
        this.subject = handler;
    }

    /**
     * General form: obj comes first and the selector second, the reverse order of the ad
     * constructor.
     */
    public SwitchedCallback(Object obj, int index) {
        this.value = index;
        this.subject = obj;
    }

    // value selects which of the shared callback bodies runs.
    @Override
    public Object apply(Object obj) {
        switch (this.value) {
            case 0:
                KeyReference keyReference = (KeyReference) this.subject;
                ResponseHandler responseHandler = (ResponseHandler) obj;
                // getClass is called only to throw NullPointerException early if subject is null.
                keyReference.getClass();
                // The empty block waits for any thread holding queue.lock to release it, and it
                // gives that monitor's happens-before ordering before the call is queued.
                synchronized (responseHandler.queue.lock) {
                }
                NodeKey nodeKey = keyReference.key;
                ClientCall clientCall = new ClientCall(2, responseHandler, nodeKey);
                Task task = responseHandler.queue.enqueue(clientCall);
                return task.continueWith(new ResultMapper(14));
            case 1:
                List list = (List) this.subject;
                ResponseHandler responseHandler2 = (ResponseHandler) obj;
                synchronized (responseHandler2.queue.lock) {
                }
                // The returned task stays pending until someone completes this source, and here
                // only ClientJob receives it.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                ClientJob clientJob = new ClientJob(responseHandler2, list, taskCompletionSource, 6);
                responseHandler2.queue.execute(clientJob);
                return taskCompletionSource.getTask();
            case 2:
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.subject;
                TaskRunner taskRunner = (TaskRunner) obj;
                // The client is built while holding firebaseFirestore.lock, so all fields are read
                // together as one consistent set.
                synchronized (firebaseFirestore.lock) {
                    DatabaseId databaseId = firebaseFirestore.databaseId;
                    String str = firebaseFirestore.d;
                    // Both getClass calls only force a NullPointerException if firebaseFirestore.h
                    // is null.
                    firebaseFirestore.h.getClass();
                    firebaseFirestore.h.getClass();
                    SwitchedHolder connectionInfo = new SwitchedHolder(databaseId, str, "firestore.googleapis.com", true, 6);
                    Context context = firebaseFirestore.context;
                    CredentialsSource credentialsSource = firebaseFirestore.authCredentials;
                    CredentialsSource credentialsSource2 = firebaseFirestore.appCheckCredentials;
                    RemoteContext remoteContext = firebaseFirestore.remoteContext;
                    // The config is derived from h through the instance's own factory while the
                    // same lock is held.
                    ClientConfig clientConfig = (ClientConfig) firebaseFirestore.clientConfigFactory.apply(firebaseFirestore.h);
                    ResponseHandler responseHandler3 = new ResponseHandler(context, connectionInfo, credentialsSource, credentialsSource2, taskRunner, remoteContext, clientConfig);
                    return responseHandler3;
                }
            case 3:
                TargetReference targetReference = (TargetReference) this.subject;
                ResponseHandler responseHandler4 = (ResponseHandler) obj;
                targetReference.getClass();
                synchronized (responseHandler4.queue.lock) {
                }
                Target target = targetReference.target;
                ClientCall clientCall2 = new ClientCall(3, responseHandler4, target);
                // Case 3 returns the enqueued task as is, whereas case 0 chains a ResultMapper
                // onto it.
                return responseHandler4.queue.enqueue(clientCall2);
            case 4:
                EntryDecoder entryDecoder = (EntryDecoder) this.subject;
                Cursor cursor = (Cursor) obj;
                entryDecoder.getClass();
                // Column 0 holds the blob and column 1 the type here, but the default case reads
                // them the other way round, so each decoder needs a query with its own column
                // order. The cursor must already be positioned on a row.
                byte[] blob = cursor.getBlob(0);
                int type = cursor.getInt(1);
                return entryDecoder.decode(type, blob);
            // Every value outside 0 to 4, including negatives, lands here.
            default:
                RecordDecoder recordDecoder = (RecordDecoder) this.subject;
                Cursor cursor2 = (Cursor) obj;
                recordDecoder.getClass();
                int type2 = cursor2.getInt(0);
                byte[] blob2 = cursor2.getBlob(1);
                return recordDecoder.decode(type2, blob2);
        }
    }

    /**
     * value is passed straight to setState, so it must be a state the side sheet accepts; the
     * command always reports itself as handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.subject).setState(this.value);
        return true;
    }

    @Override
    public Object get() {
        // Rejects batch number value: it removes and commits the batch and releases its id, then
        // refreshes the cache for the batch's keys.
        LocalStore localStore = (LocalStore) this.subject;
        BatchStore batchStore = localStore.batches;
        int batchId = this.value;
        Assignment assignment = batchStore.find(batchId);
        ParcelWriter.checkState(assignment != null, "Attempt to reject nonexistent batch!");
        localStore.batches.remove(assignment);
        localStore.batches.commit();
        localStore.tracker.release(batchId);
        DocumentCache documentCache = localStore.cache;
        // The cache refresh follows remove, commit and release, and the same batch keys then
        // select what collect returns.
        HashSet keys = assignment.keys();
        documentCache.update(documentCache.source.lookup(keys));
        return localStore.cache.collect(assignment.keys());
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Object obj = this.subject;
        int index = this.value;
        // The line is logged before the handler runs, so it appears even if the handler throws.
        Log.d("NativeAdsHelper", "Ad loaded successfully for index " + index);
        ((AdLoadedHandler) obj).invoke(index, nativeAd);
    }

    @Override
    public Object then(Task task) {
        AuthTokenProvider tokenProvider = (AuthTokenProvider) this.subject;
        // Holding the provider's monitor keeps the counter comparison and the choice of result
        // together, against any other code that locks the same provider.
        synchronized (tokenProvider) {
            int expectedCounter = this.value;
            // A token change since the request started makes this result stale.
            if (expectedCounter != tokenProvider.tokenCounter) {
                Logger.debug("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                // For example, a request started at counter 3 that finishes after a change to 4
                // discards its result and starts a fresh getToken instead.
                return tokenProvider.getToken();
            }
            if (task.isSuccessful()) {
                // getResult is read only on success, and the token of its TokenResult becomes the
                // new task's result.
                return Tasks.forResult(((TokenResult) task.getResult()).token);
            }
            // On failure the original exception is passed on unchanged.
            return Tasks.forException(task.getException());
        }
    }
}
