// Stand-in for the Play Billing library (not served here): a purchase, parsed from the store's signed JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The original purchase JSON. */
    public final String a;
    /** Its signature. */
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    public String a() {
        return a;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
