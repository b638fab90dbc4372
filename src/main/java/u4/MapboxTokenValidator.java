/*
 * Formats a ping as its type followed by name=value parameters and writes it to the debug log
 * under the tag Ping. The class has only static members.
 */
package u4;

import android.util.Log;
import android.util.Pair;

/** Checks and reports of the services' access: pings with named parameters. */
public final class MapboxTokenValidator {
    private MapboxTokenValidator() {
    }

    /** Sends a ping of the given type with its parameters to the reporter (here: the log). */
    public static void sendPing(Object reporter, String type, Pair<?, ?>[] params) {
        StringBuilder text = new StringBuilder(type);
        // Each pair adds a space and then first=second. For example, type check with pairs (a,1)
        // and (b,2) logs "check a=1 b=2"; an empty array logs the type alone.
        for (Pair<?, ?> param : params) {
            text.append(' ').append(param.first).append('=').append(param.second);
        }
        Log.d("Ping", text.toString());
    }
}

