// Stand-in for an internal helper of the Google Mobile Ads SDK (not served here).
package android.support.v4.media;

import android.content.Context;
import android.util.Log;

public class b_2 {
    /** Notes that an ad format fell back to its empty local form. */
    public static void a(Context context, String format) {
        // Logs at info level under the tag Ads; the context is never read, so passing null does
        // not throw here.
        Log.i("Ads", "Using the fallback for format: " + format);
    }
}
