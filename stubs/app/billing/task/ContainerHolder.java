// Stand-in for the Play Billing library (not served here): the pending-purchase settings as the client keeps them.
package app.billing.task;

public final class ContainerHolder {
    public final boolean enabledForOneTime;
    public final boolean enabledForSubscriptions;

    public ContainerHolder(BillingFeatures features) {
        this.enabledForOneTime = features != null && features.oneTimeProductsEnabled;
        this.enabledForSubscriptions = features != null && features.prepaidPlansEnabled;
    }
}
