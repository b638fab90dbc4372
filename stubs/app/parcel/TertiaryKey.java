// Stand-in for the FIDO part of Google Play services (not served here): a parcelable part of a credential request or response.
package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class TertiaryKey extends AbstractSafeParcelable {
}
