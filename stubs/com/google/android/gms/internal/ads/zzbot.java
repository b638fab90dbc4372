// Stand-in for an internal class of the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

/** Adapter creator. */
public class zzbot extends zzbox {
    public zzbot() {
    }
}

