// Stand-in for the Play Billing library (not served here): parameters of a purchase flow.
package app.billing.task;

import java.util.List;

import billingapi.ProductDetailsParams;

public final class LaunchParams {
    public final List<ProductDetailsParams> productDetailsParams;

    public LaunchParams(List<ProductDetailsParams> productDetailsParams) {
        this.productDetailsParams = productDetailsParams;
    }

    /** Id of the product being bought. */
    public String productId() {
        return productDetailsParams.get(0).productDetails.productId;
    }
}
