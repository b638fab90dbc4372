// Stand-in for Glide's RequestBuilder (see Glide).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.firebase.storage.FirebaseStorage;

public final class RequestBuilder {
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    /** A request option of the caller; it changes nothing here. */
    public RequestBuilder i() {
        return this;
    }

    /**
     * Decodes at once on the calling thread, while Glide loads in the background.
     */
    public void into(ImageView view) {
        if (url == null || url.isEmpty()) {
            return;
        }
        byte[] bytes = FirebaseStorage.bytesForUrl(url);
        if (bytes == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
