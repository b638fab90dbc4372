// Stand-in for an internal type of Google Play services (not in the served play-services-base 17.5.0): a remote call taking the client and a task source.
package com.google.android.gms.common.api.internal;

public interface u_2 {
    void accept(Object client, Object taskSource);
}
