/*
 * Shows a purchase screen for removing ads. On creation it marks "premiumCount" as 1, wires the
 * billing manager to this activity through a BillingListener, starts the billing connection and
 * purchase query, and shows a price. The purchase and close buttons hand off to their own click
 * listeners. Back goes to MainActivity only when the screen was opened from the language screen.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.removeAds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.billing.BillingManager;
import app.billing.RemoveAdsBackClickListener;
import app.billing.RemoveAdsPurchaseClickListener;
import app.consent.holder.AppPrefs;
import app.listeners.LocaleAwareActivity;
import app.util.AndroidUtils;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;

import app.billing.BillingListener;
import app.billing.task.ProductDetails;

public class RemoveAdsActivity extends LocaleAwareActivity {

    public static final int DEFAULT_STATE = 0;

    public TextView removeAdsButton, skuPriceText;
    public ImageView closeButton;
    public AppPrefs billingHelper;
    public String comingFrom;

    /**
     * Uses the loaded product's price when details exist, and otherwise a stored offline price
     * with a fixed fallback string. Any exception is printed and leaves the price text as it was.
     */
    public final void showPrice() {
        try {
            ProductDetails productDetails = BillingManager.instance.productDetails;
            if (productDetails == null) {
                skuPriceText.setText(AppPrefs.preferences.getString("NUMBER_OFFLINE_KEY", "PKR 890.00"));
            } else {
                skuPriceText.setText(productDetails.a().a);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the activity itself, before onCreate runs, so it is ready when it is handed to
     * the billing manager.
     */
    public final BillingListener billingListener = new BillingListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        AndroidUtils.logItemSelected("premium_launch", "RemoveAdsActivity", "Launch");
        removeAdsButton = findViewById(R.id.btnRemoveAds);
        skuPriceText = findViewById(R.id.tvSkuPrice);
        closeButton = findViewById(R.id.imgClose);

        // May be null when the intent has no such extra; onBackPressed handles that case.
        comingFrom = getIntent().getStringExtra("comingFrom");
        // makes sure the shared preferences are initialised before they are written
        AppPrefs.getInstance(this);
        SharedPreferences.Editor editor = AppPrefs.preferences.edit();
        editor.putInt("premiumCount", 1);
        editor.apply();
        closeButton.setOnClickListener(new RemoveAdsBackClickListener(this));

        billingHelper = AppPrefs.getInstance(this);
        BillingManager billingManager = BillingManager.getInstance(this);
        BillingManager.instance = billingManager;

        // The listener and billing connection are set on the same instance that was just made the
        // shared BillingManager.instance, which the later calls and showPrice read.
        billingManager.activityListener = billingListener;
        billingManager.startBillingConnection(this);

        BillingManager.instance.context = this;
        BillingManager.instance.startPurchaseQuery();


        // Reads productDetails as it stands right after the query starts; while it is still null,
        // the offline price is shown.
        showPrice();

        removeAdsButton.setOnClickListener(new RemoveAdsPurchaseClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Calling equals on the literal keeps a missing extra from throwing and sends it down the
        // plain finish path.
        if("language".equals(comingFrom)) {
            // The flag tells MainActivity that the flow came through the language screen; this
            // activity then finishes so it is not left on the stack.
            startActivity(new Intent(RemoveAdsActivity.this, MainActivity.class).putExtra("fromLanguage", true));
            finish();
        }
        else {
            finish();
        }
    }

}
