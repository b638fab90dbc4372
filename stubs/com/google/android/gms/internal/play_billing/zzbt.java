// Stand-in for the Play Billing library (not served here): immutable list helpers.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzbt {
    private zzbt() {
    }

    public static List zzj(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static List zzk() {
        return Collections.emptyList();
    }
}
