// Stand-in for the Play Billing library (not served here): the testing client variant (never built by the app).
package billingapi;

import android.content.Context;

import app.billing.task.BillingFeatures;
import app.billing.task.BillingFlow;

public class AlternativeBillingConnection extends BillingFlow {
    public AlternativeBillingConnection(BillingFeatures features, Context context, PurchasesUpdatedListener listener, BillingConnectionBuilder builder) {
        super(features, context, listener, builder);
    }

    public AlternativeBillingConnection(BillingFeatures features, Context context, BillingConnectionBuilder builder) {
        super(features, context, builder);
    }
}
