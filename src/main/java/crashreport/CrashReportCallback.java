/*
 * Holds the state one thread waits on while another records how a crash-report upload ended.
 */
package crashreport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/** Waits for the answer to one crash-report upload: the latch opens when it arrives. */
public final class CrashReportCallback {
    public final CrashReporterClient client;
    /**
     * A count of one, so a single countDown releases every waiter and later calls change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Waiters should read this only after await returns, so they see the outcome set before the
     * latch opened.
     */
    public final AtomicBoolean success = new AtomicBoolean(false);

    public CrashReportCallback(CrashReporterClient client) {
        this.client = client;
    }
}
