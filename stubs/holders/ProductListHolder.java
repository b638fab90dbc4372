// Stand-in for the Play Billing library (not served here): builder of a product details query.
package holders;

import java.util.List;

public final class ProductListHolder {
    public List products;

    public ProductListHolder(Object unused) {
    }
}
