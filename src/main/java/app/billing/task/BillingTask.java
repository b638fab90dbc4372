/*
 * Runs one of several billing or ad-signal operations, chosen by the integer kind, as a Callable
 * that an executor can run off the calling thread. The three untyped fields carry a different set
 * of objects for each kind, and call() casts them to what that branch expects. The billing
 * branches copy the service reference under serviceLock, call it with a request bundle, and turn
 * each failure into a BillingResults value plus a zzie reason. Consume, product-detail and
 * owned-purchase queries report to a BillingListener and return null. The launch, impression-URL,
 * click-URL and signal branches return their result directly.
 */
package app.billing.task;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.zzauu;
import com.google.android.gms.internal.ads.zzauv;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzfdg;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

import app.billing.BillingListener;

import app.ads.binder.AdsSettings;
import app.ads.log.AdsLog;
import app.ads.query.SignalGenerator;
import app.ads.signals.ImpressionUrlHandler;
import app.ads.signals.SignalParams;
import app.ads.signals.SignalRequest;
import app.ads.util.AdsConstants;
import app.billing.response.ProductDetailsResponse;
import app.billing.result.BillingResultBuilder;
import app.measurement.AdSession;
import app.measurement.AdVerifier;
import app.measurement.SessionHelper;
import app.measurement.SessionState;
import app.ui4.PurchasesResult;
import app.ads.loader.AdRequestCallback;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the four final values that call() reads, so one instance runs one operation; the same
 * task can be called again and repeats the same request.
 */
public final class BillingTask implements Callable {
    /**
     * Selects the branch in call(): values 0 to 7 have their own case, and any other value,
     * including the 8 set by the session constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * The type depends on kind: a BillingConnection for 0, 1, 2 and 4, a BillingFlow for 3, an
     * ImpressionUrlHandler for 5 and 6, a SignalRequest for 7, and an AdVerifier for 8; a mismatch
     * throws ClassCastException only when call() runs.
     */
    public final Object connection;
    /**
     * Holds the listener for the billing queries, but also an Activity (3), a product id (4), a
     * URL list (5), a click Uri (6), a callback (7) or a name (8).
     */
    public final Object listener;
    /**
     * Holds the request payload: consume or query params, a product type string, launch params, a
     * wrapped view, signal params, or the AdSession for kind 8.
     */
    public final Object input;

    /**
     * General constructor with no checks; the caller must pair kind with matching argument types,
     * as listed on the fields.
     */
    public BillingTask(Object connection, Object listener, Object input, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.listener = listener;
        this.input = input;
    }

    /**
     * Fixes kind 2, the owned-purchases query, where type is the product type passed to the
     * service.
     */
    public BillingTask(BillingConnection connection, BillingListener listener, String type) {
        this.kind = 2;
        this.listener = listener;
        this.input = type;
        this.connection = connection;
    }

    /**
     * Fixes kind 8; the verifier goes into connection and the name into listener, but the default
     * branch reads only input, so only the session affects the outcome.
     */
    public BillingTask(AdSession adSession, AdVerifier adVerifier, String name) {
        this.kind = 8;
        this.connection = adVerifier;
        this.listener = name;
        // Rejects a null session at construction, before the task is queued, instead of when
        // call() casts and dereferences it.
        Objects.requireNonNull(adSession);
        this.input = adSession;
    }

    @Override
    public final Object call() throws Exception {
        // Each case casts the fields for its own kind and either reports through a listener and
        // returns null, or returns its result, or throws.
        switch (kind) {
            case 0: {
                // Sends a purchase token to the billing service
                BillingConnection billingConnection = (BillingConnection) connection;
                BillingListener onConsumeResponseListener = (BillingListener) listener;
                ConsumeParams consumeParams = (ConsumeParams) input;
                billingConnection.getClass();
                Bundle consumeResult;
                try {
                    // The three guards run in this order and each logs with code 3 and returns
                    // null; a disconnected client is therefore reported even when the token is
                    // also empty.
                    if (!billingConnection.isReady()) {
                        zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
                        billingConnection.logFailure(3, BillingResults.serviceDisconnected, reason);
                        onConsumeResponseListener.getClass();
                        return null;
                    } else if (TextUtils.isEmpty(consumeParams.purchaseToken)) {
                        zzc.zzn("BillingClient", "Please provide a valid purchase token.");
                        zzie reason = zzie.EMPTY_PURCHASE_TOKEN;
                        billingConnection.logFailure(3, BillingResults.invalidPurchaseToken, reason);
                        onConsumeResponseListener.getClass();
                        return null;
                    } else if (!billingConnection.supportsApi9) {
                        zzie reason = zzie.API_VERSION_NOT_V9;
                        billingConnection.logFailure(3, BillingResults.apiVersionNotSupported, reason);
                        onConsumeResponseListener.getClass();
                        return null;
                    } else {
                        zzam service;
                        // The service field is read under serviceLock and then used through the
                        // local copy, so the call below runs without holding the lock and sees one
                        // consistent reference.
                        synchronized (billingConnection.serviceLock) {
                            service = billingConnection.service;
                        }
                        // A null reference after a ready connection means the service was reset,
                        // reported with SERVICE_RESET_TO_NULL.
                        if (service == null) {
                            billingConnection.notifyConsumeFailure(onConsumeResponseListener,
                                    BillingResults.serviceDisconnected, zzie.SERVICE_RESET_TO_NULL, null);
                            return null;
                        }
                        String packageName = billingConnection.context.getPackageName();
                        String consumePurchaseToken = consumeParams.purchaseToken;
                        String billingVersion = billingConnection.libraryVersion;
                        String sessionId = billingConnection.sessionId;
                        long startTime = billingConnection.startTimeMillis;
                        int initValue = zzc.zza_2;
                        Bundle bundle = new Bundle();
                        // The request bundle is filled by zzc.zzc from the library version,
                        // session id and connection start time, the same three values the other
                        // billing branches send.
                        zzc.zzc(bundle, billingVersion, sessionId, startTime);
                        consumeResult = service.zzd(9, packageName,
                                consumePurchaseToken, bundle);
                    }
                } catch (DeadObjectException e) {
                    billingConnection.notifyConsumeFailure(onConsumeResponseListener,
                            BillingResults.serviceDisconnected, zzie.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
                    return null;
                } catch (Exception e) {
                    billingConnection.notifyConsumeFailure(onConsumeResponseListener,
                            BillingResults.serviceError, zzie.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
                    return null;
                }
                // The result is built from the response bundle read through zzc.zzb and zzc.zzj;
                // the branch then returns null either way.
                BillingResults.of(zzc.zzb(consumeResult, "BillingClient"), zzc.zzj(consumeResult, "BillingClient"));
                onConsumeResponseListener.getClass();
                return null;
            }
            case 1: {
                BillingConnection billingConnection2 = (BillingConnection) connection;
                BillingListener onProductDetailsResponseListener = (BillingListener) listener;
                QueryParams queryProductDetailsParams = (QueryParams) input;
                // A disconnected client logs with code 7 and passes two zzbt.zzk() values with
                // zero counts to the listener in place of product lists.
                if (!billingConnection2.isReady()) {
                    zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
                    BillingResult skuDetailsResult = BillingResults.serviceDisconnected;
                    billingConnection2.logFailure(7, skuDetailsResult, reason);
                    onProductDetailsResponseListener.b(skuDetailsResult,
                            new ProductDetailsResult(zzbt.zzk(),
                                    zzbt.zzk(),
                                    0, 0));
                } else if (billingConnection2.supportsProductDetails) {
                    ProductDetailsResponse productDetailsResponse;
                    ArrayList fetchedProducts = new ArrayList();
                    ArrayList unfetchedProducts = new ArrayList();
                    // The product type is read once, so every batch of this query is sent under
                    // the same type.
                    String productType = queryProductDetailsParams.productType();
                    List<ProductQuery> productList = queryProductDetailsParams.productList;
                    int size = productList.size();
                    int start = 0;
                    // Products are queried in batches of at most 20
                    batches:
                    while (true) {
                        // Normal exit once all products are sent; an empty product list exits on
                        // the first pass with code 0 and two empty lists.
                        if (start >= size) {
                            productDetailsResponse = new ProductDetailsResponse(0, "", fetchedProducts, unfetchedProducts);
                            break;
                        }
                        // Batches cover at most 20 products; for 45 products start goes 0, 20, 40
                        // and end goes 20, 40, then 60 capped to 45.
                        int end = start + 20;
                        if (end > size) {
                            end = size;
                        }
                        // The sub-list is copied so the batch no longer depends on the caller's
                        // list while the service call runs.
                        ArrayList batch = new ArrayList(productList.subList(start, end));
                        ArrayList productIds = new ArrayList();
                        int batchSize = batch.size();
                        for (int index = 0; index < batchSize; index++) {
                            productIds.add(((ProductQuery) batch.get(index)).productId);
                        }
                        Bundle productIdsBundle = new Bundle();
                        // Only the product ids are sent in ITEM_ID_LIST; the full ProductQuery
                        // objects go into the extra-params bundle below.
                        productIdsBundle.putStringArrayList("ITEM_ID_LIST", productIds);
                        String libraryVersion = billingConnection2.libraryVersion;
                        productIdsBundle.putString("playBillingLibraryVersion", libraryVersion);
                        Bundle response;
                        try {
                            zzam service;
                            synchronized (billingConnection2.serviceLock) {
                                service = billingConnection2.service;
                            }
                            if (service == null) {
                                productDetailsResponse = billingConnection2.productDetailsFailure(
                                        BillingResults.serviceDisconnected,
                                        zzie.SERVICE_RESET_TO_NULL,
                                        "Service has been reset to null.",
                                        null);
                                break;
                            }
                            // Pending subscription purchases are requested only when the
                            // connection supports API 19 and the caller enabled them for
                            // subscriptions.
                            boolean pendingSubscriptions = billingConnection2.supportsApi19
                                    && billingConnection2.pendingPurchasesParams.enabledForSubscriptions;
                            billingConnection2.prepareRequest();
                            billingConnection2.prepareRequest();
                            billingConnection2.prepareRequest();
                            billingConnection2.prepareRequest();
                            zza featureFlags = zza.zza(pendingSubscriptions, true, false, true, false, true);
                            // Equivalent to supportsApi20 ? 20 : 17, so API 20 is used when
                            // available and 17 otherwise.
                            int apiVersion = true != billingConnection2.supportsApi20 ? 17 : 20;
                            String packageName2 = billingConnection2.context.getPackageName();
                            String sessionId = billingConnection2.sessionId;
                            // The extra bundle is built by zzc.zzf from the library version,
                            // session id, the current batch, the feature flags and the start time.
                            Bundle extraParams = zzc.zzf(
                                    libraryVersion, sessionId, batch, null, null, featureFlags, billingConnection2.startTimeMillis);
                            response = service.zzj(apiVersion, packageName2,
                                    productType,
                                    productIdsBundle,
                                    extraParams);
                        } catch (DeadObjectException e) {
                            // Every failure exit below sets productDetailsResponse from
                            // productDetailsFailure and leaves the loop, so products fetched in
                            // earlier batches are not passed on.
                            productDetailsResponse = billingConnection2.productDetailsFailure(
                                    BillingResults.serviceDisconnected,
                                    zzie.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION,
                                    "queryProductDetailsAsync got a remote exception (try to reconnect).",
                                    e);
                            break;
                        } catch (Exception e2) {
                            productDetailsResponse = billingConnection2.productDetailsFailure(
                                    BillingResults.serviceError,
                                    zzie.GET_SKU_DETAILS_SERVICE_CALL_EXCEPTION,
                                    "queryProductDetailsAsync got a remote exception (try to reconnect).",
                                    e2);
                            break;
                        }
                        if (response == null) {
                            productDetailsResponse = billingConnection2.productDetailsFailure(
                                    BillingResults.nullResponse,
                                    zzie.NULL_BUNDLE_FROM_GET_SKU_DETAILS_SERVICE_CALL,
                                    "queryProductDetailsAsync got empty product details response.",
                                    null);
                            break;
                        }
                        // A bundle without DETAILS_LIST is always a failure; a code of 0 is
                        // replaced by 6 because success without a list is contradictory, while any
                        // other code is passed through with the service's message.
                        if (!response.containsKey("DETAILS_LIST")) {
                            int responseCode = zzc.zzb(response, "BillingClient");
                            String debugMessage = zzc.zzj(response, "BillingClient");
                            if (responseCode == 0) {
                                productDetailsResponse = billingConnection2.productDetailsFailure(
                                        BillingResults.of(6, debugMessage),
                                        zzie.MISSING_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE,
                                        "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.",
                                        null);
                            } else {
                                productDetailsResponse = billingConnection2.productDetailsFailure(
                                        BillingResults.of(responseCode, debugMessage),
                                        zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY,
                                        android.support.v4.media.session.a_2.f("getSkuDetails() failed for queryProductDetailsAsync. Response code: ", responseCode),
                                        null);
                            }
                            break;
                        }
                        // The key check above does not guarantee a list, because
                        // getStringArrayList returns null when the stored value is null or not a
                        // string list.
                        List<String> responseStringArrayList = response.getStringArrayList("DETAILS_LIST");
                        if (responseStringArrayList == null) {
                            productDetailsResponse = billingConnection2.productDetailsFailure(
                                    BillingResults.nullResponse,
                                    zzie.NULL_DETAILS_LIST_IN_GET_SKU_DETAILS_RESPONSE,
                                    "queryProductDetailsAsync got null response list",
                                    null);
                            break;
                        }
                        ArrayList receivedProductsList = new ArrayList();
                        int receivedProductsListSize = responseStringArrayList.size();
                        // Each JSON string becomes one ProductDetails; parsing stops on the first
                        // bad entry.
                        for (int index = 0; index < receivedProductsListSize; index++) {
                            String jsonProductDetails = responseStringArrayList.get(index);
                            ProductDetails productDetails;
                            try {
                                productDetails = new ProductDetails(jsonProductDetails);
                            } catch (JSONException e3) {
                                productDetailsResponse = billingConnection2.productDetailsFailure(
                                        BillingResults.of(6, "Error trying to decode SkuDetails."),
                                        zzie.ERROR_DECODING_SKU_DETAILS,
                                        "Got a JSON exception trying to decode ProductDetails. \n Exception: ",
                                        e3);
                                // The labeled break leaves the outer batch loop; an unlabeled
                                // break would only end this for loop and the batch would carry on
                                // with a partial list.
                                break batches;
                            }
                            zzc.zzm("BillingClient", "Got product details: ".concat(productDetails.toString()));
                            receivedProductsList.add(productDetails);
                        }
                        List<String> unfetchedProductsIdList = response.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                        new ArrayList<>();
                        ArrayList batchUnfetched;
                        try {
                            batchUnfetched = new ArrayList();
                            // When the service sends UNFETCHED_PRODUCT_LIST, each entry is parsed
                            // as is; otherwise the unfetched list is derived from what the batch
                            // asked for.
                            if (unfetchedProductsIdList != null) {
                                for (String unfetchedProductJson : unfetchedProductsIdList
                                ) {
                                    UnfetchedProduct unfetchedProduct = new UnfetchedProduct(unfetchedProductJson);
                                    zzc.zzm("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct.toString()));
                                    batchUnfetched.add(unfetchedProduct);
                                }
                            } else {
                                // Requested products missing from the response are reported as unfetched
                                Iterator<ProductQuery> it = batch.iterator();
                                while (it.hasNext()) {
                                    ProductQuery productQuery = it.next();
                                    // A request counts as fetched only if a returned product
                                    // matches both its id and its type; for a batch of a and b
                                    // where only a came back, b is added as unfetched with
                                    // statusCode 0.
                                    boolean found = false;
                                    for (Object receivedProduct : receivedProductsList
                                    ) {
                                        if (productQuery.productId.equals(((ProductDetails) receivedProduct).productId) && productQuery.productType.equals(((ProductDetails) receivedProduct).productType)) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        UnfetchedProduct unfetchedProduct = new UnfetchedProduct(new JSONObject().put("productId", productQuery.productId).put("type", productQuery.productType).put("statusCode", 0).toString());
                                        batchUnfetched.add(unfetchedProduct);
                                    }
                                }
                            }
                        } catch (JSONException e3) {
                            productDetailsResponse = billingConnection2.productDetailsFailure(
                                    BillingResults.of(6, "Error trying to decode SkuDetails."),
                                    zzie.ERROR_DECODING_SKU_DETAILS,
                                    "Got a JSON exception trying to decode UnfetchedProduct. \n Exception: ",
                                    e3);
                            break;
                        }
                        // Results are merged only after the whole batch parsed without error, so a
                        // failing batch never adds part of its data.
                        fetchedProducts.addAll(receivedProductsList);
                        unfetchedProducts.addAll(batchUnfetched);
                        // Moving start to end gives the next batch; the loop test at the top ends
                        // it once start reaches size.
                        start = end;
                    }
                    // The same call reports success and every failure path, since each break
                    // leaves productDetailsResponse set.
                    BillingResult skuDetailsResult = BillingResults.of(productDetailsResponse.responseCode, (String) productDetailsResponse.debugMessage);
                    ProductDetailsResult productDetailsResult = new ProductDetailsResult((List) productDetailsResponse.productDetailsList, (List) productDetailsResponse.unfetchedProductList, 0, 0);
                    onProductDetailsResponseListener.b(skuDetailsResult, productDetailsResult);
                    return null;
                } else {
                    // Reached when the connection is ready but lacks product-details support; it
                    // logs with code 7 and reports zzbt.zzk() values to the listener.
                    zzc.zzn("BillingClient", "Querying product details is not supported.");
                    zzie reason = zzie.PRODUCT_DETAILS_NOT_SUPPORTED;
                    BillingResult notSupportedResult = BillingResults.productDetailsNotSupported;
                    billingConnection2.logFailure(7, notSupportedResult, reason);
                    onProductDetailsResponseListener.b(notSupportedResult,
                            new ProductDetailsResult(zzbt.zzk(),
                                    zzbt.zzk(),
                                    0, 0));
                }
                return null;
            }
            case 2: {
                BillingConnection billingConnection3 = (BillingConnection) connection;
                // Like the other billing queries, a disconnected client is reported before the
                // input is checked, here with log code 9.
                if (!billingConnection3.isReady()) {
                    zzie reason = zzie.SERVICE_CONNECTION_NOT_READY;
                    BillingResult notReadyResult = BillingResults.serviceDisconnected;
                    billingConnection3.logFailure(9, notReadyResult, reason);
                    ((BillingListener) listener).c(notReadyResult,
                            zzbt.zzk());
                } else {
                    String productType = (String) input;
                    // A null or empty product type fails with EMPTY_PRODUCT_TYPE before any
                    // service call.
                    if (TextUtils.isEmpty(productType)) {
                        zzc.zzn("BillingClient", "Please provide a valid product type.");
                        zzie reason = zzie.EMPTY_PRODUCT_TYPE;
                        BillingResult emptyTypeResult = BillingResults.emptyProductType;
                        billingConnection3.logFailure(9, emptyTypeResult, reason);
                        ((BillingListener) listener).c(emptyTypeResult,
                                zzbt.zzk());
                    } else {
                        zzc.zzm("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(productType)));
                        // Purchases from every page accumulate in this one list, which is handed
                        // over only after the last page.
                        ArrayList ownedPurchases = new ArrayList();
                        boolean supportsApi9 = billingConnection3.supportsApi9;
                        boolean supportsApi19 = billingConnection3.supportsApi19;
                        ContainerHolder containerHolder = billingConnection3.pendingPurchasesParams;
                        boolean pendingForOneTime = containerHolder.enabledForOneTime;
                        boolean pendingForSubscriptions = containerHolder.enabledForSubscriptions;
                        long startTime = billingConnection3.startTimeMillis;
                        Bundle extraParams = new Bundle();
                        zzc.zzc(extraParams, billingConnection3.libraryVersion, billingConnection3.sessionId, startTime);
                        // Each pending-purchase flag is sent only when the service version
                        // supports it and the pending params enable it, so a true setting without
                        // support is left out.
                        if (supportsApi9 && pendingForOneTime) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        if (supportsApi19 && pendingForSubscriptions) {
                            extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                        }
                        PurchasesResult purchasesResult;
                        // The first request goes out with a null token; later pages send the token
                        // returned by the previous page.
                        String continuationToken = null;
                        // Owned items are fetched page by page until no continuation token is returned
                        pages:
                        while (true) {
                            Bundle ownedItems;
                            try {
                                zzam service;
                                synchronized (billingConnection3.serviceLock) {
                                    service = billingConnection3.service;
                                }
                                if (service == null) {
                                    purchasesResult = billingConnection3.purchasesFailure(
                                            BillingResults.serviceDisconnected,
                                            zzie.SERVICE_RESET_TO_NULL,
                                            "Service has been reset to null",
                                            null);
                                    break;
                                } else if (billingConnection3.supportsApi9) {
                                    // The highest supported version wins: with supportsApi24 true
                                    // and supportsApi26 false the request uses 24, and with only
                                    // API 9 it uses 9.
                                    int apiVersion = billingConnection3.supportsApi26 ? 26 : billingConnection3.supportsApi24 ? 24 : billingConnection3.supportsApi19 ? 19 : 9;
                                    String packageName = billingConnection3.context.getPackageName();
                                    ownedItems = service.zzi(apiVersion, packageName,
                                            productType, continuationToken,
                                            extraParams);
                                } else {
                                    // Without API 9 support the older zzh call is made with
                                    // version 3 and no extra bundle, so the pending-purchase flags
                                    // are not sent.
                                    String packageName = billingConnection3.context.getPackageName();
                                    ownedItems = service.zzh(3, packageName,
                                            productType, continuationToken);
                                }
                            } catch (DeadObjectException e3) {
                                purchasesResult = billingConnection3.purchasesFailure(
                                        BillingResults.serviceDisconnected,
                                        zzie.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                                        "Got exception trying to get purchases try to reconnect",
                                        e3);
                                break;
                            } catch (Exception e6) {
                                purchasesResult = billingConnection3.purchasesFailure(
                                        BillingResults.serviceError,
                                        zzie.GET_PURCHASE_SERVICE_CALL_EXCEPTION,
                                        "Got exception trying to get purchases try to reconnect",
                                        e6);
                                break;
                            }
                            // The checks below set bundleResult and reason together; only the
                            // final else sets BillingResults.ok, so every other path ends the
                            // query.
                            BillingResult serviceError = BillingResults.serviceError;
                            BillingResult bundleResult;
                            zzie reason;
                            if (ownedItems == null) {
                                zzc.zzn("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                                reason = zzie.NULL_OWNED_ITEMS_LIST;
                                bundleResult = serviceError;
                            } else {
                                // For a nonzero code the built result keeps the service's own code
                                // and message, and that result is what the failure carries.
                                int responseCode = zzc.zzb(ownedItems, "BillingClient");
                                String debugMessage = zzc.zzj(ownedItems, "BillingClient");
                                BillingResultBuilder builder = BillingResult.newBuilder();
                                builder.responseCode = responseCode;
                                builder.debugMessage = debugMessage;
                                bundleResult = builder.build();
                                if (responseCode != 0) {
                                    zzc.zzn("BillingClient", String.format("%s failed. Response code: %s", "getPurchase()", Integer.valueOf(responseCode)));
                                    reason = zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
                                } else if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                    zzc.zzn("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", "getPurchase()"));
                                    reason = zzie.MISSING_REQUIRED_PURCHASE_KEY;
                                    bundleResult = serviceError;
                                } else {
                                    ArrayList<String> skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                    ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                    if (skuList == null) {
                                        zzc.zzn("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", "getPurchase()"));
                                        reason = zzie.NULL_SKUS_LIST;
                                        bundleResult = serviceError;
                                    } else if (purchaseDataList == null) {
                                        zzc.zzn("BillingClient", String.format("Bundle returned from %s contains null purchases list.", "getPurchase()"));
                                        reason = zzie.NULL_PURCHASES_LIST;
                                        bundleResult = serviceError;
                                    } else if (signatureList == null) {
                                        zzc.zzn("BillingClient", String.format("Bundle returned from %s contains null signatures list.", "getPurchase()"));
                                        reason = zzie.NULL_SIGNATURES_LIST;
                                        bundleResult = serviceError;
                                    } else {
                                        bundleResult = BillingResults.ok;
                                        reason = zzie.REASON_UNSPECIFIED;
                                    }
                                }
                            }
                            // The comparison is by reference, which works because only the fully
                            // valid path assigns the shared BillingResults.ok instance.
                            if (bundleResult != BillingResults.ok) {
                                purchasesResult = billingConnection3.purchasesFailure(bundleResult, reason, "Purchase bundle invalid", null);
                                break;
                            }
                            // The lists are read again here; the checks above guarantee they are
                            // non-null.
                            ArrayList<String> skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            boolean hasEmptyToken = false;
                            // The loop runs over the purchase data list and reads the sku and
                            // signature lists at the same index, so it assumes they are at least
                            // as long.
                            for (int index = 0; index < purchaseDataList.size(); index++) {
                                String purchaseJson = purchaseDataList.get(index);
                                String signature = signatureList.get(index);
                                zzc.zzm("BillingClient", "Sku is owned: ".concat(String.valueOf(skuList.get(index))));
                                Purchase purchase;
                                try {
                                    purchase = new Purchase(purchaseJson, signature);
                                } catch (JSONException e5) {
                                    purchasesResult = billingConnection3.purchasesFailure(
                                            BillingResults.serviceError,
                                            zzie.ERROR_DECODING_PURCHASE_DATA,
                                            "Got an exception trying to decode the purchase!",
                                            e5);
                                    // A purchase that cannot be parsed ends the paging loop, and
                                    // the purchases from earlier pages are not reported.
                                    break pages;
                                }
                                JSONObject purchaseObject = purchase.c;
                                // The token is looked up under "token", falling back to
                                // "purchaseToken"; an empty one is logged but the purchase is
                                // still kept.
                                if (TextUtils.isEmpty(purchaseObject.optString("token", purchaseObject.optString("purchaseToken")))) {
                                    zzc.zzn("BillingClient", "BUG: empty/null token!");
                                    hasEmptyToken = true;
                                }
                                ownedPurchases.add(purchase);
                            }
                            // The empty-token failure is logged at most once per page, however
                            // many purchases on that page lack a token.
                            if (hasEmptyToken) {
                                billingConnection3.logFailure(9, serviceError, zzie.EMPTY_PURCHASE_TOKEN);
                            }
                            continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                            zzc.zzm("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                            // A null or empty continuation token marks the last page and ends the
                            // loop with the collected purchases; otherwise the next request uses
                            // it.
                            if (TextUtils.isEmpty(continuationToken)) {
                                purchasesResult = new PurchasesResult(BillingResults.ok, ownedPurchases, 21);
                                break;
                            }
                        }
                        // A result without a purchase list, such as one from purchasesFailure, is
                        // reported with zzbt.zzk() in place of the list.
                        List purchases = (List) purchasesResult.purchases;
                        if (purchases != null) {
                            ((BillingListener) listener).c((BillingResult) purchasesResult.billingResult,
                                    purchases);
                        } else {
                            ((BillingListener) listener).c((BillingResult) purchasesResult.billingResult,
                                    zzbt.zzk());
                        }
                    }
                }
                return null;
            }
            case 3: {
                BillingFlow billingFlow = (BillingFlow) connection;
                Activity activity = (Activity) listener;
                LaunchParams launchParams = (LaunchParams) input;
                // Launching runs in BillingFlow.launchBillingFlow, and its return value is this
                // task's result.
                return BillingFlow.launchBillingFlow(billingFlow, activity, launchParams);
            }
            case 4: {
                BillingConnection billingConnection4 = (BillingConnection) connection;
                String productId = (String) listener;
                String productType = (String) input;
                billingConnection4.getClass();
                Bundle launchResult;
                // Unlike the consume and query branches, there is no readiness check here; a null
                // service or any exception becomes an error bundle that is returned instead of
                // thrown.
                try {
                    zzam service;
                    synchronized (billingConnection4.serviceLock) {
                        service = billingConnection4.service;
                    }
                    if (service == null) {
                        launchResult = zzc.zzd(BillingResults.serviceDisconnected, zzie.SERVICE_RESET_TO_NULL);
                    } else {
                        String packageName = billingConnection4.context.getPackageName();
                        // The request uses version 3 with the product id and type and a null final
                        // argument.
                        launchResult = service.zzf(3, packageName, productId, productType, null);
                    }
                } catch (DeadObjectException e7) {
                    // Both exception kinds are formatted into the returned bundle, with
                    // serviceDisconnected only for a dead binder.
                    launchResult = zzc.zze(BillingResults.serviceDisconnected, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionFormatter.format(e7));
                } catch (Exception e8) {
                    launchResult = zzc.zze(BillingResults.serviceError, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionFormatter.format(e8));
                }
                return launchResult;
            }
            case 5: {
                ImpressionUrlHandler impressionUrlHandler = (ImpressionUrlHandler) connection;
                List impressionUrls = (List) listener;
                final IObjectWrapper viewWrapper = (IObjectWrapper) input;
                zzauu signalSource = impressionUrlHandler.signalSource;
                String viewSignals;
                // Signals are computed only when signalSource.zzb() gives an object, from the
                // unwrapped view; otherwise the empty string makes the branch throw below.
                if (signalSource.zzb() != null) {
                    viewSignals = signalSource.zzb().zzj(impressionUrlHandler.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
                } else {
                    viewSignals = "";
                }
                if (!TextUtils.isEmpty(viewSignals)) {
                    ArrayList signedUrls = new ArrayList();
                    // Each URL keeps its position; a URL that fails isGoogleUrl is kept unchanged
                    // and logged, and any other gets the signals as its "ms" parameter, so
                    // [google, other] becomes [google with ms, other].
                    for (Uri uri : (List<Uri>) impressionUrls
                    ) {
                        if (!ImpressionUrlHandler.isGoogleUrl(uri, impressionUrlHandler.allowedHosts, impressionUrlHandler.allowedPaths)) {
                            String url = String.valueOf(uri);
                            int logLevel = AdsConstants.logLevel;
                            AdsLog.warn("Not a Google URL: ".concat(url));
                            signedUrls.add(uri);
                        } else {
                            signedUrls.add(ImpressionUrlHandler.withQueryParameter(uri, "ms", viewSignals));
                        }
                    }
                    // The output has one entry per input URL, so this throws only when the given
                    // list was empty.
                    if (!signedUrls.isEmpty()) {
                        return signedUrls;
                    }
                    throw new Exception("Empty impression URLs result.");
                }
                throw new Exception("Failed to get view signals.");
            }
            case 6: {
                ImpressionUrlHandler impressionUrlHandler2 = (ImpressionUrlHandler) connection;
                Uri clickUrl = (Uri) listener;
                final IObjectWrapper viewWrapper2 = (IObjectWrapper) input;
                impressionUrlHandler2.getClass();
                try {
                    zzbbz clickSignalsFlag = zzbci.zzmN;
                    // A settings flag chooses the source of click signals: when it is on and
                    // clickSignals exists, that object rewrites the URL; otherwise
                    // signalSource.zzd does.
                    if (((Boolean) AdsSettings.instance.flags.zzd(clickSignalsFlag)).booleanValue()) {
                        zzfdg clickSignals = impressionUrlHandler2.clickSignals;
                        if (clickSignals != null) {
                            clickUrl = clickSignals.zza(clickUrl, impressionUrlHandler2.context, (View) ObjectWrapper.unwrap(viewWrapper2), null);
                        } else {
                            clickUrl = impressionUrlHandler2.signalSource.zzd(clickUrl, impressionUrlHandler2.context, (View) ObjectWrapper.unwrap(viewWrapper2), null);
                        }
                    } else {
                        clickUrl = impressionUrlHandler2.signalSource.zzd(clickUrl, impressionUrlHandler2.context, (View) ObjectWrapper.unwrap(viewWrapper2), null);
                    }
                } catch (zzauv e9) {
                    int logLevel = AdsConstants.logLevel;
                    AdsLog.error("", e9);
                }
                // Success is judged only by an "ms" query parameter, so a URL that already carried
                // one is returned even if the signal step failed.
                if (clickUrl.getQueryParameter("ms") != null) {
                    return clickUrl;
                }
                throw new Exception("Failed to append spam signals to click url.");
            }
            case 7: {
                SignalRequest signalRequest = (SignalRequest) connection;
                AdRequestCallback adRequestCallback = (AdRequestCallback) listener;
                SignalParams signalParams = (SignalParams) input;
                // Signal generation runs with the request's context; TRUE is returned once it
                // returns, and any exception it throws propagates from call().
                SignalGenerator.generate(signalRequest.context, adRequestCallback, signalParams);
                return Boolean.TRUE;
            }
            default: {
                // Reached by kind 8 and any unknown kind; an unknown kind whose input is not an
                // AdSession fails with ClassCastException here.
                AdSession adSession = (AdSession) input;
                // The initialization and worker-thread checks run first, so any exception they
                // raise propagates before the fixed IllegalStateException.
                adSession.service.checkInitialized();
                SessionState sessionState = adSession.service.sessionState;
                SessionHelper.requireInitialized(sessionState);
                sessionState.checkOnWorkerThread();
                // Even when every check passes the branch throws, so a caller of kind 8 never gets
                // a return value.
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }

}
