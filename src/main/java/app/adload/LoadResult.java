/*
 * Wraps the loaded ad as an untyped final reference, set once.
 */
package app.adload;

/**
 * The outcome of an ad load.
 */
public final class LoadResult {
    public final Object ad;

    public LoadResult(Object ad) {
        this.ad = ad;
    }
}
