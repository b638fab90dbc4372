/*
 * One class serves three billing callbacks, and its owner decides which callbacks act. When
 * product details arrive for a BillingManager owner, it keeps the remove_ads details and saves
 * details.a().a under NUMBER_OFFLINE_KEY. It then has the remove-ads screen show the price and
 * replays a buy tap that came too early. When owned purchases arrive, each remove_ads purchase
 * that has state 0 and passes verification sets IS_IN_APP_PREMIUM. The consume callback has no
 * body here.
 */
package app.billing;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;

import java.io.IOException;
import java.util.List;

import app.billing.task.BillingResult;
import app.billing.task.ConsumeResponseListener;
import app.billing.task.ProductDetails;
import app.billing.task.ProductDetailsResponseListener;
import app.billing.task.ProductDetailsResult;
import app.billing.task.PurchasesResponseListener;
import app.consent.holder.AppPrefs;
import security.PurchaseVerifier;

/**
 * Billing answers for one owner: the BillingManager (product details, owned purchases, consume)
 * or the remove-ads screen (its activity listener, read through {@link #a}).
 */
public final class BillingListener implements ProductDetailsResponseListener, PurchasesResponseListener, ConsumeResponseListener {
    public final Object a;

    public BillingListener(Object owner) {
        this.a = owner;
    }

    /** Product details arrived: keep the remove-ads details and its price, and show it. */
    @Override
    public void b(BillingResult billingResult, ProductDetailsResult result) {
        // A non-zero response code, an owner that isn't a BillingManager, or a null list ends the
        // call with nothing changed.
        if (billingResult.responseCode != 0 || !(a instanceof BillingManager) || result.productDetailsList == null) {
            return;
        }
        final BillingManager manager = (BillingManager) a;
        for (Object entry : result.productDetailsList) {
            ProductDetails details = (ProductDetails) entry;
            // If remove_ads appears more than once, each match overwrites the last, so the final
            // entry wins.
            if ("remove_ads".equals(details.productId)) {
                manager.productDetails = details;
                // The preference is written only once AppPrefs is set up; the details are kept
                // either way.
                if (details.a() != null && AppPrefs.sharedInstance != null) {
                    SharedPreferences.Editor editor = AppPrefs.preferences.edit();
                    editor.putString("NUMBER_OFFLINE_KEY", details.a().a);
                    editor.apply();
                }
            }
        }
        // The activity listener's owner must be a RemoveAdsActivity, or the cast below throws
        // ClassCastException.
        final BillingListener screenListener = manager.activityListener;
        if (manager.productDetails != null && screenListener != null) {
            final RemoveAdsActivity activity = (RemoveAdsActivity) screenListener.a;
            // showPrice and the replayed click touch views, so both run through runOnUiThread.
            activity.runOnUiThread(() -> {
                activity.showPrice();
                // A buy tap that came before the details were known goes on now.
                if (manager.premiumPending) {
                    // Cleared before the click replays, so a second details answer can't start
                    // another purchase.
                    manager.premiumPending = false;
                    new RemoveAdsPurchaseClickListener(activity).onClick(activity.removeAdsButton);
                }
            });
        }
    }

    /** Owned purchases: a purchased remove-ads restores premium. Premium is never cleared here. */
    @Override
    public void c(BillingResult billingResult, List purchases) {
        // Until AppPrefs is set up, nothing is recorded, even for valid purchases.
        if (billingResult.responseCode != 0 || purchases == null || AppPrefs.sharedInstance == null) {
            return;
        }
        for (Object entry : purchases) {
            Purchase purchase = (Purchase) entry;
            // purchaseState is read from the purchase JSON, with 0 when it is absent, and only 0
            // is accepted.
            if ("remove_ads".equals(purchase.c.optString("productId")) && purchase.c.optInt("purchaseState", 0) == 0) {
                try {
                    // Verification uses purchase.a and purchase.b; a failed check skips that
                    // purchase, and an IOException is printed while the loop goes on.
                    if (PurchaseVerifier.verify(purchase.a, purchase.b)) {
                        AppPrefs.setBooleanPref("IS_IN_APP_PREMIUM", true);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
