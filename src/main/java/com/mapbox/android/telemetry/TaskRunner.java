/*
 * Runnable whose run() switches on type between unrelated jobs. These are sending queued events,
 * unregistering network callbacks or receivers, doubling a backoff value, resuming a continuation,
 * or draining a limited dispatcher. The second constructor swaps which argument lands in which
 * field, so each case reads its objects from the fields that its caller's constructor filled.
 */
package com.mapbox.android.telemetry;

import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.util.Log;

import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

import java.util.List;
import java.util.logging.Level;

import ef.NetworkMonitor;
import ff.AtomicBackoff;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import rg.LimitedDispatcher;

public final class TaskRunner implements Runnable {
  public final int type;
  public Object runnable;
  public final Object queue;

  public TaskRunner(int type, Object queue, Object runnable) {
    this.type = type;
    this.queue = queue;
    this.runnable = runnable;
  }

  public TaskRunner(Object queue, Object runnable, int type) {
    this.type = type;
    this.runnable = queue;
    this.queue = runnable;
  }

  @Override public final void run() {
    switch (this.type) {
    case 0:
      try {
        MapboxTelemetry mapboxTelemetry = (MapboxTelemetry) ((EventsQueue) queue).callback;
        List events = (List) runnable;
        // Events are sent only while telemetry is ENABLED and sending is not blocked; otherwise
        // the list is dropped without a log.
        if (TelemetryState.ENABLED.equals(mapboxTelemetry.telemetryEnabler.obtainTelemetryState())
            && !TelemetryUtils.isSendBlocked(MapboxTelemetry.applicationContext)) {
          mapboxTelemetry.sendEvents(events, false);
        }
      } catch (Throwable t) {
        Log.e("EventsQueue", t.toString());
      }
      break;
    case 1:
      MapSnapshotter snapshotter = (MapSnapshotter) queue;
      snapshotter.getClass();
      break;
    case 2:
      ((NetworkMonitor) queue).connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) runnable);
      break;
    case 3:
      ((NetworkMonitor) queue).context.unregisterReceiver((BroadcastReceiver) runnable);
      break;
    case 4:
      AtomicBackoff.State state = (AtomicBackoff.State) runnable;
      long current = state.savedValue;
      // Doubles the saved value, so 500 becomes 1000; if doubling overflows to a negative number,
      // Math.max keeps the old value. compareAndSet applies the change only if no other thread has
      // changed the value since it was saved.
      long increased = Math.max(2 * current, current);
      AtomicBackoff backoff = state.backoff;
      if (backoff.value.compareAndSet(current, increased)) {
        AtomicBackoff.log.log(Level.WARNING, "Increased {0} to {1}", new Object[] {backoff.name, increased});
      }
      break;
    case 5:
      ((CancellableContinuation) queue).resumeUndispatched((CoroutineDispatcher) runnable, Unit.INSTANCE);
      break;
    case 6:
      ((CancellableContinuation) runnable).resumeUndispatched((CoroutineDispatcher) queue, Unit.INSTANCE);
      break;
    default:
      // Runs tasks one after another until obtainTaskOrDeallocateWorker returns null. A task's
      // exception goes to the coroutine exception handler, so one failing task does not stop the
      // loop.
      LimitedDispatcher dispatcher = (LimitedDispatcher) queue;
      Runnable task = (Runnable) runnable;
      int i = 0;
      while (true) {
        try {
          task.run();
        } catch (Throwable t) {
          CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
        }
        Runnable next = dispatcher.obtainTaskOrDeallocateWorker();
        if ((next == null)) {
          break;
        }
        // Storing next in runnable means a redispatched runner starts with this pending task
        // instead of rerunning the finished one.
        runnable = next;
        task = next;
        i++;
        // after 16 tasks in a row, hand this runner back to the dispatcher when it asks for it
        if (i >= 16 && dispatcher.dispatcher.isDispatchNeeded(dispatcher)) {
          dispatcher.dispatcher.dispatch(dispatcher, this);
          break;
        }
      }
    }
  }
}
