/*
 * Callback with no arguments, signalling a successful consent info update.
 */
package app.consent;

public interface ConsentInfoSuccessListener {

    void onConsentInfoUpdateSuccess();

}
