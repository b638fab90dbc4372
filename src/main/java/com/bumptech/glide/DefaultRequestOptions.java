/*
 * factory is public and mutable, and stays null until someone sets it.
 */
package com.bumptech.glide;

/** Default request options: holds the factory used when no other is given. */
public final class DefaultRequestOptions {
    public Object factory;
}
