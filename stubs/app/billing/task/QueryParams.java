// Stand-in for the Play Billing library (not served here): parameters of a product details query.
package app.billing.task;

import java.util.List;

import holders.ProductListHolder;

public final class QueryParams {
    public final List productList;

    public QueryParams(ProductListHolder holder) {
        this.productList = holder.products;
    }

    public String productType() {
        return ((ProductQuery) productList.get(0)).productType;
    }
}
