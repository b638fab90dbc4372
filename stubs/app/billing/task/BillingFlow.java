// Stand-in for the Play Billing library (not served here): the testing client, which can ask an override service before the store.
package app.billing.task;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.play_billing.zzau;

import billingapi.BillingConnectionBuilder;
import billingapi.PurchasesUpdatedListener;

public class BillingFlow extends BillingConnection {
    public zzau overrideService;

    public BillingFlow(BillingFeatures features, Context context, PurchasesUpdatedListener listener, BillingConnectionBuilder builder) {
        super(features, context, listener, builder);
    }

    public BillingFlow(BillingFeatures features, Context context, BillingConnectionBuilder builder) {
        super(features, context, builder);
    }

    public static Object launchBillingFlow(BillingFlow flow, Activity activity, LaunchParams params) {
        return flow.launchBillingFlow(activity, params);
    }
}
