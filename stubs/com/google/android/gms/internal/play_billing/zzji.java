// Stand-in for the Play Billing library's internal message type (the library is not served here).
package com.google.android.gms.internal.play_billing;

public class zzji {
    public Object zzM() {
        return this;
    }
}
