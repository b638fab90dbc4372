// Stand-in for the Play Billing library (not served here).
package com.android.billingclient.api;

/** The billing client; only its response codes are needed here. */
public abstract class BillingClient {
    /** Response codes of billing calls. */
    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }
}

