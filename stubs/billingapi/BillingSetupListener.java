// Stand-in for the Play Billing library (not served here): answers to startConnection.
package billingapi;

import app.billing.task.BillingResult;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult billingResult);

    /** The service was disconnected. */
    void retryConnection();
}
