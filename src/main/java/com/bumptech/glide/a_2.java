package com.bumptech.glide;

/** Default request options: holds the factory used when no other is given. */
public final class a_2 {
    public Object a;
}
