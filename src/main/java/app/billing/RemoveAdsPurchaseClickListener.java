/*
 * Starts the remove-ads purchase when the buy view on RemoveAdsActivity is clicked. It logs the
 * click, then does nothing if the premium flag is already set. Otherwise it builds launch
 * parameters from the product details cached on the BillingManager singleton and launches the
 * billing flow. If those details are missing, it marks the purchase as pending and restarts the
 * billing connection, so that onBillingSetupFinished can request the details again.
 */
package app.billing;

import android.view.View;

import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AndroidUtils;
import billingapi.FlowOptions;
import app.billing.task.LaunchParams;
import billingapi.LaunchParamsBuilder;
import app.billing.task.ProductDetails;
import billingapi.ProductDetailsParams;
import common.ParamsHolder;
import app.consent.holder.AppPrefs;

public final class RemoveAdsPurchaseClickListener implements View.OnClickListener {
    public final RemoveAdsActivity activity;

    public RemoveAdsPurchaseClickListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.logItemSelected("option_premium_click", "Billing", "Purchase");
        // BillingManager.instance must already exist, because getInstance is not called here.
        final ProductDetails productDetails = BillingManager.instance.productDetails;

        if (!AppPrefs.isInAppPremium()) {
            if (productDetails != null) {
                final LaunchParamsBuilder launchParams = new LaunchParamsBuilder();
                final FlowOptions flowOptions = new FlowOptions();
                flowOptions.enabled = true;
                launchParams.flowOptions = flowOptions;
                final ParamsHolder productDetailsParams = new ParamsHolder();
                productDetailsParams.productDetails = productDetails;
                // The offer id is copied only when an offer exists and its id is non-null;
                // otherwise the params carry no offer.
                if (productDetails.getOffer() != null) {
                    String offerId = productDetails.getOffer().offerId;
                    if (offerId != null) {
                        productDetailsParams.offerId = offerId;
                    }
                }
                Preconditions.checkNotNull((ProductDetails) productDetailsParams.productDetails,
                        "ProductDetails is required for constructing ProductDetailsParams.");
                final List<ProductDetailsParams> pdpList = Collections.singletonList(
                        new ProductDetailsParams(productDetailsParams)
                );
                launchParams.productParams = new ArrayList<>(pdpList);
                final LaunchParams params = launchParams.build();

                // The outcome comes back through BillingManager.onPurchasesUpdated, the purchases
                // listener set when the connection was built.
                BillingManager.billingClient.launchBillingFlow(activity, params);
            } else {
                final BillingManager billingManager = BillingManager.instance;
                // Records that the user asked to buy while the details were still missing, before
                // the reconnect.
                billingManager.premiumPending = true;

                BillingManager.billingClient.startConnection(billingManager);
            }
        } 
    }
}
