/*
 * Adapts banner ad events in one of three modes fixed by the constructor, and the fields mean
 * different things in each mode. Modes 0 and 1 place the AdView in its container on load. On
 * failure, mode 0 clears the ObjectHolder's views and mode 1 only logs; their other events go to
 * the base AdListener. Mode 2 reports response info from the holder to its callback on load or
 * failure. It then passes each event on to an AdListener kept in target, which is read under a
 * lock on owner.
 */
package app.ads2;

import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import app.ads.binder.ResponseInfo;
import app.ads.binder.ResponseProvider;
import app.signal.WrappedDelegate;
import app.ui2.ObjectHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import app.util.ResponseCallback;
import com.bumptech.glide.e_2;
import logging.AdLogger;

import java.util.Objects;

public final class BannerAdListener extends AdListener {
    /**
     * Holds 0, 1 or 2 and is set once by the constructor; every event method switches on it, and
     * the casts of target, content and owner in each case depend on it.
     */
    public final int mode;
    /**
     * In modes 0 and 1 this is the container. In mode 2 it is the AdListener that receives
     * forwarded events; the constructor leaves it null, so events are dropped until an AdListener
     * is assigned here.
     */
    public Object target;
    public final Object content;
    public final Object owner;

    // Smart banner shown in a container
    public BannerAdListener(FrameLayout adContainer, AdView adView, WrappedDelegate wrappedDelegate) {
        this.mode = 1;
        this.target = adContainer;
        this.content = adView;
        this.owner = wrappedDelegate;
    }

    // Forwards events to the listener held in target
    public BannerAdListener(e_2 adHolder) {
        this.mode = 2;
        // Fails at construction on a null holder, rather than later when a load or failure event
        // casts content and reads its fields.
        Objects.requireNonNull(adHolder);
        this.content = adHolder;
        // A private object whose only use in mode 2 is as the lock around reads of target.
        this.owner = new Object();
    }

    // Banner shown in a container
    public BannerAdListener(ObjectHolder owner, FrameLayout adContainer, AdView adView) {
        this.mode = 0;
        this.owner = owner;
        this.target = adContainer;
        this.content = adView;
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            case 0:
                super.onAdClicked();
                break;
            case 1:
                super.onAdClicked();
                break;
            case 2:
                // Reading target inside the lock keeps the read from interleaving with any writer
                // that synchronizes on the same owner; a null target means no listener is
                // attached, and the event is dropped.
                synchronized (owner) {
                    AdListener adListener = (AdListener) target;
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0:
                super.onAdClosed();
                break;
            case 1:
                super.onAdClosed();
                break;
            case 2:
                synchronized (owner) {
                    AdListener adListener = (AdListener) target;
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            // Mode 0 empties the holder's views on failure, then logs the error code and message.
            case 0:
                ((ObjectHolder) owner).clearViews();
                Log.d("wc.u", "onAdFailedToLoad: code:" + loadAdError.code + " message:" + loadAdError.message);
                break;
            case 1:
                Log.d("wc.u", "Smart Banner failed: " + loadAdError.code + " " + loadAdError.message);
                ((WrappedDelegate) owner).getClass();
                Log.i("smartBanner", "Smart Banner Failed");
                break;
            case 2:
                e_2 adHolder = (e_2) content;
                ResponseCallback callback = (ResponseCallback) adHolder.f;
                ResponseProvider provider = (ResponseProvider) adHolder.l;
                // Stays null when the holder has no provider or the remote call fails, and the
                // callback then receives null instead of response info.
                ResponseInfo responseInfoParcel = null;
                if (provider != null) {
                    try {
                        responseInfoParcel = provider.getResponseInfo();
                    } catch (RemoteException e) {
                        // The RemoteException is logged rather than rethrown, so the listener in
                        // target is still told about the failure.
                        AdLogger.error("#007 Could not call remote method.", e);
                    }
                }
                // Called before forwarding, so the callback has the response info, or null, before
                // the attached listener reacts.
                callback.onResult(responseInfoParcel);

                synchronized (owner) {
                    AdListener adListener = (AdListener) target;
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(loadAdError);
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 0:
                super.onAdImpression();
                break;
            case 1:
                super.onAdImpression();
                break;
            case 2:
                synchronized (owner) {
                    AdListener adListener = (AdListener) target;
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0:
                // The container is emptied before the AdView is added. On a later load the same
                // AdView may already be its child, and addView would then throw for a view that
                // already has a parent. invalidate requests a redraw.
                super.onAdLoaded();
                Log.d("wc.u", "onAdLoaded: banner loaded");
                ((FrameLayout) target).removeAllViews();
                ((FrameLayout) target).addView((AdView) content);
                ((FrameLayout) target).invalidate();
                ((ObjectHolder) owner).getClass();
                break;
            case 1:
                super.onAdLoaded();
                ((FrameLayout) target).removeAllViews();
                ((FrameLayout) target).addView((AdView) content);
                ((FrameLayout) target).invalidate();
                Log.d("wc.u", "Smart Banner loaded");
                ((WrappedDelegate) owner).getClass();
                Log.i("smartBanner", "Smart Banner Loaded");
                break;
            case 2:
                e_2 adHolder = (e_2) content;
                ResponseCallback callback = (ResponseCallback) adHolder.f;
                ResponseProvider provider = (ResponseProvider) adHolder.l;
                ResponseInfo responseInfoParcel = null;
                if (provider != null) {
                    try {
                        responseInfoParcel = provider.getResponseInfo();
                    } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                    }
                }
                callback.onResult(responseInfoParcel);

                synchronized (owner) {
                    AdListener adListener = (AdListener) target;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (mode) {
            case 0:
                super.onAdOpened();
                break;
            case 1:
                super.onAdOpened();
                break;
            case 2:
                synchronized (owner) {
                    AdListener adListener = (AdListener) target;
                    if (adListener != null) {
                        adListener.onAdOpened();
                    }
                }
                break;
        }
    }
}
