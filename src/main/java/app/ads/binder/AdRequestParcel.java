// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): a parcelled value of the ad binder calls.
package app.ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

public class AdRequestParcel implements Parcelable {
    /**
     * Found by name when the parcel is read; it consumes nothing from source and always returns a
     * new empty request.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new Parcelable.Creator<AdRequestParcel>() {
        @Override
        public AdRequestParcel createFromParcel(Parcel source) {
            return new AdRequestParcel();
        }

        @Override
        public AdRequestParcel[] newArray(int size) {
            return new AdRequestParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Leaves dest untouched, in step with createFromParcel reading nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
