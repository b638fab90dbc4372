// Stand-in for the Play Billing library (not served here): pending-purchase settings given to the builder.
package app.billing.task;

public final class BillingFeatures {
    public boolean oneTimeProductsEnabled;
    public boolean prepaidPlansEnabled;
}
