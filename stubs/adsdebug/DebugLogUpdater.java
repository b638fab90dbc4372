// Stand-in for the Google Mobile Ads internal debug-logging updater (the SDK is not available):
// nothing to update, so the returned future is already done.
package adsdebug;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class DebugLogUpdater {
    public DebugLogUpdater(Context context) {
    }

    public Future<Void> zzb() {
        return CompletableFuture.completedFuture(null);
    }
}
