package com.mapbox.android.telemetry;

import android.util.Log;

import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

import java.util.List;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {
  public final int type;
  public Object runnable;
  public final Object queue;

  public TaskRunner(int type, Object queue, Object runnable) {
    this.type = type;
    this.queue = queue;
    this.runnable = runnable;
  }

  /**
   * Argument order differs from the other constructor: the first argument is stored as runnable,
   * the second as queue.
   */
  public TaskRunner(Object queue, Object runnable, int type) {
    this.type = type;
    this.runnable = queue;
    this.queue = runnable;
  }

  /**
   * The type picks how queue and runnable are cast, so a mismatched type and argument pair throws
   * ClassCastException.
   */
  @Override public final void run() {
    switch (this.type) {
    case 0:
      try {
        MapboxTelemetry mapboxTelemetry = (MapboxTelemetry) ((EventsQueue) queue).callback;
        List events = (List) runnable;
        // The batch is sent only when telemetry is enabled and sending isn't blocked; otherwise it
        // is dropped.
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
      // The only effect is a NullPointerException when queue is null.
      snapshotter.getClass();
      break;
    case 2:
      ((ef.a_2) queue).c.unregisterNetworkCallback((a3.e_2) runnable);
      break;
    case 3:
      ((ef.a_2) queue).b.unregisterReceiver((xb.f_2) runnable);
      break;
    case 4:
      ff.l_2 state = (ff.l_2) runnable;
      long current = state.a;
      // If doubling overflows to a negative value, max keeps the current value, so it never
      // shrinks; 5 becomes 10.
      long increased = Math.max(2 * current, current);
      ff.m_2 backoff = state.b;
      // Only raises the value if no other thread changed it since it was read; otherwise nothing
      // is logged.
      if (backoff.b.compareAndSet(current, increased)) {
        ff.m_2.c.log(Level.WARNING, "Increased {0} to {1}", new Object[] {backoff.a, increased});
      }
      break;
    case 5:
      ((mg.l_2) queue).j((mg.y_2) runnable);
      break;
    case 6:
      ((mg.l_2) runnable).j((ng.c_2) queue);
      break;
    default:
      rg.i_2 dispatcher = (rg.i_2) queue;
      Runnable task = (Runnable) runnable;
      int i = 0;
      while (true) {
        try {
          task.run();
        } catch (Throwable t) {
          n7.b_2.u(tf.k_2.a, t);
        }
        // Keeps draining tasks from the dispatcher until it returns null.
        Runnable next = dispatcher.b0();
        if ((next == null)) {
          break;
        }
        runnable = next;
        task = next;
        i++;
        // after 16 tasks in a row, hand this runner back to the dispatcher when it asks for it
        if (i >= 16 && dispatcher.d.z(dispatcher)) {
          dispatcher.d.s(dispatcher, this);
          break;
        }
      }
    }
  }
}
