// Stand-in for the User Messaging Platform consent SDK (not served here): told when the consent form is closed.
package app.consent;

/**
 * Implemented by code that must act once the consent form closes.
 */
public interface FormShowListener {
    void onConsentFormDismissed(FormError formError);
}
