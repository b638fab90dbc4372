// Stand-in for the Play Billing library (not served here): the store's billing service. A fake store on this device: every
// product has a plain price, nothing is owned, and a purchase flow is cancelled by the user. Only a
// test's own call (setNextPurchaseSucceeds / setOwned) makes it complete a purchase. It holds no
// store key, so its purchases carry no signature and the app's purchase check refuses them.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class zzam {

    private static zzam instance;

    private final Map<String, Purchase> owned = new LinkedHashMap<>();
    private boolean nextPurchaseSucceeds;
    private boolean unavailable;

    public static synchronized zzam getInstance() {
        if (instance == null) {
            instance = new zzam();
        }
        return instance;
    }

    /** Test hook: forget every purchase and test setting. */
    public static synchronized void reset() {
        instance = null;
    }

    /** Test hook: the next purchase flow completes instead of being cancelled. */
    public static synchronized void setNextPurchaseSucceeds(boolean succeeds) {
        getInstance().nextPurchaseSucceeds = succeeds;
    }

    /** Test hook: the store's service can (or cannot) be reached, as when Play is missing or off. */
    public static synchronized void setServiceAvailable(boolean available) {
        getInstance().unavailable = !available;
    }

    public synchronized boolean isAvailable() {
        return !unavailable;
    }

    /** Test hook: marks a product as owned (or not) by this user. */
    public static synchronized void setOwned(String packageName, String productId, boolean isOwned) {
        zzam store = getInstance();
        if (isOwned) {
            store.owned.put(productId, store.newPurchase(packageName, productId));
        } else {
            store.owned.remove(productId);
        }
    }

    /** Details JSON of a product: every product is a one-time product with a plain price. */
    public synchronized String detailsJson(String productId, String productType) {
        try {
            // Every id gets the same price, an empty description and its own id as title and name,
            // whatever the store holds; the real service answers with each product's own listing.
            JSONObject offer = new JSONObject()
                    .put("formattedPrice", "$4.99")
                    .put("priceAmountMicros", 4990000L)
                    .put("priceCurrencyCode", "USD")
                    .put("offerIdToken", "");
            return new JSONObject()
                    .put("productId", productId)
                    .put("type", productType)
                    .put("title", productId)
                    .put("name", productId)
                    .put("description", "")
                    .put("oneTimePurchaseOfferDetails", offer)
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** Runs a purchase flow: null when the user cancels (the default). */
    public synchronized Purchase purchase(String packageName, String productId) {
        // Without the hook every flow ends as cancelled, and the flag is cleared after one
        // success, so a second purchase is cancelled again unless the hook is set anew.
        if (!nextPurchaseSucceeds) {
            return null;
        }
        nextPurchaseSucceeds = false;
        Purchase purchase = newPurchase(packageName, productId);
        owned.put(productId, purchase);
        return purchase;
    }

    private Purchase newPurchase(String packageName, String productId) {
        try {
            String json = new JSONObject()
                    .put("orderId", "GPA.0000-" + UUID.randomUUID().toString().substring(0, 8))
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("quantity", 1)
                    .put("acknowledged", false)
                    .toString();
            return new Purchase(json, "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Owned items of a type (one page, no continuation token). */
    public synchronized Bundle zzi(int apiVersion, String packageName, String type, String continuationToken, Bundle extras) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        // Only "inapp" lists owned items; any other type, such as subscriptions, gets empty lists,
        // and no continuation token is ever set, so callers always see one page.
        if ("inapp".equals(type)) {
            for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
                items.add(entry.getKey());
                data.add(entry.getValue().a);
                signatures.add(entry.getValue().b);
            }
        }
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    public Bundle zzh(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
        return zzi(apiVersion, packageName, type, continuationToken, null);
    }

    /** Product details of the ids in ITEM_ID_LIST. */
    public synchronized Bundle zzj(int apiVersion, String packageName, String type, Bundle ids, Bundle extras) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> requested = ids == null ? null : ids.getStringArrayList("ITEM_ID_LIST");
        if (requested != null) {
            for (String id : requested) {
                String json = detailsJson(id, type);
                if (json != null) {
                    details.add(json);
                }
            }
        }
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /** Consumes the purchase with this token: it is no longer owned. */
    public synchronized Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException {
        Bundle bundle = new Bundle();
        String found = null;
        for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
            // Each owned purchase's purchaseToken is compared; a null or unknown token leaves the
            // store unchanged and gives code 8 instead of 0.
            if (purchaseToken != null && purchaseToken.equals(entry.getValue().c.optString("purchaseToken"))) {
                found = entry.getKey();
            }
        }
        if (found != null) {
            owned.remove(found);
        }
        bundle.putInt("RESPONSE_CODE", found != null ? 0 : 8);
        return bundle;
    }

    /** The old buy-intent call is not offered by this store. */
    public Bundle zzf(int apiVersion, String packageName, String productId, String type, String developerPayload) throws RemoteException {
        Bundle bundle = new Bundle();
        // Always answers code 3 with no buy intent, where the real service returns one for the
        // product.
        bundle.putInt("RESPONSE_CODE", 3);
        return bundle;
    }
}
