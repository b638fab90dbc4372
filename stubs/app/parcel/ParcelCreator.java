// Stand-in for a Google Play services safe-parcel creator (the library is not served here):
// objects are only written, never read back from a parcel.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Reading kind " + kind + " from a parcel is not supported.");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
