package com.bumptech.glide;

/** The image loader whose registry is built on first use. */
public class b_2 {
    /** Bitmap pool. */
    public Object a;
    /** The loader's context. */
    public GlideContext c;
    /** Default decode options. */
    public Object d;
}
