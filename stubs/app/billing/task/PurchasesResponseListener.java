// Stand-in for the Play Billing library (not served here): receives the owned purchases.
package app.billing.task;

import java.util.List;

public interface PurchasesResponseListener {
    void c(BillingResult billingResult, List purchases);
}
