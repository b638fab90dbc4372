// Stand-in for the Play Billing library (not served here): builder of a BillingResult.
package app.billing.result;

import app.billing.task.BillingResult;

public final class BillingResultBuilder {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult build() {
        return new BillingResult(responseCode, debugMessage);
    }
}
