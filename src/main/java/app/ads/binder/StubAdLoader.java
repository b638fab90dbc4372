// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): the loader given when no remote loader is available; it loads nothing.
package app.ads.binder;

import android.os.IBinder;

public final class StubAdLoader implements AdLoader {
    public final AdCreatorStub creator;

    public StubAdLoader(AdCreatorStub creator) {
        this.creator = creator;
    }

    /**
     * Ignores the request: no ad loads and no callback is made.
     */
    @Override
    public void zze(AdRequestParcel request) {
    }

    @Override
    public IBinder asBinder() {
        // Returns null because no binder object backs this loader, so it can't be sent to another
        // process.
        return null;
    }
}
