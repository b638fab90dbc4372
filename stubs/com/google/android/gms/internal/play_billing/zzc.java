// Stand-in for the Play Billing library (not served here): Bundle and logging helpers of the client.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

import app.billing.task.BillingResult;

/**
 * Static helpers that turn service answer Bundles and activity-result intents into BillingResult
 * values by reading RESPONSE_CODE and DEBUG_MESSAGE, that build request and log Bundles stamped
 * with the client's library version, session id and start time, and that write verbose or warning
 * messages through android.util.Log.
 */
public final class zzc {
    public static int zza_2 = Runtime.getRuntime().availableProcessors();

    private zzc() {
    }

    /** RESPONSE_CODE of a service answer: 6 if there is none, 0 if the key is missing. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzn(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzn(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String zzj(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void zzc(Bundle bundle, String libraryVersion, String sessionId, long startTimeMillis) {
        bundle.putString("playBillingLibraryVersion", libraryVersion);
        bundle.putString("billingClientSessionId", sessionId);
        bundle.putLong("billingClientStartTimeMillis", startTimeMillis);
    }

    public static Bundle zzf(String libraryVersion, String sessionId, List products, String obfuscatedAccountId, String obfuscatedProfileId, zza flags, long startTimeMillis) {
        Bundle bundle = new Bundle();
        zzc(bundle, libraryVersion, sessionId, startTimeMillis);
        if (obfuscatedAccountId != null) {
            bundle.putString("accountId", obfuscatedAccountId);
        }
        if (obfuscatedProfileId != null) {
            bundle.putString("obfuscatedProfileId", obfuscatedProfileId);
        }
        return bundle;
    }

    public static Bundle zzd(BillingResult result, zzie reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", reason.ordinal());
        return bundle;
    }

    public static Bundle zze(BillingResult result, zzie reason, String details) {
        Bundle bundle = zzd(result, reason);
        bundle.putString("ADDITIONAL_LOG_DETAILS", details);
        return bundle;
    }

    public static void zzm(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzo(String tag, String message, Throwable error) {
        if (error == null) {
            Log.w(tag, message);
        } else {
            Log.w(tag, message, error);
        }
    }

    /** The billing result carried by an activity result's intent; 6 when there is no intent. */
    public static BillingResult zzh(Intent intent, String tag) {
        if (intent == null) {
            zzn(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        return new BillingResult(zzb(extras, tag), zzj(extras, tag));
    }
}
