/*
 * Keeps waiting permission requests in a deque and a registry of fragments by id, so a pending
 * request's who can be looked up to find the fragment that asked.
 */
package app.transition;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Fragment bookkeeping for permission results: pending requests and fragments by id. */
public class SupportFragmentManager {

    /** A fragment that receives permission results. */
    public interface PermissionTarget {
        void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /** Registered fragments by their id. */
    public static class Registry {
        private final Map<String, PermissionTarget> fragments = new HashMap<>();

        /**
         * Synchronized so registrations and lookups from different threads share one consistent
         * map; a repeated id replaces the earlier fragment.
         */
        public synchronized void register(String who, PermissionTarget fragment) {
            fragments.put(who, fragment);
        }

        public synchronized PermissionTarget findByWho(String who) {
            // Returns null for an id that was never registered.
            return fragments.get(who);
        }
    }

    /**
     * ArrayDeque rejects null elements and is not synchronized itself, unlike the registry.
     */
    public final ArrayDeque<PendingRequest> permissionRequests = new ArrayDeque<>();
    public final Registry registry = new Registry();
}

