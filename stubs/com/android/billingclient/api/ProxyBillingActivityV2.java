// Stand-in for the Play Billing library (not served here).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** The activity that shows billing dialogs; P receives the alternative-billing dialog result, Q the external-offer dialog result. */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver P;
    public ResultReceiver Q;
}

