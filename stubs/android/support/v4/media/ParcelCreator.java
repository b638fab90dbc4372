// Stand-in for a Google Play services safe-parcel creator (the library is not served here):
// ads objects are only written, never read back from a parcel. Kind 11 reads an
// app.intent.IntentRequest in the order it writes itself.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 11) {
            return new app.intent.IntentRequest(
                    (android.content.IntentSender) source.readParcelable(android.content.IntentSender.class.getClassLoader()),
                    (android.content.Intent) source.readParcelable(android.content.Intent.class.getClassLoader()),
                    source.readInt(), source.readInt());
        }
        throw new UnsupportedOperationException("Reading kind " + kind + " from a parcel is not supported.");
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 11) {
            return new app.intent.IntentRequest[size];
        }
        return new Object[size];
    }
}
