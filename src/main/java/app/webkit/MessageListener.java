/*
 * Callback for messages a page posts, carrying the source origin, the frame flag and a ReplyProxy
 * for answering the sender.
 */
package app.webkit;

import android.net.Uri;
import android.webkit.WebView;

import app.webfeature.ReplyProxy;

/**
 * Receives messages a page posts to the app.
 */
public interface MessageListener {
    void onPostMessage(WebView view, MessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
