// Stand-in for the FIDO part of Google Play services (not served here): an unknown credential type.
package app.parcel;

public final class KeyTypeException extends Exception {
    public KeyTypeException(String type) {
        super("PublicKeyCredentialType " + type + " not supported");
    }
}
