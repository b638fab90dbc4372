// Stand-in for the User Messaging Platform consent SDK (not served here): the consent information of this app (no consent is requested).
package com.google.android.gms.internal.consent_sdk;

public class zzj {
}
