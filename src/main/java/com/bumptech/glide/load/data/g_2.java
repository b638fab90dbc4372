package com.bumptech.glide.load.data;

/** Rewinds data for a new read: h returns the rewound data, b releases it. */
public interface g_2 {
    Object h();

    void b();
}

