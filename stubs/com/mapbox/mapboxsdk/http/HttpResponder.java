// Stand-in for the Mapbox Maps SDK HTTP responder interface (the SDK cannot run here).
package com.mapbox.mapboxsdk.http;

public interface HttpResponder {
    void onResponse(int responseCode, String etag, String lastModified, String cacheControl, String expires,
                    String retryAfter, String xRateLimitReset, byte[] body);

    void handleFailure(int type, String errorMessage);
}
