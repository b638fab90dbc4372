// Stand-in for the Play Billing library (not served here): a product details reply inside the client.
package app.billing.response;

import java.util.List;

public final class ProductDetailsResponse {
    public final int responseCode;
    public final String debugMessage;
    public final List productDetailsList;
    public final List unfetchedProductList;

    public ProductDetailsResponse(int responseCode, String debugMessage, List productDetailsList, List unfetchedProductList) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.productDetailsList = productDetailsList;
        this.unfetchedProductList = unfetchedProductList;
    }
}
