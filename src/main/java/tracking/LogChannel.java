/*
 * Every helper builds one space-joined string and sends it through logMessage, which writes it
 * under the tag "Tracker" at this channel's priority. For example, logTwoArgs(3, "of", 7) logs "3
 * of 7"; null arguments print as "null".
 */
package tracking;

import android.util.Log;

/** A log channel at one level; messages go to the platform log. */
public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void logMessage(String message) {
        Log.println(priority, "Tracker", message);
    }

    public void logOneArg(String message, Object arg) {
        logMessage(message + " " + arg);
    }

    public void logTwoArgs(Object arg1, String message, Object arg2) {
        logMessage(arg1 + " " + message + " " + arg2);
    }

    public void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        logMessage(message + " " + arg1 + " " + arg2 + " " + arg3);
    }
}

