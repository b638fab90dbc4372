// Stand-in for the Play Billing library (not served here): the fixed results with Play Billing response codes.
package app.billing.task;

public final class BillingResults {
    public static final BillingResult ok = of(0, "");
    public static final BillingResult serviceDisconnected = of(-1, "Service connection is disconnected.");
    public static final BillingResult TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult serviceError = of(6, "An internal error occurred.");
    public static final BillingResult nullResponse = of(6, "Service returned a null response.");
    public static final BillingResult SERVICE_CALL_FAILED = of(6, "Billing override service call failed.");
    public static final BillingResult emptyProductType = of(5, "Product type must not be empty.");
    public static final BillingResult invalidPurchaseToken = of(5, "Invalid purchase token.");
    public static final BillingResult productDetailsNotSupported = of(-2, "Client does not support ProductDetails.");
    public static final BillingResult apiVersionNotSupported = of(-2, "Client does not support the API version.");
    public static final BillingResult overrideError = of(6, "Billing override value was set by a license tester.");

    private BillingResults() {
    }

    public static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
