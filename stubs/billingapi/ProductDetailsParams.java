// Stand-in for the Play Billing library (not served here): one product of a purchase flow.
package billingapi;

import app.billing.task.ProductDetails;
import common.ParamsHolder;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;

    public ProductDetailsParams(ParamsHolder holder) {
        this.productDetails = (ProductDetails) holder.productDetails;
    }
}
