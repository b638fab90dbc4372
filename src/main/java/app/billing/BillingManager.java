/*
 * Runs a one-time "remove_ads" in-app purchase through a billing connection kept in static fields,
 * so one connection serves the whole process. startBillingConnection builds that connection once,
 * with this object as the purchases listener, and must run before startPurchaseQuery, which reads
 * billingClient directly. After a successful setup, onBillingSetupFinished requests the product
 * details and then queries owned purchases. onPurchasesUpdated verifies each purchase's signature,
 * stores the premium flag in shared preferences, consumes purchases that are not yet acknowledged
 * and sends a waiting RemoveAdsActivity on to MainActivity. retryConnection reconnects after a
 * delay that doubles on each call.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.gps.map.location.routefinder.satelliteview.removeAds.RemoveAdsActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;

import security.PurchaseVerifier;

import app.consent.holder.AppPrefs;
import holders.ProductListHolder;
import billingapi.AlternativeBillingConnection;
import app.billing.task.BillingConnection;
import billingapi.BillingConnectionBuilder;
import app.billing.task.BillingFeatures;
import app.billing.task.BillingResult;
import billingapi.BillingSetupListener;
import app.billing.task.BillingTask;
import app.billing.task.ConsumeParams;
import app.billing.task.ProductDetails;
import app.billing.task.ProductQuery;
import billingapi.ProductQueryBuilder;
import billingapi.PurchasesUpdatedListener;
import app.billing.task.QueryParams;
import app.ui4.ActionRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class BillingManager implements BillingSetupListener, PurchasesUpdatedListener {
    /**
     * Static, so every BillingManager shares it, and RemoveAdsPurchaseClickListener reads it
     * directly; it stays null until startBillingConnection runs.
     */
    public static BillingConnection billingClient;
    /**
     * Set only on the first getInstance call; the context passed in later calls is ignored.
     */
    public static AppPrefs prefsManager;
    /**
     * Receives the result of consumeAsync calls made in onPurchasesUpdated.
     */
    public final BillingListener consumeListener = new BillingListener(this);
    /**
     * RemoveAdsPurchaseClickListener launches the purchase flow only while this is non-null;
     * otherwise it reconnects to get the details first.
     */
    public ProductDetails productDetails = null;
    /**
     * When non-null, its a field is cast to RemoveAdsActivity after a verified purchase so that
     * screen can be closed.
     */
    public BillingListener activityListener = null;
    public static BillingManager instance;
    /**
     * Static starting delay of 1000 ms; retryConnection doubles it after each retry, so retries
     * wait 1000, 2000, 4000 ms and so on.
     */
    public static long retryDelayMillis = 1000L;
    /**
     * Used for every toast and string lookup in onPurchasesUpdated, so it must be set before
     * purchase results arrive.
     */
    public Context context;
    /**
     * Set by RemoveAdsPurchaseClickListener when the user taps buy before the product details have
     * loaded.
     */
    public boolean premiumPending = false;
    /**
     * Passed to queryProductDetailsAsync, so the "remove_ads" details arrive on this listener.
     */
    public final BillingListener productDetailsListener = new BillingListener(this);
    /**
     * Gets the results of queryPurchases, including the failure result when the task cannot be
     * scheduled.
     */
    public final BillingListener purchasesListener = new BillingListener(this);

    // Singleton instance getter
    public static synchronized BillingManager getInstance(Context context) {
        // The class lock makes simultaneous first calls share one instance.
        if (instance == null) {
            instance = new BillingManager();
            prefsManager = AppPrefs.getInstance(context);
        }
        return instance;
    }



    public void startPurchaseQuery() {
        // Needs billingClient to be built already. Passing this as the setup listener lets
        // onBillingSetupFinished query purchases once the connection succeeds.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        } else {
            queryPurchases();
        }
    }

   
    public void startBillingConnection(Context context) {
        // Later calls do nothing while a connection exists, whatever context they pass.
        if (billingClient == null) {
            final BillingConnectionBuilder builder = new BillingConnectionBuilder(context);
            builder.purchasesListener = this;
            final BillingFeatures features = new BillingFeatures();
            // Pending purchases are allowed for one-time products and off for prepaid plans; the
            // check below rejects any builder without the one-time flag.
            features.oneTimeProductsEnabled = true;
            features.prepaidPlansEnabled = false;
            builder.pendingPurchases = features;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (builder.purchasesListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (builder.pendingPurchases == null || !builder.pendingPurchases.oneTimeProductsEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            BillingConnection connection;
            if (builder.purchasesListener != null) {
                BillingFeatures pendingPurchases = builder.pendingPurchases;
                PurchasesUpdatedListener listener = builder.purchasesListener;
                // builder.usesAlternativeClient() chooses between AlternativeBillingConnection and
                // BillingConnection; the listener-taking constructors are used when a purchases
                // listener is present.
                connection = builder.usesAlternativeClient()
                        ? new AlternativeBillingConnection(pendingPurchases, context, listener, builder)
                        : new BillingConnection(pendingPurchases, context, listener, builder);
            } else {
                BillingFeatures pendingPurchases = builder.pendingPurchases;
                connection = builder.usesAlternativeClient()
                        ? new AlternativeBillingConnection(pendingPurchases, context, builder)
                        : new BillingConnection(pendingPurchases, context, builder);
            }

            billingClient = connection;
        }
    }
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only response code 0 goes on; any other setup result does nothing here.
        if (billingResult.responseCode == 0) {
            final List<ProductQuery> productList = new ArrayList<>();
            final ProductQueryBuilder queryBuilder = new ProductQueryBuilder();
            // Queries one product of type "inapp", the same id that onPurchasesUpdated looks for
            // in the purchase data.
            queryBuilder.productId = "remove_ads";
            queryBuilder.productType = "inapp";
            productList.add(new ProductQuery(queryBuilder));
            final ProductListHolder listHolder = new ProductListHolder((Object) null);
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Collects each query's product type except "play_pass_subs" and rejects the list if
            // more than one distinct type remains; the single "inapp" query gives a set of size 1
            // and passes.
            final HashSet<Object> productTypes = new HashSet<>();
            for (ProductQuery query : productList) {
                if (!"play_pass_subs".equals(query.productType)) {
                    productTypes.add(query.productType);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            // The result of zzbt.zzj is stored in listHolder.products and must be non-null before
            // QueryParams is built from the holder.
            if ((listHolder.products = zzbt.zzj(productList)) == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            final QueryParams queryParams = new QueryParams(listHolder);
            // The details come back asynchronously, and queryPurchases starts right after without
            // waiting for them.
            billingClient.queryProductDetailsAsync(queryParams, productDetailsListener);


            Log.d("verify_purchase", "true");
            queryPurchases();
        }
    }

    public void queryPurchases() {
        final BillingConnection connection = billingClient;
        final BillingListener listener = purchasesListener;
        // Runs the in-app purchases query in the background; if it cannot be scheduled the listener gets a failure result
        if (BillingConnection.runAsync(new BillingTask(connection, listener, "inapp"), 30000L,
                new ActionRunnable(connection, listener, 15), connection.getHandler(), connection.getExecutor()) == null) {
            // The failure is first logged with code 9 and MISSING_RESULT_FROM_EXECUTE_ASYNC, and
            // then passed to the listener together with zzbt.zzk().
            final BillingResult failureResult = connection.getFailureResult();
            connection.logFailure(9, failureResult, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);
            listener.c(failureResult, zzbt.zzk());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        // A non-zero code, or a success with a null or empty list, goes to the error branch; for
        // example an empty success list has code 0 and shows the generic message.
        if (responseCode == 0 && purchases != null && purchases.size() > 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                String signedData = purchase.a;
                String signature = purchase.b;

                try {
                    // The purchase's a value is checked against its b signature. Only a verified
                    // purchase shows the success toast, grants premium or gets consumed. An
                    // IOException is handled the same way as an invalid signature.
                    if (PurchaseVerifier.verify(signedData, signature)) {
                        Toast.makeText(context, context.getString(R.string.purchase_success_message), Toast.LENGTH_LONG).show();
                        Log.d("BillingsHelper", "setPremium: purchase - " + purchase);
                        // The premium flag is set only when purchase.a() contains "remove_ads";
                        // any other verified purchase still shows the success toast.
                        if (purchase.a().contains("remove_ads")) {
                            SharedPreferences.Editor editor = AppPrefs.preferences.edit();
                            editor.putBoolean("IS_IN_APP_PREMIUM", true);
                            editor.apply();
                        }
                        JSONObject purchaseJson = purchase.c;

                        // Missing fields default to PURCHASED and acknowledged=true, so a purchase
                        // is consumed only when its state is not 4 and "acknowledged" is
                        // explicitly false.
                        if (purchaseJson.optInt("purchaseState", Purchase.PurchaseState.PURCHASED)
                                != 4
                                && !purchaseJson.optBoolean("acknowledged", true)) {
                            // The token is read from "token", falling back to "purchaseToken".
                            String purchaseToken =
                                    purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));

                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            final ConsumeParams consumeParams = new ConsumeParams();
                            consumeParams.purchaseToken = purchaseToken;
                            billingClient.consumeAsync(consumeParams, consumeListener);
                        }
                        // The activity moves on only if a listener is registered and the premium
                        // flag is set, which for a purchase without "remove_ads" depends on an
                        // earlier grant.
                        if (activityListener != null) {
                            RemoveAdsActivity activity = (RemoveAdsActivity) activityListener.a;
                            if (AppPrefs.isInAppPremium()) {
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtra("fromLanguage", false);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    } else {
                        // The signature is not valid
                        Toast.makeText(context, context.getString(R.string.security_issue_not_valid), Toast.LENGTH_LONG).show();
                    }
                } catch (IOException e) {
                    // The verification failed
                    Log.e("BillingsHelper", "Got an exception trying to validate a purchase: " + e);
                    Toast.makeText(context, context.getString(R.string.security_issue_not_valid), Toast.LENGTH_LONG).show();
                }
            }


        } else {
            // Codes 2, -3, 7 and 5 get their own messages and all other codes keep the generic
            // one; for example code 7 shows "Already You have purchased premium!". Code 1 is
            // logged but shows no toast.
            String message = "An Unknown Error Occur, you can check internet connection";

            if (responseCode == 2) {
                message = "Check Your Network Connection";
            } else if (responseCode == -3) {
                message = "Timeout, Try again later";
            } else if (responseCode == 7) {
                message = "Already You have purchased premium!";
            } else if (responseCode == 5) {
                message = "Something wrong happen.";
            }
            if (responseCode != 1)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            Log.d("BillingsHelper", "errorHandle: " + responseCode);

        }
    }

    @Override
    public void retryConnection() {
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one.
        final Handler handler = new Handler();
        handler.postDelayed(() -> billingClient.startConnection(this), retryDelayMillis);
        // The delay doubles after the retry is scheduled, so this call waits for the old value;
        // because the field is static, every retry in the process shares the growing delay.
        retryDelayMillis *= 2;
    }
}
