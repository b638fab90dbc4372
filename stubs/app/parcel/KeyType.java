// Stand-in for the FIDO part of Google Play services (not served here): the credential type.
package app.parcel;

public enum KeyType {
    PUBLIC_KEY("public-key");

    public final String value;

    KeyType(String value) {
        this.value = value;
    }

    public static KeyType fromString(String type) throws KeyTypeException {
        for (KeyType keyType : values()) {
            if (keyType.value.equals(type)) {
                return keyType;
            }
        }
        throw new KeyTypeException(type);
    }
}
