/*
 * Keeps one process-wide holder whose consentInformation is fetched once, using the context of
 * whichever getInstance call wins the double-checked synchronized creation.
 */
package app.consent.holder

import android.content.Context

import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj

class ConsentInfoHolder(context: Context) {
    val consentInformation: zzj =
        zza.zza(context).zzb()

    companion object {
        @Volatile
        private var INSTANCE: ConsentInfoHolder? = null

        fun getInstance(context: Context): ConsentInfoHolder =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: ConsentInfoHolder(context).also { INSTANCE = it }
            }
    }
}
