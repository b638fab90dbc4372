package com.bumptech.glide.load.data;

/** Stream rewinder factory. */
public class m_2 {
    public final Object options;

    public m_2(Object options) {
        this.options = options;
    }
}

