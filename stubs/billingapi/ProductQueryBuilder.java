// Stand-in for the Play Billing library (not served here): builder of one product of a details query.
package billingapi;

public final class ProductQueryBuilder {
    public String productId;
    public String productType;
}
