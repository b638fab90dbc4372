// Stand-in for the Play Billing library (not served here): the client builder.
package billingapi;

import android.content.Context;

import app.billing.task.BillingFeatures;

public final class BillingConnectionBuilder {
    public PurchasesUpdatedListener purchasesListener;
    public BillingFeatures pendingPurchases;

    public BillingConnectionBuilder(Context context) {
    }

    /** The testing client is never chosen here. */
    public boolean usesAlternativeClient() {
        return false;
    }
}
