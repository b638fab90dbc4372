// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a type passed through the ad-loader builder.
package com.google.android.gms.internal.ads;

public class zzbhk {
}
