/*
 * Carries only a final int kind and has no behaviour.
 */
package com.bumptech.glide;

/** A small marker whose kind selects its role. */
public final class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
