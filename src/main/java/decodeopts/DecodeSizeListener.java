/*
 * Hooks into image decoding after the header is read, to set the output to a width and height
 * given up front.
 */
package decodeopts;

import android.graphics.ImageDecoder;

import loadcore.LoadOptions;

/** Asks the decoder for the requested size. */
public final class DecodeSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final LoadOptions options;

    public DecodeSizeListener(int width, int height, LoadOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Both sides must be positive; zero or a negative value leaves the decoder at its default
        // size.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
