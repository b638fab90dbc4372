/*
 * Carries only a final int kind; it declares no factory method itself.
 */
package com.bumptech.glide.load.data;

/** Data rewinder factory selected by kind. */
public class DataRewinderFactory {
    public final int kind;

    public DataRewinderFactory(int kind) {
        this.kind = kind;
    }
}

