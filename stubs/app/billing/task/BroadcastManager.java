// Stand-in for the Play Billing library (not served here): holds the purchases listener of a client.
package app.billing.task;

import billingapi.PurchasesUpdatedListener;

public final class BroadcastManager {
    public final PurchasesUpdatedListener listener;

    public BroadcastManager(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }
}
