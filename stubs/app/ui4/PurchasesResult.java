// Stand-in for the Play Billing library (not served here): the owned-purchases answer inside the client, or a reconnect request.
package app.ui4;

import java.util.List;

public final class PurchasesResult {
    public final Object billingResult;
    public final Object purchases;
    public final Object client;

    public PurchasesResult(Object billingResult, List purchases, int unused) {
        this.billingResult = billingResult;
        this.purchases = purchases;
        this.client = null;
    }

    public PurchasesResult(Object client, Object callback) {
        this.billingResult = null;
        this.purchases = null;
        this.client = client;
    }
}
