// Stand-in for the Glide image loader (com.github.bumptech.glide:glide): no network; images
// held by the Firebase Storage stand-in are decoded, anything else leaves the view unchanged.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    /**
     * Returns a new manager on each call, while Glide reuses one per context.
     */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
