/*
 * Callback that takes a ConsentFormShower, the object able to show the form.
 */
package app.consent;

public interface ConsentFormLoadSuccessListener {

    void onConsentFormLoadSuccess(ConsentFormShower consentForm);

}
