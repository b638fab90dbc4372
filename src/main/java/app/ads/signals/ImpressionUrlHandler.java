// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): adds view and click signals to ad URLs.
package app.ads.signals;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzauu;
import com.google.android.gms.internal.ads.zzfdg;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collaborators are public and set by callers; no constructor fills them, so each starts null
 * until assigned.
 */
public class ImpressionUrlHandler {
    public zzauu signalSource;
    public Context context;
    public List<String> allowedHosts;
    public List<String> allowedPaths;
    public zzfdg clickSignals;
    public ImpressionSink sink;
    /** Start-up attempts of the signal web view so far. */
    public final AtomicInteger attemptCount = new AtomicInteger();
    /** Set once the signal web view started. */
    public final AtomicBoolean webViewReady = new AtomicBoolean();
    /** Where pings about the web view start-up go. */
    public Object reporter;

    /** Whether the URL's host ends with an allowed host and its path holds an allowed path. */
    public static boolean isGoogleUrl(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        // Any null input means no match rather than an exception; an empty list also gives false,
        // because no loop then finds a match.
        if (host == null || path == null || hosts == null || paths == null) {
            return false;
        }
        boolean hostOk = false;
        for (String allowed : hosts) {
            // Suffix match: host maps.example.com passes with allowed example.com, and the first
            // hit stops the scan.
            if (host.endsWith(allowed)) {
                hostOk = true;
                break;
            }
        }
        if (!hostOk) {
            return false;
        }
        for (String allowed : paths) {
            // Substring match anywhere in the path: /a/pagead/b passes with allowed pagead.
            if (path.contains(allowed)) {
                return true;
            }
        }
        return false;
    }

    public static Uri withQueryParameter(Uri uri, String name, String value) {
        // Builds a new Uri and leaves the argument unchanged; an existing parameter with the same
        // name is kept, so the name then appears twice.
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    /** Starts the web view that collects signals; without an ads runtime there is none to start. */
    public void initializeWebView() {
    }
}
