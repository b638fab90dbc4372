/*
 * Static helper that turns the duration into its decimal text before passing it to reporter.zzb;
 * for example, 250 becomes "250".
 */
package reporting;

import com.google.android.gms.internal.ads.zzdsm;

/**
 * Records named durations on a reporter.
 */
public final class Timings {
    private Timings() {
    }

    public static void addTiming(zzdsm reporter, String name, long millis) {
        reporter.zzb(name, Long.toString(millis));
    }
}
