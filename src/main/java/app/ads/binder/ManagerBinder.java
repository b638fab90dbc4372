// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): a type passed through the ad loaders.
package app.ads.binder;

/**
 * Has no members; AdLoaderBuilderStub.zzq takes it as its argument type.
 */
public class ManagerBinder {
}
