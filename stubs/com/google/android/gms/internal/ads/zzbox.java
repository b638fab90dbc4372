// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the adapter creator type.
package com.google.android.gms.internal.ads;

public class zzbox {
}
