// Stand-in for the Google Mobile Ads SDK (not served here): video options of a native ad request.
package com.google.android.gms.ads;

public final class VideoOptions {
}
