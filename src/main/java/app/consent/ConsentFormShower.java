package app.consent;

import android.app.Activity;

/**
 * Shows a loaded consent form; instances are handed out by
 * {@link ConsentFormLoadSuccessListener#onConsentFormLoadSuccess(ConsentFormShower)}.
 */
public interface ConsentFormShower {

    /**
     * Called with the activity that presents the loaded form.
     */
    void show(Activity activity, FormShowListener consentForm);

}
