// Stand-in for the Play Billing library (not served here): parameters of a consume call.
package app.billing.task;

public final class ConsumeParams {
    public String purchaseToken;
}
