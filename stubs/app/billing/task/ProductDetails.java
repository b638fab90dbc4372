// Stand-in for the Play Billing library (not served here): details of one product, parsed from the store's JSON.
package app.billing.task;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String json;
    public final String productId;
    public final String productType;
    private final OneTimeOffer offer;

    public ProductDetails(String json) throws JSONException {
        this.json = json;
        JSONObject object = new JSONObject(json);
        this.productId = object.optString("productId");
        this.productType = object.optString("type");
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (productType.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        // Only this one-time offer is parsed, while the library's ProductDetails also reads the
        // name, title, description and subscription offers.
        JSONObject offerObject = object.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerObject == null ? null : new OneTimeOffer(offerObject);
    }

    /** The one-time purchase offer, or null. */
    public OneTimeOffer a() {
        return offer;
    }

    public OneTimeOffer getOffer() {
        return offer;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class OneTimeOffer {
        /** The formatted price. */
        public final String a;
        public final String offerId;

        OneTimeOffer(JSONObject object) {
            this.a = object.optString("formattedPrice");
            String id = object.optString("offerIdToken");
            this.offerId = id.isEmpty() ? null : id;
        }
    }
}
