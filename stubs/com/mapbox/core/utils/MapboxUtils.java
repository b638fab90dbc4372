// Stand-in for mapbox-java core utilities (not on the build).
package com.mapbox.core.utils;

public final class MapboxUtils {
    private MapboxUtils() {
    }

    /** True when the token is non-empty and starts with "pk.", "sk." or "tk.". */
    public static boolean isAccessTokenValid(String accessToken) {
        return !(accessToken == null || accessToken.isEmpty()
                || (!accessToken.startsWith("pk.") && !accessToken.startsWith("sk.") && !accessToken.startsWith("tk.")));
    }
}
