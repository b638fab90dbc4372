// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): makes query signals for a request.
package app.ads.query;

import android.content.Context;

import app.ads.loader.AdRequestCallback;
import app.ads.signals.SignalParams;

/**
 * Holds static methods only; generate returns at once without touching its arguments, so a null
 * context, request or params all pass.
 */
public final class SignalGenerator {
    private SignalGenerator() {
    }

    /** No signals are made without the SDK; the request goes on without them. */
    public static void generate(Context context, AdRequestCallback request, SignalParams params) {
    }
}
