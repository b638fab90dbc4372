// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): a parcelled value of the ad binder calls.
package app.ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

public class AdErrorParcel implements Parcelable {
    /**
     * Android finds this static CREATOR by name when it reads the type back; it reads no bytes, so
     * each copy is a fresh empty object.
     */
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel source) {
            return new AdErrorParcel();
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes no bytes, which matches createFromParcel reading none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
