/*
 * Carries a response as a parcelable value: two texts, a byte array, exactly one of three key
 * objects, a dismiss handler and an extra text. The constructor enforces the one-key rule before
 * it stores anything. equals and hashCode cover all eight fields, and writeToParcel emits fields 1
 * to 8 in declaration order inside one object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import java.util.Arrays;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

public final class ResponseData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseData> CREATOR = new ParcelCreator(23);

    public final String firstText;

    public final String secondText;

    public final byte[] data;

    public final PrimaryKey primaryKey;

    public final SecondaryKey secondaryKey;

    public final TertiaryKey tertiaryKey;

    public final InterstitialDismissHandler dismissHandler;

    public final String extraText;

    public ResponseData(String firstText, String secondText, byte[] data, PrimaryKey primaryKey, SecondaryKey secondaryKey, TertiaryKey tertiaryKey, InterstitialDismissHandler dismissHandler, String extraText) {
        // exactly one of the three keys must be set
        boolean exactlyOne = true;
        // This test accepts primaryKey alone. Otherwise, the next line keeps exactlyOne true only
        // when secondaryKey alone or tertiaryKey alone is set.
        if (!(primaryKey != null && secondaryKey == null && tertiaryKey == null)) {
            // The last clause is false only when tertiaryKey alone is set. With only tertiaryKey
            // set, both earlier clauses hold but the last is false, so exactlyOne stays true. With
            // primaryKey and secondaryKey both set, or with no key set, all three clauses hold and
            // exactlyOne becomes false.
            if (!(primaryKey == null && secondaryKey != null && tertiaryKey == null) && (primaryKey != null || secondaryKey != null || tertiaryKey == null)) {
                exactlyOne = false;
            }
        }
        // A failed check throws IllegalArgumentException before any field is assigned, so nothing
        // is stored.
        Preconditions.checkArgument(exactlyOne);
        this.firstText = firstText;
        this.secondText = secondText;
        this.data = data;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.tertiaryKey = tertiaryKey;
        this.dismissHandler = dismissHandler;
        this.extraText = extraText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResponseData)) {
            return false;
        }
        ResponseData responseData = (ResponseData) obj;
        // All eight fields take part. Data is compared by array content, and the others go through
        // Objects.equal.
        return Objects.equal(this.firstText, responseData.firstText) && Objects.equal(this.secondText, responseData.secondText) && Arrays.equals(this.data, responseData.data) && Objects.equal(this.primaryKey, responseData.primaryKey) && Objects.equal(this.secondaryKey, responseData.secondaryKey) && Objects.equal(this.tertiaryKey, responseData.tertiaryKey) && Objects.equal(this.dismissHandler, responseData.dismissHandler) && Objects.equal(this.extraText, responseData.extraText);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes data by content, which matches Arrays.equals in equals. The key
        // fields are listed in a different order from equals, which changes only the hash value,
        // not its consistency with equals.
        return Arrays.deepHashCode(new Object[]{this.firstText, this.secondText, this.data, this.secondaryKey, this.primaryKey, this.tertiaryKey, this.dismissHandler, this.extraText});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.firstText, false);
        ParcelWriter.writeString(parcel, 2, this.secondText, false);
        ParcelWriter.writeByteArray(parcel, 3, this.data, false);
        ParcelWriter.writeParcelable(parcel, 4, this.primaryKey, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, this.secondaryKey, flags, false);
        ParcelWriter.writeParcelable(parcel, 6, this.tertiaryKey, flags, false);
        ParcelWriter.writeParcelable(parcel, 7, this.dismissHandler, flags, false);
        ParcelWriter.writeString(parcel, 8, this.extraText, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
