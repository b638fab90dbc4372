// Stand-in for the Play Billing library (not served here): a requested product the store did not return.
package app.billing.task;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnfetchedProduct {
    public final String productId;
    public final String productType;
    public final int statusCode;

    public UnfetchedProduct(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.productId = object.getString("productId");
        this.productType = object.optString("type");
        this.statusCode = object.optInt("statusCode", 0);
    }

    @Override
    public String toString() {
        return "UnfetchedProduct{productId='" + productId + "', productType='" + productType + "', statusCode=" + statusCode + "}";
    }
}
