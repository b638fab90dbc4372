package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.f0_2;

import defaults.DefaultFactory;
import engine.Engine;
import lazy.LazyValue;
import manager.RequestManagerFactory;
import options.RequestOptions;
import pool.ArrayPool;
import target.TargetFactory;

import java.util.List;
import java.util.Map;

public final class GlideContext extends ContextWrapper {
    public static final a_2 k;

    public final TargetFactory c;
    public final RequestOptions g;
    public final LazyValue b;
    public final f0_2 h;
    public RequestManagerFactory j;
    public final List e;
    public final Engine a;
    public final int i;
    public final ArrayPool d;
    public final Map f;

    static {
        a_2 options;
        options = new a_2();
        options.a = DefaultFactory.INSTANCE;
        k = options;
    }

    public GlideContext(Context context, Engine engine, l_2 containerHolder, TargetFactory targetFactory, ArrayPool arrayPool, Map transcoders, List components, RequestOptions requestOptions, f0_2 lifecycle, int logLevel) {
        // Wraps the application context rather than the one passed in, so this long-lived object
        // does not keep a shorter-lived context alive.
        super(context.getApplicationContext());
        this.a = engine;
        this.c = targetFactory;
        this.d = arrayPool;
        this.e = components;
        this.f = transcoders;
        this.g = requestOptions;
        this.h = lifecycle;
        this.i = logLevel;
        // The registry is not built here; it is built from the holder on the first call to a().
        b = new LazyValue(containerHolder);
    }

    public ImageRegistry a() {
        return (ImageRegistry) b.get();
    }

}
