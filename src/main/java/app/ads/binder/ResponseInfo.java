// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): information about an ad response.
package app.ads.binder;

/**
 * Has no members; ResponseProvider.getResponseInfo returns it.
 */
public class ResponseInfo {
}
