// Stand-in for the FIDO part of Google Play services (not served here): the attestation conveyance preference.
package app.parcel;

public enum AttestationConveyancePreference {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public final String value;

    AttestationConveyancePreference(String value) {
        this.value = value;
    }

    public static AttestationConveyancePreference fromString(String value) throws AttestationFormatException {
        for (AttestationConveyancePreference preference : values()) {
            if (preference.value.equals(value)) {
                return preference;
            }
        }
        throw new AttestationFormatException(value);
    }
}
