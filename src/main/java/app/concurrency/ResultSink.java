/*
 * Returns its result only when get is called, typed as Object.
 */
package app.concurrency;

/**
 * Produces a result on request.
 */
public interface ResultSink {
    Object get();
}
