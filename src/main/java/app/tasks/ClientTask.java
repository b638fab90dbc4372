/*
 * Runnable pairing a ServiceClient with an optional payload to be queued on it; run has an empty
 * body.
 */
package app.tasks;

import app.tracking.ServiceClient;

/**
 * A unit of work queued on a {@link ServiceClient}, with an optional payload.
 */
public final class ClientTask implements Runnable {
    public final ServiceClient client;
    public final Object payload;

    public ClientTask(ServiceClient client, Object payload) {
        this.client = client;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
