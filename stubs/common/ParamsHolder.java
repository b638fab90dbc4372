// Stand-in for the Play Billing library (not served here): builder of one product of a purchase flow.
package common;

public final class ParamsHolder {
    public Object productDetails;
    public String offerId;
}
