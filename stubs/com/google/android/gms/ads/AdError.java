// Stand-in for the Google Mobile Ads SDK (not served here): an ad error with code and message.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    /**
     * The SDK's constructor also takes a domain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
