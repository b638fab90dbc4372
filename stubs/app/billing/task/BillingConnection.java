// Stand-in for the Play Billing library (not served here): the billing client. It talks to a fake store service (zzam) on this device that starts with
// nothing owned; answers are delivered on the main looper.
package app.billing.task;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.billing.response.ProductDetailsResponse;
import app.ui4.PurchasesResult;
import billingapi.BillingConnectionBuilder;
import billingapi.BillingSetupListener;
import billingapi.PurchasesUpdatedListener;

public class BillingConnection {
    public final Object serviceLock = new Object();
    public zzam service;
    public final Context context;
    public final String libraryVersion = "7.0.0";
    public final String sessionId = UUID.randomUUID().toString();
    public final long startTimeMillis = System.currentTimeMillis();
    public boolean supportsApi9 = true;
    public boolean supportsApi19 = true;
    public boolean supportsApi20 = true;
    public boolean supportsApi24 = true;
    public boolean supportsApi26 = true;
    public boolean supportsProductDetails = true;
    public final ContainerHolder pendingPurchasesParams;
    public final BroadcastManager broadcastManager;
    public BillingSetupListener setupListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;
    private boolean ready;

    public BillingConnection(BillingFeatures features, Context context, PurchasesUpdatedListener listener, BillingConnectionBuilder builder) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pendingPurchasesParams = new ContainerHolder(features);
        this.broadcastManager = new BroadcastManager(listener);
    }

    public BillingConnection(BillingFeatures features, Context context, BillingConnectionBuilder builder) {
        this(features, context, null, builder);
    }

    public boolean isReady() {
        return ready && service != null;
    }

    public void startConnection(BillingSetupListener listener) {
        this.setupListener = listener;
        final zzam store = zzam.getInstance();
        if (!store.isAvailable()) {
            ready = false;
            handler.post(() -> listener.onBillingSetupFinished(BillingResults.of(3, "Billing service unavailable on device.")));
            return;
        }
        synchronized (serviceLock) {
            service = store;
        }
        ready = true;
        handler.post(() -> listener.onBillingSetupFinished(BillingResults.ok));
    }

    /** Starts the connection again when it was lost. */
    public void reconnectIfNeeded(PurchasesResult request, int operation) {
        if (!isReady() && setupListener != null) {
            startConnection(setupListener);
        }
    }

    public void queryProductDetailsAsync(QueryParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            logFailure(7, BillingResults.serviceDisconnected, zzie.SERVICE_CONNECTION_NOT_READY);
            handler.post(() -> listener.b(BillingResults.serviceDisconnected, new ProductDetailsResult(new ArrayList(), new ArrayList(), 0, 0)));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        try {
            for (Object entry : params.productList) {
                ProductQuery query = (ProductQuery) entry;
                String json = service.detailsJson(query.productId, query.productType);
                if (json != null) {
                    found.add(new ProductDetails(json));
                }
            }
        } catch (org.json.JSONException e) {
            handler.post(() -> listener.b(BillingResults.of(6, "Error trying to decode SkuDetails."),
                    new ProductDetailsResult(new ArrayList(), new ArrayList(), 0, 0)));
            return;
        }
        handler.post(() -> listener.b(BillingResults.ok, new ProductDetailsResult(found, new ArrayList(), 0, 0)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        // Play Billing reports every consume to the ConsumeResponseListener, with
        // SERVICE_DISCONNECTED when not ready and OK on success; this stub never calls that
        // listener, on failure or on success.
        if (!isReady()) {
            logFailure(3, BillingResults.serviceDisconnected, zzie.SERVICE_CONNECTION_NOT_READY);
            return;
        }
        try {
            service.zzd(9, context.getPackageName(), params.purchaseToken, null);
        } catch (android.os.RemoteException e) {
            notifyConsumeFailure(listener, BillingResults.serviceError, zzie.ACKNOWLEDGE_PURCHASE_SERVICE_CALL_EXCEPTION, e);
        }
    }

    /**
     * Starts the purchase flow. The fake store answers USER_CANCELED unless a test has asked it
     * (zzam.setNextPurchaseSucceeds) to complete the next purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, LaunchParams params) {
        if (!isReady()) {
            logFailure(2, BillingResults.serviceDisconnected, zzie.SERVICE_CONNECTION_NOT_READY);
            return BillingResults.serviceDisconnected;
        }
        final PurchasesUpdatedListener listener = broadcastManager.listener;
        // The activity argument is ignored and no purchase screen appears: the store's answer goes
        // straight to the PurchasesUpdatedListener, whereas Play Billing opens its purchase UI in
        // the given activity.
        final Purchase purchase = service.purchase(context.getPackageName(), params.productId());
        handler.post(() -> {
            if (listener == null) {
                zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
            } else if (purchase == null) {
                listener.onPurchasesUpdated(BillingResults.of(1, "User canceled."), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                listener.onPurchasesUpdated(BillingResults.ok, purchases);
            }
        });
        return BillingResults.ok;
    }

    /**
     * Runs the task and returns its future; the fake store answers at once, so the task runs on the
     * calling thread. The timeout action runs if the task has not finished in time.
     */
    public static Future runAsync(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        final FutureTask future = new FutureTask(callable);
        try {
            // The executor argument is ignored, whereas Play Billing submits the task to it rather
            // than running it on the calling thread.
            future.run();
        } catch (RuntimeException e) {
            zzc.zzo("BillingClient", "Async task throws exception!", e);
            return null;
        }
        // run() has already completed the task, so this delayed check always finds it done and the
        // timeout action never runs here, unlike Play Billing, which cancels a task that is still
        // running.
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /** The result given when an async call could not be scheduled. */
    public BillingResult getFailureResult() {
        return isReady() ? BillingResults.serviceError : BillingResults.serviceDisconnected;
    }

    /** Logs a failed operation (code = the operation). */
    public void logFailure(int operation, BillingResult result, zzie reason) {
        Log.w("BillingClient", "operation " + operation + " failed: " + result + " (" + reason + ")");
    }

    public void notifyConsumeFailure(ConsumeResponseListener listener, BillingResult result, zzie reason, Exception e) {
        zzc.zzo("BillingClient", "Error consuming purchase.", e);
        logFailure(4, result, reason);
    }

    public ProductDetailsResponse productDetailsFailure(BillingResult result, zzie reason, String message, Exception e) {
        zzc.zzo("BillingClient", message, e);
        logFailure(7, result, reason);
        return new ProductDetailsResponse(result.responseCode, result.debugMessage, new ArrayList(), new ArrayList());
    }

    public PurchasesResult purchasesFailure(BillingResult result, zzie reason, String message, Exception e) {
        zzc.zzo("BillingClient", message, e);
        logFailure(9, result, reason);
        return new PurchasesResult(result, null, 0);
    }

    /** Hook before a service request; nothing to prepare for the fake store. */
    public void prepareRequest() {
    }
}
