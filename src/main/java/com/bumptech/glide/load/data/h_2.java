package com.bumptech.glide.load.data;

/** Data rewinder factory selected by kind. */
public class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}

