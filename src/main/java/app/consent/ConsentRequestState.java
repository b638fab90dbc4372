/*
 * Immutable consent request result that pairs an ads-allowed flag with the status copied from a
 * RequestState.
 */
package app.consent;

import app.billing.task.RequestState;

public final class ConsentRequestState {

    public final int status;
    public final boolean canRequestAds;

    public ConsentRequestState(boolean canRequestAds, RequestState apiRequestState) {
        this.canRequestAds = canRequestAds;
        status = apiRequestState.status;
    }
}
