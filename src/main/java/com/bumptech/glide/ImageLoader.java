package com.bumptech.glide;

/** The image loader whose registry is built on first use. */
public class ImageLoader {
    /** Bitmap pool. */
    public Object bitmapPool;
    /** The loader's context. */
    public GlideContext glideContext;
    /** Default decode options. */
    public Object defaultDecodeOptions;
}
