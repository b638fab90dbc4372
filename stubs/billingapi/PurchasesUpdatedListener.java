// Stand-in for the Play Billing library (not served here): receives the result of a purchase flow.
package billingapi;

import java.util.List;

import app.billing.task.BillingResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
