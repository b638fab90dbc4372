// Stand-in for an internal type of Google Play services (not in the served play-services-base 17.5.0): a client bound to a service.
package com.google.android.gms.common.internal;

public abstract class BoundServiceClient {
    protected Object service;

    /** The bound service interface; throws when not connected. */
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
