// Stand-in for the Play Billing library (not served here): the answer to a product details query.
package app.billing.task;

import java.util.List;

public final class ProductDetailsResult {
    public final List productDetailsList;

    public ProductDetailsResult(List productDetailsList, List unfetchedProductList, int unused1, int unused2) {
        this.productDetailsList = productDetailsList;
    }
}
