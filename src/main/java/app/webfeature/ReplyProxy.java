/*
 * A thin wrapper that forwards each reply string unchanged to the WebView boundary reply interface
 * it holds.
 */
package app.webfeature;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Posts replies back to the page that sent a message.
 */
public final class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}
