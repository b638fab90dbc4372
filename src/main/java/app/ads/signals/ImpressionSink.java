/*
 * A one-method callback that receives requests as untyped Objects.
 */
package app.ads.signals;

/**
 * Receives impression requests.
 */
public interface ImpressionSink {
    void zzc(Object request);
}
