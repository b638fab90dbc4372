/*
 * An eager singleton: shared is created at class load and holds one CrashReporter, which writes to
 * the platform log at warning level.
 */
package runtime;

/** The shared runtime container and its crash reporter. */
public final class ContainerHolder {
    /** Reports caught errors with the place they were caught. */
    public static final class CrashReporter {
        public void zzg(Throwable thrown, String where) {
            // The place string becomes the log message, followed by the throwable's stack trace.
            android.util.Log.w("CrashReporter", where, thrown);
        }
    }

    public static final ContainerHolder shared = new ContainerHolder();

    public final CrashReporter crashReporter = new CrashReporter();

    private ContainerHolder() {
    }
}

