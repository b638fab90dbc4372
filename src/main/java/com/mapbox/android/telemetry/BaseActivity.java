/*
 * Each execute starts a fresh daemon thread, for example "MapboxTelemetryExecutor-2" for kind 2.
 * Nothing is queued or reused, and daemon threads do not keep the process alive.
 */
package com.mapbox.android.telemetry;

import java.util.concurrent.Executor;

/** Runs telemetry work off the calling thread; kind only names the threads. */
public final class BaseActivity implements Executor {
    public final int kind;

    public BaseActivity(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        Thread thread = new Thread(command, "MapboxTelemetryExecutor-" + kind);
        thread.setDaemon(true);
        thread.start();
    }
}
