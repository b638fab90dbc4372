/*
 * Immutable snapshot of consent details, copied from ConsentDataParams when the object is built.
 */
package app.consent;

import app.params.ConsentDataParams;

public final class ConsentInfo {

    public final boolean isFormAvailable;

    public final ConsentRequestState response;
    public final String privacyUrl;

    public ConsentInfo(ConsentDataParams consentDataParams) {
        isFormAvailable = consentDataParams.formAvailable;
        // These casts throw ClassCastException when the params hold values of another type.
        privacyUrl = (String) consentDataParams.privacyUrl;
        response = (ConsentRequestState) consentDataParams.response;
    }
}
