// Stand-in for the FIDO part of Google Play services (not served here): an unknown attestation preference.
package app.parcel;

public final class AttestationFormatException extends Exception {
    public AttestationFormatException(String value) {
        super("Attestation conveyance preference " + value + " not supported");
    }
}
