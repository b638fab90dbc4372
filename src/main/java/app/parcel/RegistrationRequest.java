/*
 * Bundles the inputs of a registration request into one parcelable value, from the options, user,
 * data and items down to an attestation preference and selection criteria. The constructor
 * requires the first four, parses the preference string once and keeps the rest as given, so null
 * marks an absent optional value. equals and hashCode agree: the byte array is compared by content
 * and both lists are compared as sets. writeToParcel emits fields 2 to 12 in declaration order
 * inside one object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.android.telemetry.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.common.internal.Objects;

public final class RegistrationRequest extends ContainerHolder {
    public static final Parcelable.Creator<RegistrationRequest> CREATOR = new ParcelCreator(22);

    public final PublicKeyOptions options;

    public final UserEntity user;

    public final byte[] data;

    public final List items;

    public final Double numericValue;

    public final List extraItems;

    public final ExtensionsInput extensions;

    public final Integer integerValue;
    public final AttestationConveyance conveyance;

    public final AttestationConveyancePreference conveyancePreference;
    public final AuthenticatorSelectionCriteria selectionCriteria;

    public RegistrationRequest(PublicKeyOptions options, UserEntity user, byte[] data, ArrayList items, Double numericValue, ArrayList extraItems, ExtensionsInput extensions, Integer integerValue, AttestationConveyance conveyance, String conveyancePreferenceValue, AuthenticatorSelectionCriteria selectionCriteria) {
        // The four required arguments are checked in order, so the first null among options, user,
        // data and items is the one that throws.
        if (options == null) {
            throw new NullPointerException("null reference");
        }
        this.options = options;
        if (user == null) {
            throw new NullPointerException("null reference");
        }
        this.user = user;
        if (data == null) {
            throw new NullPointerException("null reference");
        }
        this.data = data;
        if (items == null) {
            throw new NullPointerException("null reference");
        }
        this.items = items;
        // The remaining arguments may be null. equals compares them through Objects.equal or
        // explicit null checks, and hashCode puts them into Arrays.hashCode, and both of these
        // accept null.
        this.numericValue = numericValue;
        this.extraItems = extraItems;
        this.extensions = extensions;
        this.integerValue = integerValue;
        this.conveyance = conveyance;
        // The preference string is parsed once here, and a format failure surfaces as
        // IllegalArgumentException. A null string leaves conveyancePreference null.
        if (conveyancePreferenceValue != null) {
            try {
                this.conveyancePreference = AttestationConveyancePreference.fromString(conveyancePreferenceValue);
            } catch (AttestationFormatException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            this.conveyancePreference = null;
        }
        this.selectionCriteria = selectionCriteria;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RegistrationRequest)) {
            return false;
        }
        RegistrationRequest registrationRequest = (RegistrationRequest) obj;
        // The first test compares the required fields and checks containment in one direction.
        // items never needs a null check, because the constructor forbids null.
        if (Objects.equal(this.options, registrationRequest.options) && Objects.equal(this.user, registrationRequest.user) && Arrays.equals(this.data, registrationRequest.data) && Objects.equal(this.numericValue, registrationRequest.numericValue) && this.items.containsAll(registrationRequest.items)) {
            List otherItems = registrationRequest.items;
            List ownItems = this.items;
            // The reverse containment check completes the set-like comparison, so the order and
            // repeats of items do not matter.
            if (otherItems.containsAll(ownItems)) {
                List ownExtras = this.extraItems;
                List otherExtras = registrationRequest.extraItems;
                // extraItems match when both are null, or when both are non-null and each contains
                // the other. One null list and one non-null list fail.
                if ((ownExtras == null && otherExtras == null) || (ownExtras != null && otherExtras != null && ownExtras.containsAll(otherExtras) && otherExtras.containsAll(ownExtras))) {
                    // The remaining five optional fields are compared only after both lists match,
                    // and Objects.equal treats two nulls as equal.
                    return Objects.equal(this.extensions, registrationRequest.extensions) && Objects.equal(this.integerValue, registrationRequest.integerValue) && Objects.equal(this.conveyance, registrationRequest.conveyance) && Objects.equal(this.conveyancePreference, registrationRequest.conveyancePreference) && Objects.equal(this.selectionCriteria, registrationRequest.selectionCriteria);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Data is hashed by content through Arrays.hashCode and both lists as sets, in line with
        // the comparisons in equals.
        return Arrays.hashCode(new Object[]{this.options, this.user, Integer.valueOf(Arrays.hashCode(this.data)), new HashSet(this.items), this.numericValue, this.extraItems == null ? null : new HashSet(this.extraItems), this.extensions, this.integerValue, this.conveyance, this.conveyancePreference, this.selectionCriteria});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.options, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.user, flags, false);
        ParcelWriter.writeByteArray(parcel, 4, this.data, false);
        // items (field 5) and extraItems (field 7) are both written as typed lists, but only
        // extraItems can be null at this point.
        ParcelWriter.writeTypedList(parcel, 5, this.items, false);
        ParcelWriter.writeDoubleObject(parcel, 6, this.numericValue);
        ParcelWriter.writeTypedList(parcel, 7, this.extraItems, false);
        ParcelWriter.writeParcelable(parcel, 8, this.extensions, flags, false);
        ParcelWriter.writeIntegerObject(parcel, 9, this.integerValue);
        ParcelWriter.writeParcelable(parcel, 10, this.conveyance, flags, false);
        AttestationConveyancePreference preference = this.conveyancePreference;
        // The parsed preference is written back as its string value, or as null when no preference was
        // given.
        ParcelWriter.writeString(parcel, 11, preference == null ? null : preference.value, false);
        ParcelWriter.writeParcelable(parcel, 12, this.selectionCriteria, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
