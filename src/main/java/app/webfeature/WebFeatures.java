/*
 * An enum of optional WebView features whose support check always answers false.
 */
package app.webfeature;

/**
 * WebView features the app may use; none is supported without the WebView support library.
 */
public enum WebFeatures {
    MESSAGE_PAYLOAD;

    public boolean isSupported() {
        return false;
    }
}
