// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): a parcelled value of the ad binder calls.
package app.ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

public class AdValueParcel implements Parcelable {
    /**
     * Looked up by name on unparcelling; it ignores source, so every value read back is empty.
     */
    public static final Parcelable.Creator<AdValueParcel> CREATOR = new Parcelable.Creator<AdValueParcel>() {
        @Override
        public AdValueParcel createFromParcel(Parcel source) {
            return new AdValueParcel();
        }

        @Override
        public AdValueParcel[] newArray(int size) {
            return new AdValueParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 tells the parcel that no file descriptors are inside.
        return 0;
    }

    /**
     * Writes nothing, matching the creator, which reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
