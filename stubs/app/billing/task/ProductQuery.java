// Stand-in for the Play Billing library (not served here): one product of a details query.
package app.billing.task;

import billingapi.ProductQueryBuilder;

public final class ProductQuery {
    public final String productId;
    public final String productType;

    public ProductQuery(ProductQueryBuilder builder) {
        if (builder.productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (builder.productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
