// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): an impression request.
package com.google.android.gms.internal.ads;

public class zzdnx {
}
