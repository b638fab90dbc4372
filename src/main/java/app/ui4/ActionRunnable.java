/*
 * Bundles many small, unrelated jobs into one Runnable. Each instance holds a task type code and
 * two untyped references, and run() switches on the code, casts those references to the types that
 * case expects and performs one action. The jobs include opening an overflow popup, stopping an
 * activity through reflection, chaining a serial executor, constraint tracking, billing timeouts
 * and callbacks, thread setup, moving map cameras to a fetched location, showing native ads and
 * recording a timing. Whoever creates an instance must pair the code with objects of the matching
 * types in the matching roles, because a mismatch only shows up when run() hits a
 * ClassCastException. Codes without their own case, such as 1, 2 and anything above 28, fall to
 * the default branch.
 */
package app.ui4;

import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;


import actions.DeferredAction;
import app.ads.signals.ImpressionUrlHandler;
import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.task.BillingConnection;
import app.billing.task.BillingResult;
import app.billing.task.BillingResults;
import app.billing.task.ProductDetailsResult;
import billingapi.PurchasesUpdatedListener;
import app.ui2.ObjectHolder;

import com.draderen.gps.map.location.routefinder.satelliteview.ActivityCurrentLocation;
import com.draderen.gps.map.location.routefinder.satelliteview.FamousPlaces;
import com.draderen.gps.map.location.routefinder.satelliteview.SatelliteView;
import com.draderen.gps.map.location.routefinder.satelliteview.TestRoute;
import com.draderen.gps.map.location.routefinder.satelliteview.TraficMap;
import com.draderen.gps.map.location.routefinder.satelliteview.map_three_d;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzdnx;
import com.google.android.gms.internal.ads.zzdsm;
import com.google.android.gms.internal.ads.zzgot;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import constraints.ConstraintWatcher;
import executors.SerialTaskExecutor;
import futures.ObservableFuture;
import grpc.util.ListUtils;
import guard.Guards;
import handlers.StubHandler;
import lifecycle.ActivityRestarter;
import locating.LocationRequestTask;
import menu.MenuModeCallback;
import app.menu.MenuModel;
import menu.PopupHelper;
import model.WorkItem;
import reporting.Timings;
import scheduling.DelayedWorkRunner;
import services.AdServices;
import threading.WorkerThreadFactory;
import trackers.StateTracker;
import windows.WindowHost;
import windows.WindowRequest;
import work.ConstraintTrackingWorker;
import work.RetryResult;
import work.WorkLogger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;

public final class ActionRunnable implements Runnable {
    /**
     * Takes payload before target, the reverse of the third constructor, so callers must use the
     * argument order of the constructor they pick.
     */
    public ActionRunnable(Object payload, Object target, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes the code at 28, the timing case. The start time must come from
     * SystemClock.elapsedRealtime(), because case 28 subtracts it from that clock.
     */
    public ActionRunnable(zzdsm reporter, Long startTime) {
        this.taskType = 28;
        this.payload = reporter;
        this.target = startTime;
    }

    /**
     * Sets the same fields as the first constructor, but takes the code first and target before
     * payload.
     */
    public ActionRunnable(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Picks the branch in run(). It is fixed at construction, so an instance always performs the
     * same job.
     */
    public final int taskType;
    /**
     * The roles of target and payload change per case: in case 9 target is the work and payload
     * the executor, while in case 7 payload is the work item and target the runner.
     */
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (taskType) {
            // Tells the menu's mode callback first, then touches the popup only if the menu view
            // still has a window token, since a popup cannot attach to a view that is not in a
            // window.
            case 0:
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) target;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuModeCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View view = presenter.menuView;
                if (view != null && view.getWindowToken() != null) {
                    PopupHelper popupHelper = (OverflowPopup) payload;
                    if (!popupHelper.isShowing()) {
                        // A popup with no anchor view is neither shown nor recorded as the
                        // presenter's overflow popup.
                        if (popupHelper.anchorView != null) {
                            popupHelper.showPopup(0, 0, false, false);
                            presenter.overflowPopup = (OverflowPopup) payload;
                        }
                    } else {
                        // The popup is already showing, so it only needs to be recorded on the
                        // presenter.
                        presenter.overflowPopup = (OverflowPopup) payload;
                    }
                }
                // Cleared on every path. ViewAction.onForwardingStopped reads this field, and a
                // non-null value makes it leave the menu open.
                presenter.openRunnable = null;
                return;
            case 3:
                try {
                    // Prefers the reflected stop method that also takes a reason string, and falls
                    // back to the two-argument variant when that one was not found.
                    Method method = ActivityRestarter.performStopWithReason;
                    if (method != null) {
                        method.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRestarter.performStop.invoke(payload, target, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are dropped silently, and any other
                    // Throwable, such as a reflection error, is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            case 4:
                ((DeferredAction) payload).perform();
                return;
            case 5:
                ((StubHandler) target).getClass();
                throw new NullPointerException();
            case 6:
                try {
                    ((Runnable) payload).run();
                } catch (Throwable e) {
                    Guards.check(target);
                    throw new NullPointerException();
                }
                Guards.check(target);
                throw new NullPointerException();
            case 7:
                // Logs the work item's id, then hands the same item to the runner's scheduler.
                WorkLogger.get().debug(DelayedWorkRunner.TAG, String.format("Scheduling work %s", ((WorkItem) payload).id));
                ((DelayedWorkRunner) target).scheduler.schedule((WorkItem) payload);
                return;
            case 8:
                // Pushes the tracker's current state to each watcher in list order. The state is
                // stored on the watcher before its callback is told, and it is read again for each
                // watcher.
                for (ConstraintWatcher watcher : (List<ConstraintWatcher>) payload) {
                    Object obj = ((StateTracker) target).currentState;
                    watcher.currentValue = obj;
                    watcher.updateCallback(watcher.callback, obj);
                }
                return;
            // The finally block lets the serial executor start its next task even when this one
            // throws, so one failing task does not stall the queue.
            case 9:
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    ((SerialTaskExecutor) payload).scheduleNext();
                }
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                // Holding the worker's lock makes the unmet check and the completion of the future
                // one step for any code that takes the same lock. Unmet constraints complete the
                // future with a retry result; otherwise the future follows the payload future.
                synchronized (constraintTrackingWorker.mLock) {
                    if (constraintTrackingWorker.mAreConstraintsUnmet) {
                        ConstraintTrackingWorker constraintTrackingWorker2 = (ConstraintTrackingWorker) target;
                        RetryResult retry = new RetryResult();
                        constraintTrackingWorker2.mFuture.set(retry);
                    } else {
                        ((ConstraintTrackingWorker) target).mFuture.setFuture((ObservableFuture) payload);
                    }
                }
                return;
            case 11:
                // Cases 11, 14 and 15 log an async timeout on the connection, each with its own
                // numeric code. Cases 14 and 15 then pass the timeout result on to the listener.
                BillingConnection billingConnection = (BillingConnection) payload;
                BillingResult billingResult = BillingResults.TIMEOUT;
                zzie timeoutReason = zzie.EXECUTE_ASYNC_TIMEOUT;
                billingConnection.logFailure(3, billingResult, timeoutReason);
                ((BillingListener) target).getClass();
                return;
            case 12:
                BillingConnection billingConnection2 = (BillingConnection) payload;
                BillingResult billingResult2 = (BillingResult) target;
                // Sends the result to the broadcast manager's listener with a null purchase list.
                // When no listener is set, the result is only logged and goes nowhere else.
                PurchasesUpdatedListener purchasesListener = (PurchasesUpdatedListener) billingConnection2.broadcastManager.listener;
                if (purchasesListener != null) {
                    ((BillingManager) purchasesListener).onPurchasesUpdated(billingResult2, null);
                    return;
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 13:
                Future future = (Future) payload;
                // A future that is done or cancelled needs nothing more. Otherwise it is cancelled
                // with interruption allowed, and the optional timeout action then runs.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable timeoutAction = (Runnable) target;
                future.cancel(true);
                zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                if (timeoutAction != null) {
                    timeoutAction.run();
                    return;
                }
                return;
            case 14:
                BillingConnection billingConnection3 = (BillingConnection) payload;
                BillingResult billingResult3 = BillingResults.TIMEOUT;
                zzie timeoutReason2 = zzie.EXECUTE_ASYNC_TIMEOUT;
                billingConnection3.logFailure(7, billingResult3, timeoutReason2);
                ((BillingListener) target).b(billingResult3, new ProductDetailsResult(zzbt.zzk(), zzbt.zzk(), 0, 0));
                return;
            case 15:
                BillingConnection billingConnection4 = (BillingConnection) payload;
                BillingResult billingResult4 = BillingResults.TIMEOUT;
                zzie timeoutReason3 = zzie.EXECUTE_ASYNC_TIMEOUT;
                billingConnection4.logFailure(9, billingResult4, timeoutReason3);
                ((BillingListener) target).c(billingResult4, zzbt.zzk());
                return;
            case 16:
                PurchasesResult purchasesResult = (PurchasesResult) payload;
                // Any Throwable from the setup listener is logged here, so it never escapes into
                // the thread that runs this task.
                try {
                    ((BillingConnection) purchasesResult.client).setupListener.onBillingSetupFinished((BillingResult) target);
                    return;
                } catch (Throwable e) {
                    zzc.zzo("BillingClient", "Exception calling onBillingSetupFinished.", e);
                    return;
                }
            case 17:
                // The priority is set on the running thread, so it also applies to anything that
                // thread runs later.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) payload).run();
                return;
            case 18:
                WorkerThreadFactory threadFactory = (WorkerThreadFactory) target;
                boolean preventNetwork = threadFactory.preventNetworkOperations;
                // With network prevention on, StrictMode's death penalty kills the process on any
                // network access from this thread.
                if (preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                    return;
                } catch (Throwable e) {
                    // A Throwable from the task goes to the factory's error handler instead of
                    // propagating out of the thread.
                    threadFactory.errorHandler.handle(e);
                    return;
                }
            case 19:
                ((LocationRequestTask) payload).checkComplete();
                if (((LocationRequestTask) payload).result != null) {
                    ActivityCurrentLocation activityCurrentLocation = (ActivityCurrentLocation) target;
                    ((LocationRequestTask) payload).checkComplete();
                    activityCurrentLocation.latitude = ((LocationRequestTask) payload).result.getLatitude();
                    ActivityCurrentLocation activityCurrentLocation2 = (ActivityCurrentLocation) target;
                    ((LocationRequestTask) payload).checkComplete();
                    activityCurrentLocation2.longitude = ((LocationRequestTask) payload).result.getLongitude();
                    LatLng latLng = new LatLng(((ActivityCurrentLocation) target).latitude, ((ActivityCurrentLocation) target).longitude);
                    ((ActivityCurrentLocation) target).map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14.0d, -1.0d, -1.0d, null)), 4000);
                    // Reverse geocoding blocks the thread that runs this task. An IOException is
                    // only printed, and the address text keeps its old value.
                    Geocoder geocoder = new Geocoder(activityCurrentLocation, Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(((ActivityCurrentLocation) target).latitude, ((ActivityCurrentLocation) target).longitude, 1);
                        // The geocoder may find no address for the position
                        if (addresses != null && !addresses.isEmpty()) {
                            String addressLine = addresses.get(0).getAddressLine(0);
                            ((ActivityCurrentLocation) target).addressText.setText(addressLine);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 20:
                // Shows the ad container, inflates the small native ad layout with the activity's
                // inflater, binds the ad to it, then replaces all of the container's children with
                // that view.
                ObjectHolder objectHolder = (ObjectHolder) target;
                ((FrameLayout) objectHolder.primary).setVisibility(View.VISIBLE);
                NativeAdView nativeAdView = (NativeAdView) ((FamousPlaces) objectHolder.secondary).getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                ListUtils.bindNativeAd((NativeAd) payload, nativeAdView);
                ((FrameLayout) objectHolder.primary).removeAllViews();
                ((FrameLayout) objectHolder.primary).addView(nativeAdView);
                return;
            case 21:
                ((FrameLayout) payload).setVisibility(View.GONE);
                return;
            case 22:
                ((LocationRequestTask) payload).checkComplete();
                if (((LocationRequestTask) payload).result != null) {
                    ((LocationRequestTask) payload).checkComplete();
                    ((SatelliteView) target).latitude = Double.valueOf(((LocationRequestTask) payload).result.getLatitude());
                    ((LocationRequestTask) payload).checkComplete();
                    ((SatelliteView) target).longitude = Double.valueOf(((LocationRequestTask) payload).result.getLongitude());
                    try {
                        LatLng latLng2 = new LatLng(((SatelliteView) target).latitude.doubleValue(), ((SatelliteView) target).longitude.doubleValue());
                        ((SatelliteView) target).map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng2, 14.0d, -1.0d, -1.0d, null)), 4000);
                        return;
                    } catch (Exception e) {
                        // Any exception from building or animating the camera is shown to the user
                        // and not rethrown.
                        Toast.makeText((SatelliteView) target, e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 23:
                // A null location shows a retry toast here, unlike cases 19 and 22. The outer
                // catch turns any other exception into a toast with its message.
                try {
                    ((LocationRequestTask) payload).checkComplete();
                    Location location = ((LocationRequestTask) payload).result;
                    if (location != null) {
                        Log.d("TAG", "currentLocation_: not null");
                        ((TestRoute) target).latitude = Double.valueOf(location.getLatitude());
                        ((TestRoute) target).longitude = Double.valueOf(location.getLongitude());
                        ((TestRoute) target).placeText.setText("Your Place");
                        ((TestRoute) target).originPoint = Point.fromLngLat(((TestRoute) target).longitude.doubleValue(), ((TestRoute) target).latitude.doubleValue());
                        LatLng position = new LatLng(((TestRoute) target).latitude.doubleValue(), ((TestRoute) target).longitude.doubleValue());
                        // Clamps 10 into the range 0 to 60, so the tilt is always 10 degrees. The
                        // camera uses zoom 14 and bearing 180 over 2000 ms.
                        double tilt = Math.max(0.0d, Math.min(60.0d, 10.0d));
                        ((TestRoute) target).map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position, 14.0d, tilt, 180.0d, null)), 2000);
                        Geocoder geocoder2 = new Geocoder((TestRoute) target, Locale.getDefault());
                        try {
                            String addressLine2 = geocoder2.getFromLocation(((TestRoute) target).latitude.doubleValue(), ((TestRoute) target).longitude.doubleValue(), 1).get(0).getAddressLine(0);
                            ((TestRoute) target).placeText.setText(addressLine2);
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    Log.d("TAG", "currentLocation_: location is null, requesting new location");
                    Toast.makeText((TestRoute) target, "Unable to get location. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    Toast.makeText((TestRoute) target, e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 24:
                ((LocationRequestTask) payload).checkComplete();
                if (((LocationRequestTask) payload).result != null) {
                    // Only the latitude is kept on the activity. The longitude is used just to
                    // build the camera target.
                    TraficMap traficMap = (TraficMap) target;
                    ((LocationRequestTask) payload).checkComplete();
                    traficMap.latitude = ((LocationRequestTask) payload).result.getLatitude();
                    ((LocationRequestTask) payload).checkComplete();
                    double longitude = ((LocationRequestTask) payload).result.getLongitude();
                    LatLng latLng4 = new LatLng(traficMap.latitude, longitude);
                    traficMap.map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng4, 14.0d, -1.0d, -1.0d, null)), 4000);
                    return;
                }
                return;
            case 25:
                ((LocationRequestTask) payload).checkComplete();
                if (((LocationRequestTask) payload).result != null) {
                    ((LocationRequestTask) payload).checkComplete();
                    ((map_three_d) target).latitude = Double.valueOf(((LocationRequestTask) payload).result.getLatitude());
                    ((LocationRequestTask) payload).checkComplete();
                    ((map_three_d) target).longitude = Double.valueOf(((LocationRequestTask) payload).result.getLongitude());
                    try {
                        LatLng latLng5 = new LatLng(((map_three_d) target).latitude.doubleValue(), ((map_three_d) target).longitude.doubleValue());
                        ((map_three_d) target).map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng5, 14.0d, -1.0d, -1.0d, null)), 4000);
                        return;
                    } catch (Exception e) {
                        Toast.makeText((map_three_d) target, e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 26:
                // Unwraps the view from its IObjectWrapper and adds it to the ViewGroup held by
                // the payload.
                View view2 = (View) ObjectWrapper.unwrap((IObjectWrapper) target);
                ((ViewGroup) ((com.bumptech.glide.e_2) payload).o).addView(view2);
                return;
            case 27:
                ((WindowHost) ((WindowRequest) payload).host).activity.getWindow().setBackgroundDrawable((Drawable) target);
                return;
            case 28:
                zzdsm reporter = (zzdsm) payload;
                Long startTime = (Long) target;
                AdServices.instance.clock.getClass();
                // Records the milliseconds elapsed since startTime under the key cld_r. For
                // example, a start of 5000 and a current elapsedRealtime of 5250 record 250.
                Timings.addTiming(reporter, "cld_r", SystemClock.elapsedRealtime() - startTime.longValue());
                return;
            default:
                // Every code without its own case ends up here, so these casts fail for any other
                // kind of payload.
                ImpressionUrlHandler handler = (ImpressionUrlHandler) payload;
                zzdnx[] requests = (zzdnx[]) target;
                handler.getClass();
                // Only the first array element is used, and a null element does nothing. An empty
                // array throws ArrayIndexOutOfBoundsException at this index.
                zzdnx first = requests[0];
                if (first != null) {
                    handler.sink.zzc(zzgot.zza(first));
                    return;
                }
                return;
        }
    }
}
