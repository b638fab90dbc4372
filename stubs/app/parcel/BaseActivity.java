// Stand-in for the FIDO part of Google Play services (not served here): the attestation conveyance preference.
package app.parcel;

public enum BaseActivity {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public final String value;

    BaseActivity(String value) {
        this.value = value;
    }

    public static BaseActivity fromString(String value) throws AttestationFormatException {
        for (BaseActivity preference : values()) {
            if (preference.value.equals(value)) {
                return preference;
            }
        }
        throw new AttestationFormatException(value);
    }
}
