/*
 * Static helpers only; the private constructor blocks instances.
 */
package ff;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Thread helpers. */
public final class ThreadHelpers {
    private ThreadHelpers() {
    }

    /** Daemon threads named by the format with a counter, e.g. "pool-%d" gives pool-0, pool-1. */
    public static ThreadFactory daemonThreadFactory(String nameFormat) {
        // Each returned factory has its own counter, so every factory numbers its threads from 0
        // independently.
        final AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable);
            // Daemon threads do not keep the JVM alive at exit.
            thread.setDaemon(true);
            // Locale.ROOT keeps the digits plain whatever the device locale is.
            thread.setName(String.format(java.util.Locale.ROOT, nameFormat, count.getAndIncrement()));
            return thread;
        };
    }
}

