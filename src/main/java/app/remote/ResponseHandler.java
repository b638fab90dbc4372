/*
 * Callback contract that receives a user result arriving after the first one.
 */
package app.remote;

/**
 * Handles a user result that arrived after the first one.
 */
public interface ResponseHandler {
    void onResponse(Object result);
}
